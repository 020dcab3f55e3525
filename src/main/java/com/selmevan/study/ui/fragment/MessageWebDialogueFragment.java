/*
 * Shows a web-based chat list and opens a native chat screen when the page asks for one. initData
 * registers the "openChat" bridge handler and asks the presenter to create an IM account for the
 * parent id. The presenter answers through createUserImAccount, which builds the chat-list URL
 * from the returned signature and user id and loads it behind a loading popup. OpenChatHandler
 * stores the chosen partner in toId and starts the chat activity with request code 110. When that
 * activity returns, onActivityResult marks the C2C conversation with toId as read and reloads the
 * same URL.
 */
package com.selmevan.study.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.ChatUserInfoResponse;
import com.selmevan.study.injector.components.DaggerMessageWebDialogueComponent;
import com.selmevan.study.injector.modules.MessageWebDialogueModule;
import com.selmevan.study.net.retrofit.ConfigUtil;
import com.selmevan.study.presenter.impl.MessageWebDialoguePresenterImpl;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.MessageWebDialogueView;

public class MessageWebDialogueFragment extends BaseFragment<MessageWebDialoguePresenterImpl> implements MessageWebDialogueView {

    @BindView(R.id.webView)
    X5BridgeWebView webView;

    private static final String TAG = "MessageWebDialogueFragment";
    /**
     * Request code for the chat activity; it must equal the 110 that OpenChatHandler passes, or
     * onActivityResult ignores the return.
     */
    private static final int CODE = 110;
    /**
     * Package-private so OpenChatHandler can set it before starting the chat; it stays null until
     * the page has called openChat.
     */
    String toId;
    /**
     * Set in createUserImAccount and reused unchanged by onActivityResult to reload the list.
     */
    private String url;
    private LoadingPopup loadingPopup;

    @Override
    protected void initInjector() {
        DaggerMessageWebDialogueComponent.builder()
                .applicationComponent(getAppComponent())
                .messageWebDialogueModule(new MessageWebDialogueModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_web_dialogue;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        webView.registerHandler("openChat", new OpenChatHandler(this));
        getP().createUserImAccount(getParentId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == CODE) {
            // Marks the conversation read, so the reload below can show updated unread state;
            // either result is only logged and does not block the reload.
            TIMManager.getInstance().getConversation(TIMConversationType.C2C, toId)
                    .setReadMessage(null, new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            LogUtils.e(TAG, "setReadMessage failed, code: " + code + "|desc: " + desc);
                        }

                        @Override
                        public void onSuccess() {
                            LogUtils.e(TAG, "setReadMessage succ");

                        }
                    });
            webView.loadUrl(url);
        }
    }

    /**
     * 创建聊天url,跳转
     */
    @Override
    public void createUserImAccount(ChatUserInfoResponse value) {
        // For example, with userSig "abc" and user id "42" the page loaded is BaseIp +
        // "chatList?userSig=abc&userID=42".
        url = ConfigUtil.BaseIp+"chatList?userSig="+value.getUserSig()+"&userID="+value.getUserId();
        // Logs only the base and path, leaving out the query string.
        LogUtils.d(TAG, "url:" + ConfigUtil.BaseIp + "chatList");
        // A new popup is built on each call; the chrome client below hides whichever popup is
        // current.
        loadingPopup = new LoadingPopup(getContext());
        loadingPopup.doShow();
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {

                // Progress 100 means the page has finished loading, so the popup goes away;
                // earlier progress values leave it up.
                if (i == 100) {
                    loadingPopup.doHide();
                }

            }

        });
    }
}
