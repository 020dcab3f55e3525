/*
 * Callback pair for immersive mode: one reports whether it can be applied, the other initializes
 * it.
 */
package com.selmevan.baselibrary.utils;

public interface SimpleImmersionOwner {

    /**
     * 是否可以实现沉浸式
     */
    boolean immersionBarEnabled();

    /**
     * 初始化沉浸式
     */
    void initImmersionBar();
}
