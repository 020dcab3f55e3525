/*
 * Shared base for many callback interfaces here, adding one showMsg(String) method that passes a
 * text message to the implementer.
 */
package com.selmevan.study.ui.view.base;

public interface BaseView {
    void showMsg(String msg);
}
