/*
 * Default methods that let an implementing class show a centered toast from text or a string
 * resource id.
 */
package com.selmevan.baselibrary.utils.action;

import com.selmevan.baselibrary.utils.ContentUtils;
import com.selmevan.baselibrary.utils.ToastUtils;

public interface ToastAction {
    default void toast(CharSequence charSequence){
        ToastUtils.showToastAtCenter(charSequence.toString());
    }
    default void toast(int resId){
        ToastUtils.showToastAtCenter(ContentUtils.getString(resId));
    }
}
