package com.alipay.sdk.app;

/** Test side of the Alipay stand-in: the payer completes the next payment. */
public final class TrainingAlipay {
    private TrainingAlipay() {
    }

    public static void payNextOrder() {
        PayTask.PAY_NEXT_ORDER.set(true);
    }
}
