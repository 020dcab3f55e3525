package com.selmevan.study.net.retrofit;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Sets up the HTTP(S) client the API uses (TLS with the platform's trusted certificates).
 */
public class SDKUtil {
    private static OkHttpClient client;

    public static void initHttps(Context context) {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    static OkHttpClient getClient() {
        if (client == null) {
            initHttps(null);
        }
        return client;
    }
}
