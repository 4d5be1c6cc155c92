/*
 * Offers info, warn and error log calls that accept a message and discard it.
 */
package com.brisanex.haohansdjh.Utils;

public class DebugLog {

    private static final String LOG_PREFIX = "COMMON_LOG-->";

    // 日志输出已关闭，以下方法不做任何处理
    public static void logInfo(String message){
    }

    public static void logWarn(String message){
    }

    public static void logError(String message){
    }
}
