/*
 * Stand-in for the Alipay SDK's PayTask (a billing service, not rebuilt): no payment is ever taken.
 * payV2 answers at once that the order was not paid (result status 4000), whatever order it is
 * given; an order is paid only where a test marks it so at the backend stand-in. The last order
 * info it was handed is kept for tests to read (getLastOrderInfo).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String lastOrderInfo;

    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "no payment service here: the order stays unpaid");
        return result;
    }
}
