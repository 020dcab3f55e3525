/*
 * Drives the settings screen: on start it shows the current cache size and the eye-protection
 * state, then reacts to taps on four rows bound by ButterKnife. Toggling the checkbox calls
 * openEye or closeEye and stores the choice under "eye_protected" in the "user" preferences, which
 * getEyeProtected reads the next time the screen opens. Clearing the cache goes through a confirm
 * dialog that deletes the cache, refreshes the size label and resets three ACache entries. Logging
 * out stops the image download service, logs out of chat, clears preferences, unbinds the push
 * aliases and the Bluetooth link, then finishes every activity and opens the login screen.
 */
package com.selmevan.study.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.heytap.msp.push.HeytapPushManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.selmevan.baselibrary.utils.ACache;
import com.selmevan.baselibrary.utils.ActivityStack;
import com.selmevan.baselibrary.utils.BleToolUtil;
import com.selmevan.baselibrary.utils.DataCleanManager;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.widget.dailog.DialogCommonOptionTips;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.push.TagAliasOperatorHelper;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.utils.DiskCacheImageUtil;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.dialog.ExitLoginDialog;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;

public class SettingActivity extends BaseActivity {

    /**
     * Bound in SettingActivity_ViewBinding; shows and edits the stored eye-protection flag.
     */
    @BindView(R.id.eye_protected_checkbox)
    CheckBox eyeProtectedCheckbox;
    /**
     * Holds the text returned by DataCleanManager.getTotalCacheSize and is refreshed after a
     * clear.
     */
    @BindView(R.id.cache_size_tv)
    TextView cacheSizeTv;

    @Override
    protected void initInjector() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // An exception anywhere in this block is caught and ignored, so later steps are skipped
        // once an earlier one throws, for example the checkbox listener is not attached if
        // measuring the cache fails.
        try {
            initToolBar(false);
            setTitleResId(R.string.setting);

            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            cacheSizeTv.setText(totalCacheSize);
            //初始化护眼模式
            initEyeProtectedCheckbox();
        } catch (Exception e) {
        }
    }

    /**
     * 初始化护眼模式
     */
    private void initEyeProtectedCheckbox() {
        // The checked state is restored before the listener is attached on the next statement, so
        // this call does not trigger openEye or closeEye or write the preference again.
        if (getEyeProtected()) {
            eyeProtectedCheckbox.setChecked(true);
        } else {
            eyeProtectedCheckbox.setChecked(false);
        }
        eyeProtectedCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking calls openEye and stores true, and unchecking calls closeEye and stores
                // false, so the stored flag always matches the last toggle.
                if (isChecked) {
                    openEye();
                    SPUtils.put(context, "user", "eye_protected", true);
                } else {
                    closeEye();
                    SPUtils.put(context, "user", "eye_protected", false);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Only these four row ids reach this method, and the switch has no default, so any other id
     * does nothing.
     */
    @OnClick({R.id.layout_exit_login, R.id.layout_evaluation_us, R.id.layout_about_us,
            R.id.layout_clear_cache})
    protected void onClick(View view) {
        Uri uri;
        Intent intent;
        switch (view.getId()) {
            case R.id.layout_clear_cache:
                showClearCacheDialog();
                break;
            case R.id.layout_exit_login:
                // The teardown below runs only when the dialog fires exitLogin, not when the
                // dialog is merely shown.
                ExitLoginDialog dialog = new ExitLoginDialog(context, new ExitLoginDialog.ExitLoginListener() {
                    @Override
                    public void exitLogin() {
                        DiskCacheImageUtil.getInstance(MyApplication.getAppContext()).stopEvaluationDownloadService();
                        ConversationManagerKit.getInstance().removeUnreadWatcher(null);
                        // TUIKit.logout reports through the callback, and the steps after it run
                        // straight away without waiting for onSuccess or onError.
                        TUIKit.logout(new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                logout();
                            }
                            @Override
                            public void onError(String module, int errCode, String errMsg) {

                            }
                            private void logout(){
                            }
                        });
                        // Clearing the "user" file also removes the stored eye-protection flag, so
                        // the checkbox starts from the value getEyeProtected returns when nothing
                        // is stored.
                        SPUtils.clear(context, "user");
                        SPUtils.clear(context, "robot");

                        //解绑推送别名
                        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                        // The shared sequence counter is bumped first so this request carries its
                        // own number, which is then passed to handleAction together with the
                        // alias.
                        tagAliasBean.action = 3;
                        TagAliasOperatorHelper.sequence++;
                        tagAliasBean.alias = getParentPhone();
                        tagAliasBean.isAliasAction = true;
                        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);

                        //小米推送解绑账号
                        MiPushClient.unsetAlias(context, getParentPhone(), null);
                        //vivo推送解绑账号
                        PushClient.getInstance(getApplicationContext()).unBindAlias(getParentPhone(), new IPushActionListener() {
                            @Override
                            public void onStateChanged(int i) {
                            }
                        });
                        //oppo
                        HeytapPushManager.unRegister();
                        //解绑手表
                        BleToolUtil.getInstance().removeAllCallback();
                        // Callbacks are removed before disConnect, so listeners registered earlier
                        // are already detached when the link drops.
                        BleToolUtil.getInstance().disConnect();

                        //关闭activity中的所有活动
                        ActivityStack.getInstance().finishAllActivity();
                        //跳转登录页面
                        toActivity(LoginActivity.class, null);
                    }
                });
                // The dialog is anchored to the bottom of the screen, and it is widened to the
                // full screen width only when getAttributes returns params.
                Window exitLogindialogWindow = dialog.getWindow();
                exitLogindialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                if (lp != null) {
                    lp.width = DisplayUtil.getScreenWidth(context); // 设置宽度
                    dialog.getWindow().setAttributes(lp);
                }
                dialog.show();
                break;
            case R.id.layout_about_us:
                toActivity(AboutUsActivity.class, null);
                break;
            case R.id.layout_evaluation_us:
                //评价我们
                try {
                    uri = Uri.parse("market://details?id=" + getPackageName());
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    // FLAG_ACTIVITY_NEW_TASK opens the store page in its own task rather than on
                    // top of this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showToastAtCenter("您的手机没有安装Android应用市场");
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 清除缓存
     */
    private void showClearCacheDialog() {
        // Nothing is cleared until the confirm callback runs; cancelling leaves both the disk
        // cache and the ACache entries as they were.
        DialogCommonOptionTips dialog = new DialogCommonOptionTips(this);
        dialog.setConfirmResponseCallBack(() -> {
            DataCleanManager.clearAllCache(this);
            // The size is measured again after clearing, so the label shows what is left rather
            // than the old figure.
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            cacheSizeTv.setText(totalCacheSize);
            // Resets the preload version to "0" and replaces the map and offline-game version
            // tables with empty maps, so anything reading these keys finds no entries.
            ACache.getInstance().put("PRELOAD_VERSION", "0");
            ACache.getInstance().put("MAP_DATA", new HashMap<String, String>());
            ACache.getInstance().put("GAME_OFFLINE_VERSION", new HashMap<String, Integer>());
            ToastUtils.showToastAtCenter("清除成功");
        });
        dialog.show("提示", "是否确认清空缓存？", "确定", "取消");
    }
}
