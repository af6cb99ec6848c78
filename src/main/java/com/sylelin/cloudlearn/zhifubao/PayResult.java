package com.sylelin.cloudlearn.zhifubao;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of an Alipay payment as PayTask.payV2 returns it: a map with the keys "resultStatus"
 * ("9000" means paid), "result" (the signed data to verify on the server) and "memo" (a message).
 * A missing key, or a null map, leaves the value null.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, "result")) {
                result = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
