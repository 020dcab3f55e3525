package com.alipay.sdk.app;

/** Test code only: makes the Alipay stand-in's next payV2 answer paid. */
public final class AlipayAnswers {
    private AlipayAnswers() {
    }

    public static void payNextOrder() {
        PayTask.PAY_NEXT_ORDER.set(true);
    }
}
