/*
 * Stand-in for the Alipay SDK PayTask (com.alipay.sdk.app): no Alipay app or host is here, so
 * payV2 answers unpaid (resultStatus "6001", cancelled). Only a test may make it answer paid
 * ("9000"), by calling setPaidForTest(true) itself; no app code calls that.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Shows no payment and returns at once; the SDK blocks until paying ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTest ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
