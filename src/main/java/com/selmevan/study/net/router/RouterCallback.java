/*
 * Hooks that receive the current Activity and a target class; onError also receives the Throwable
 * that caused the failure.
 */
package com.selmevan.study.net.router;

import android.app.Activity;

/**
 * 路由回调
 */
public interface RouterCallback {
    void onNext(Activity activity,Class<?> cls);
    void onError(Activity activity,Class<?> cls,Throwable throwable);
    void onBefore(Activity activity,Class<?> cls);
}
