/*
 * Constant key strings for stored or passed values, plus integer type values and a default.
 */
package com.brisanex.haohansdjh.constants;

/**
 * The type Storage keys.
 */
public class StorageKeys {
    /**
     * The App key.
     */
    public static final String appKey = "YOUR_APP_KEY";
    /**
     * The Campaign id key.
     */
    public static final String campaignIdKey = "compaigin_id";
    public static final String wareKey = "ware";
    public static final String userJsonKey = "user_json";
    public static final String tokenKey = "token";
    /**
     * Three type values numbered 0, 1 and 2; defaultValue also equals 1, the same as typeSingle.
     */
    public static final int typeNone = 0;
    public static final int typeSingle = 1;
    public static final int typeMulti = 2;
    public static final int defaultValue = 1;
}
