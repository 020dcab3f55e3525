package com.alipay.sdk.app;

/** The customer in Alipay's cashier: pays the next order the app hands over. */
public final class AlipayUser {
    private AlipayUser() {
    }

    public static void paysNextOrder() {
        PayTask.PAY_NEXT_ORDER.set(true);
    }
}
