/*
 * Creates the Retrofit ApiService on first request and reuses it afterwards.
 */
package com.selmevan.study.net.retrofit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's ApiService, built once over ConfigUtil.sCurrentBaseUrl.
 */
public class Api {
    private static ApiService apiService;

    /**
     * Synchronized so concurrent first calls build one service; sCurrentBaseUrl and the SDKUtil
     * client are read only then, so later changes to either leave the built service as it was.
     */
    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(ConfigUtil.sCurrentBaseUrl)
                    .client(SDKUtil.getClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
