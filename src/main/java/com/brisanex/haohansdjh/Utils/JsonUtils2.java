/*
 * Converts between JSON text and objects with Gson, including generic wrappers such as a response
 * type with a typed payload, built by createParameterizedType. Byte input is decoded by
 * UiUtils.decodeUtf8 before parsing. Most parse methods catch every exception, log it under logTag
 * and return null, so null covers bad input, a type mismatch and an absent value alike.
 */
package com.brisanex.haohansdjh.Utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils2
{
    public static String logTag="HTTPERROR";

    /**
     * 读取流到String
     *
     * @param is
     * @return
     */
    private static String readStreamToString(InputStream is) {
        // Reads 1 KB chunks until read returns -1. The stream is not closed here, so the caller
        // keeps ownership. The bytes become text in the platform default charset, and an
        // IOException is rethrown unchecked.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] bytes = new byte[1024];
        int length = 0;
        try {
            while ((length = is.read(bytes, 0, bytes.length)) != -1) {
                baos.write(bytes, 0, length);
            }
            return new String(baos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }


    public static String toJson3(Object obj) {
        // The pattern sets how Date fields are written: year-month-day, then 24-hour time.
        Gson mGson=new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        return mGson.toJson(obj);
    }
    /**
     * 将字节数据解析成指定类型的对象
     */
    public static <T, V> T parseBytesWithType(byte[] bytes, Class<T> tClass,Class<V> childClass) {

        try {
            Gson mGson=new Gson();
            if(childClass==null){
                return mGson.fromJson(UiUtils.decodeUtf8(bytes),tClass);
            }
            // With a child class the target is tClass<childClass>, e.g. Response.class with
            // User.class parses as Response<User>. The text is decoded and parsed again for each
            // check and for the result. A null parse or an empty-string result gives null.
            if(mGson.fromJson(UiUtils.decodeUtf8(bytes), createParameterizedType(tClass,childClass))==null ||
                    "".equals(mGson.fromJson(UiUtils.decodeUtf8(bytes), createParameterizedType(tClass,childClass)))){
                return null;
            }
            T result= mGson.fromJson(UiUtils.decodeUtf8(bytes), createParameterizedType(tClass,childClass));
            return result;
        } catch (Exception e) {
            Log.i(logTag,"数据解析异常"+e.getMessage());
            return null;
        }
    }

    /**
     * 将字节数据解析成指定类型的对象
     */
    public static <T> T parseBytes(byte[] bytes, Class<T> tClass) {

        try {
            Gson mGson=new Gson();
            if(tClass==null){
                return null;
            }
            T result=mGson.fromJson(UiUtils.decodeUtf8(bytes), tClass);
            // The empty-string check only matches when the parsed value is an empty String.
            if(result==null || "".equals(result)){
                return null;
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }
    public static <T, V> T parseBytesWithGenerics(byte[] bytes, Class<T> tClass,Class<V> childClass) {

        try {
            String jsonData=UiUtils.decodeUtf8(bytes);

            Gson mGson=new Gson();
            // Only text whose first character is "{" is parsed. A JSON array, or " {...}" with
            // leading whitespace, returns null without calling Gson.
            boolean isjson= jsonData.startsWith("{");
            if(isjson && mGson.fromJson(jsonData, createParameterizedType(tClass,childClass))!=null &&
                    !"".equals(mGson.fromJson(jsonData, createParameterizedType(tClass,childClass)))){
                T result= mGson.fromJson(jsonData, createParameterizedType(tClass,childClass));
                return result;
            }
            return null;
        } catch (Exception e) {
            Log.e(logTag,"数据解析异常"+e.getMessage());
            return null;
        }
    }


    public static <T, V> T parseStringWithGenerics(String jsonData, Class<T> tClass,Class<V> childClass) {

        try {
            Gson mGson=new Gson();
            // The same rule as parseBytesWithGenerics, applied to a string; a null jsonData throws
            // here, is caught and yields null.
            boolean isjson= jsonData.startsWith("{");
            if(isjson && mGson.fromJson(jsonData, createParameterizedType(tClass,childClass))!=null &&
                    !"".equals(mGson.fromJson(jsonData, createParameterizedType(tClass,childClass)))){
                T result= mGson.fromJson(jsonData, createParameterizedType(tClass,childClass));
                return result;
            }
            return null;
        } catch (Exception e) {
            Log.e(logTag,"数据解析异常"+e.getMessage());
            return null;
        }
    }
    /**
     * 读取流为String
     *
     * @param is
     * @return
     */
    public static String readStream(InputStream is) {
        String result = readStreamToString(is);
        return result;
    }

    public static <T> T convertObject(Object o, Class<T> tClass) {

        // Copies between types by serializing o and reading the JSON back as tClass, so fields are
        // matched by JSON name. A failure in toJson is outside the try and propagates.
        Gson mGson=new Gson();
        String result=mGson.toJson(o);
        T bean;
        try {
            bean = new Gson().fromJson(result, tClass);
            return bean;
        } catch (Exception e) {
            Log.e(logTag,"数据解析异常"+e.getMessage());
        }
        return null;
    }

    public static <T> T fromJson2(String result, Class<T> tClass) {

       T bean;
        try {
            bean = new Gson().fromJson(result, tClass);
            return bean;
        } catch (Exception e) {
            Log.e(logTag,"数据解析异常"+e.getMessage());
        }
        return null;
    }
    public static <T> ArrayList<T> parseJsonArray(String jsonString, Class<T> cls)
    {
        try {
            Gson gson = new Gson();
            try {
                // Each array element must be a JSON object. Invalid text, or a single element that
                // is not an object, makes the constructor or getJSONObject throw, and the whole
                // call returns null. An empty array gives an empty list.
                JSONArray array = new JSONArray(jsonString);
                ArrayList<T> resultList = new ArrayList<T>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    resultList.add(gson.fromJson(jsonObject.toString(), cls));
                }
                System.out.println(resultList);
                return resultList;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            Log.e(logTag,"数据解析异常"+e.getMessage());
        }
        return null;
    }

    /*
     *  构造带泛型参数的ParameterizedType, 供Gson解析泛型对象
     */
    private static ParameterizedType createParameterizedType(final Class rawType, final Type... typeArguments) {
        // The owner type is null, so Gson resolves the type from the raw class and the arguments
        // alone; one argument is expected for each generic parameter of rawType.
        return new ParameterizedType() {
            // typeArguments 可以是一个type, 也可以是一个type的Array
            @Override
            public Type[] getActualTypeArguments() {
                return typeArguments;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public Type getRawType() {
                return rawType;
            }
        };
    }

    public String toJsonString() {
        // Returns the text of a new empty JSONObject, "{}", whatever the instance holds.
        JSONObject jsonObject = new JSONObject();
        try {
            return jsonObject.toString();
        } catch (json.lib.core.JsonFormatException e) {
            e.printStackTrace();
            return null;
        }
    }
}
