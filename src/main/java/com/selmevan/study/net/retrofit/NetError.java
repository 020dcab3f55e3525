package com.selmevan.study.net.retrofit;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * A failed request as the presenters see it: getMessage() is what they show the user. An HTTP
 * error keeps its status line (e.g. "HTTP 401 Unauthorized").
 */
public class NetError extends Exception {

    public NetError(Throwable cause) {
        super(messageOf(cause), cause);
    }

    private static String messageOf(Throwable e) {
        if (e instanceof HttpException) {
            return e.getMessage();
        }
        if (e instanceof JsonParseException) {
            return "数据解析异常";
        }
        if (e instanceof IOException) {
            return "网络连接异常，请稍后重试";
        }
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
