/*
 * Static helpers that start activities from an Activity and read the status code and message of a
 * server JSON reply. handleResultCode sends the user back to login for the two codes marked as not
 * logged in, through restartToLogin. restartToLogin finishes the activities held in
 * MainApplication.activityList before it opens LoginActivity. The start helpers build an explicit
 * Intent for the target class and swallow launch failures, so callers get no signal when a start
 * fails.
 */
package com.brisanex.haohansdjh.Utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.login.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNavigator {

	/**
	 * Every branch returns the reply's "msg" text, and only "1001" and "10002" add a side effect,
	 * the return to login. The code is compared ignoring case. If "msg" is absent, getString
	 * throws, the trace is printed and null is returned.
	 */
	public static String handleResultCode(Activity context, JSONObject result){
		String code = null;
		String msg = null;
		try {
			 code = result.optString("code");
		     msg= result.getString("msg");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if(code.equalsIgnoreCase("10000")){
			return msg;
		}
		if(code.equalsIgnoreCase("1001")){//用户未登陆
			restartToLogin(context);
			return msg;
		}
		if(code.equalsIgnoreCase("10002")){//用户未登陆
			restartToLogin(context);
			return msg;
		}
		if(code.equalsIgnoreCase("20001")){
			return msg;
		}

		if(code.equalsIgnoreCase("20002")){
			return msg;
		}

		if(code.equalsIgnoreCase("20003")){
			return msg;
		}
		if(code.equalsIgnoreCase("20004")){
			return msg;
		}
		if(code.equalsIgnoreCase("20005")){
			return msg;
		}
		if(code.equalsIgnoreCase("20006")){
			return msg;
		}
		if(code.equalsIgnoreCase("30001")){
			return msg;
		}
		if(code.equalsIgnoreCase("30002")){
			return msg;
		}
		if(code.equalsIgnoreCase("30003")){
			return msg;
		}
		return msg;
	}

	/**
	 * @param context
	 * @param tarActivity 跳转到的Activity
	 */
	public static void startActivity(Activity context,Class<?> tarActivity){
		// ActivityNotFoundException (target not declared) and NullPointerException are caught and
		// printed, so a failed launch still returns normally; the three variants below follow the
		// same pattern.
		try{
			Intent intent = new Intent(context, tarActivity);
			context.startActivity(intent);
		}catch(ActivityNotFoundException e){
			e.printStackTrace();
		}catch(NullPointerException e){
			e.printStackTrace();
		}
    }

	public static void startActivityWithBundle(Activity context,Class<?> tarActivity,Bundle bundle){
		try{
			Intent intent = new Intent(context, tarActivity);
			intent.putExtras(bundle);
			context.startActivity(intent);
		}catch(ActivityNotFoundException e){
			e.printStackTrace();
		}catch(NullPointerException e){
			e.printStackTrace();
		}
    }

	public static void startActivityForResult(Activity context,Class<?> tarActivity,int requestCode){
		try{
			Intent intent = new Intent(context, tarActivity);
			context.startActivityForResult(intent,requestCode);
		}catch(ActivityNotFoundException e){
			e.printStackTrace();
		}catch(NullPointerException e){
			e.printStackTrace();
		}
    }

	public static void startActivityForResultWithBundle(Activity context,Class<?> tarActivity,Bundle bundle,int requestCode){
		try{
			Intent intent = new Intent(context, tarActivity);
			intent.putExtras(bundle);
			context.startActivityForResult(intent,requestCode);
		}catch(ActivityNotFoundException e){
			e.printStackTrace();
		}catch(NullPointerException e){
			e.printStackTrace();
		}
    }

	/**
	 * 重新启动到登陆界面
	 * @param context
	 */
	public static void restartToLogin(Activity context){
		// Each activity in the shared list is finished first, skipping null entries and those
		// already finishing, so the tracked activities do not remain under the login screen opened
		// next.
		for (Activity activity : MainApplication.activityList) {
			if(activity != null && !activity.isFinishing()){
				activity.finish();
			}
		}
		Intent intent = new Intent(context, LoginActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}
}
