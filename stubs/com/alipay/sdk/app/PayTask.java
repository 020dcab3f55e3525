/*
 * Stand-in for the Alipay SDK's PayTask: the real payV2 waits on the Alipay app or its web cashier and Alipay's
 * server. No payment can be made here: payV2 answers unpaid, resultStatus "6001" (cancelled), never "9000".
 * Only test code in this package may make the next answer a paid one (PAY_NEXT_ORDER); nothing in the app does.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class PayTask {
    /** Set by tests only: the next payV2 answers "9000" (paid), once. */
    static final AtomicBoolean PAY_NEXT_ORDER = new AtomicBoolean();

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        boolean paid = PAY_NEXT_ORDER.getAndSet(false);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
