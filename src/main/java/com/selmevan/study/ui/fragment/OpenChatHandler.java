/*
 * Bridge handler for the page's "openChat" call. It parses the JSON payload into a map, copies
 * four fields into a BundleBean and starts WebChatActivity for a result through the owning
 * fragment. It writes the partner id back into the fragment first, so the fragment's
 * onActivityResult knows which conversation to mark read.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;

import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.jsbridge.BridgeHandler;
import com.selmevan.baselibrary.jsbridge.CallBackFunction;
import com.selmevan.baselibrary.utils.JsonUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.ui.activity.WebChatActivity;

import java.util.Map;

/**
 * js打开聊天界面
 */
class OpenChatHandler implements BridgeHandler {

    final MessageWebDialogueFragment fragment;

    OpenChatHandler(MessageWebDialogueFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void handler(String data, CallBackFunction function) {
        LogUtils.e("MessageWebDialogueFragment", "openChat js返回");
        // Keys userID, userSig, toID and toName are read from this map; a missing key puts null
        // into the bundle.
        Map<String, Object> map = JsonUtil.jsonToMap(data);

        BundleBean bundleBean = new BundleBean();
        bundleBean.put("live_class_userId", map.get("userID"));
        bundleBean.put("live_class_userSig", map.get("userSig"));
        bundleBean.put("live_class_toId", map.get("toID"));
        bundleBean.put("live_class_toName", map.get("toName"));
        // The concatenation turns a missing toID into the string "null" rather than a null
        // reference.
        fragment.toId = map.get("toID") + "";
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bundleBean);
        // 110 is the fragment's CODE; a different value here would stop the read-marking and
        // reload on return.
        fragment.toActivityForResult(WebChatActivity.class, bundle, 110);
    }

}
