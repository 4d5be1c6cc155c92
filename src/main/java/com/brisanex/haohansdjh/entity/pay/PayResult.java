/*
 * Copies two entries from the result map into fields once, in the constructor; the getters only
 * read them back.
 */
package com.brisanex.haohansdjh.entity.pay;

import java.util.Map;

/**
 * The app's Alipay result holder: reads the Map that PayTask.payV2 returns
 * (keys resultStatus, result, memo). resultStatus "9000" means paid.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null, so getResultStatus returns null and never equals the
        // paid code.
        if (rawResult == null) {
            return;
        }
        // A missing key also gives null, since Map.get returns null for absent keys.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

}
