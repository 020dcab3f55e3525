package com.selmevan.study.application;

import com.selmevan.study.AppHarness;

/**
 * Robolectric's test twin of MyApplication (found by its name): the backend stand-in is running and the app's
 * URL settings point at it before MyApplication reads them.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        AppHarness.BACKEND.apiUrl();
        super.onCreate();
    }
}
