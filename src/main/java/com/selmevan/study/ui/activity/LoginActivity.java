/*
 * Drives the phone and SMS-code sign-in screen. Input is checked when a button is clicked, and the
 * presenter from getP() sends the code request and the login request. Its answers come back
 * through the LoginView methods in a fixed chain: parentRegisterORLogin stores the session and
 * asks for an invitation-code check. A passing check triggers a billing check, and that result
 * opens HomeActivity and closes this screen. A java.util.Timer ticks once a second on its own
 * thread and posts to handler, which redraws the countdown; mTimer, mTimerTask, time and isStart
 * are the shared countdown state.
 */
package com.selmevan.study.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.utils.XSingleClickUtil;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.CheckBillResponse;
import com.selmevan.study.bean.response.InvitationCodeResponse;
import com.selmevan.study.bean.response.LoginResponse;
import com.selmevan.study.injector.components.DaggerLoginComponent;
import com.selmevan.study.injector.modules.LoginModule;
import com.selmevan.study.presenter.impl.LoginPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.LoginView;
import com.selmevan.study.utils.DiskCacheImageUtil;
import com.selmevan.study.utils.RegularExpressionUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.title.StatusBarUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<LoginPresenterImpl> implements LoginView, TextWatcher {

    private final String TAG = "LoginActivity";
    @BindView(R.id.layout_main)
    ConstraintLayout layoutMain;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.view_phone)
    View viewPhone;
    @BindView(R.id.view_captcha)
    View viewCaptcha;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Both timer objects are thrown away on stop and rebuilt by startTimer, because a cancelled
     * Timer or TimerTask cannot be scheduled again.
     */
    private Timer mTimer;

    private TimerTask mTimerTask;

    /**
     * Seconds left in the countdown shown on the code button; set to 60 just before a countdown
     * starts and decremented only inside handler.
     */
    private int time;

    /**
     * Copied from the login response in parentRegisterORLogin and forwarded to HomeActivity in
     * checkUpAbiUserBill, so that callback depends on the login callback having run first.
     */
    private String isLogin;

    /**
     * True while the task is scheduled; it stops a later click from scheduling a second task and
     * is reset only by stopTimer.
     */
    private boolean isStart = false;


    /**
     * 每秒刷新验证码按钮的倒计时
     */
    private Handler handler = new Handler() {
        // Each tick with what 0 shows the current value and then decrements it. Starting from 60,
        // the first tick fires at once and shows 60s, so the button reads 60s down to 1s; the 61st
        // tick shows 0s, then stops the timer and restores the label and clickability in the same
        // pass.
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                tvVerificationCode.setTextColor(getResources().getColor(R.color.color_9CA3AF));
                tvVerificationCode.setText(time + "s");
                if (time == 0) {
                    stopTimer();
                    tvVerificationCode.setTextColor(getResources().getColor(R.color.color_303030));
                    tvVerificationCode.setText("获取验证码");
                    tvVerificationCode.setClickable(true);
                } else {
                    // Disabling again on every tick keeps the button locked for the whole
                    // countdown, since it is still clickable until the first tick is handled.
                    tvVerificationCode.setClickable(false);
                    time--;
                }
            }
        }
    };


    @Override
    protected void initInjector() {
        // Builds the component with this activity as the module's view; injection is what supplies
        // the presenter that getP() returns.
        DaggerLoginComponent.builder()
                .applicationComponent(getAppComponent())
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setLightStatusBar(this, true);
        StrUtils.numTypeFace(etPhone);
        StrUtils.numTypeFace( etVerificationCode);
        //设置提示文字大小
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
        SpannableString hintPhone = new SpannableString(getResources().getString(R.string.login_hint_phone));
        hintPhone.setSpan(ass, 0, hintPhone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etPhone.setHint(new SpannableString(hintPhone));

        SpannableString hintCode = new SpannableString(getResources().getString(R.string.login_hint_verification_code));
        hintCode.setSpan(ass, 0, hintCode.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etVerificationCode.setHint(new SpannableString(hintCode));

        // Starts disabled; afterTextChanged is the place that turns it back on, once both fields
        // hold full-length input.
        tvLogin.setClickable(false);
        // The activity itself listens to both fields, so an edit to either one re-runs the same
        // length check.
        etPhone.addTextChangedListener(this);
        etVerificationCode.addTextChangedListener(this);
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewPhone.setBackgroundColor(getResources().getColor(R.color.color_5D79FE));
                    Rect rect = new Rect();
                    //获取窗口可视区域
                    layoutMain.getWindowVisibleDisplayFrame(rect);
                    // Keyboard height is the layout height minus the visible frame height, e.g. an
                    // 1800 px layout with a visible frame from 0 to 1100 gives 700; the value is
                    // only logged.
                    int keyboardHeightinfo = layoutMain.getHeight() - (rect.bottom - rect.top);
                    LogUtils.d(TAG, keyboardHeightinfo + "键盘高度");
                } else {
                    viewPhone.setBackgroundColor(getResources().getColor(R.color.color_E2E5EA));
                }
            }
        });
        etVerificationCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewCaptcha.setBackgroundColor(getResources().getColor(R.color.color_5D79FE));
                } else {
                    viewCaptcha.setBackgroundColor(getResources().getColor(R.color.color_E2E5EA));
                }
            }
        });

        //首次进入时跳转引导页
        if (!SPUtils.getBoolean(context, "login", "isFirst")) {
            toActivity(GuideActivity.class, null);
            finish();
        }
    }

    @OnClick({R.id.tv_login, R.id.tv_verification_code, R.id.tv_childprivacy, R.id.tv_userrule, R.id.tv_focusprivacy})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verification_code:
                // An empty phone and a malformed phone get separate messages; only a number
                // accepted by isPhone reaches the presenter.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入手机号");
                } else {
                    if (!RegularExpressionUtils.isPhone(etPhone.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入正确的手机号");
                    } else {
                        // The SMS request goes out on every valid click, but the countdown starts
                        // only when none is running, so a repeat click does not reset the count to
                        // 60.
                        getP().sendAuthSms(etPhone.getText().toString().trim());
                        if (!isStart) {
                            time = 60;
                            startTimer();
                        }
                    }
                }
                break;
            case R.id.tv_login:
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入手机号");
                } else {
                    if (!RegularExpressionUtils.isPhone(etPhone.getText().toString().trim())) {
                        ToastUtils.showToastAtCenter("请输入正确的手机号");
                    } else {
                        if (TextUtils.isEmpty(etVerificationCode.getText().toString().trim())) {
                            ToastUtils.showToastAtCenter("请输入验证码");
                        } else {
                            // The repeat-click helper is consulted only after all three checks
                            // pass; when it reports a repeat for the login button id with 1000, a
                            // toast replaces the second request.
                            if (XSingleClickUtil.isFastDoubleClick(R.id.tv_login, 1000)) {
                                ToastUtils.showToastAtCenter("请勿重复点击该按钮");
                            } else {
                                //登录或注册
                                getP().parentRegisterORLogin(etPhone.getText().toString().trim(),"3", etVerificationCode.getText().toString().trim());
                            }
                        }
                    }
                }
                break;
            case R.id.tv_userrule:
                // The three agreement links differ only in the enterType value put in a BundleBean
                // under the key data, which ProtocolLocalActivity receives.
                Bundle bdUserRule = new Bundle();
                BundleBean userRuleBean = new BundleBean();
                userRuleBean.put("enterType", "PROTOCOL_USER_RULE");
                bdUserRule.putSerializable("data", userRuleBean);
                toActivity(ProtocolLocalActivity.class, bdUserRule);
                break;
            case R.id.tv_focusprivacy:
                Bundle bdFocus = new Bundle();
                BundleBean focusBean = new BundleBean();
                focusBean.put("enterType", "PROTOCOL_FOCUS_PRIVACY");
                bdFocus.putSerializable("data", focusBean);
                toActivity(ProtocolLocalActivity.class, bdFocus);
                break;
            case R.id.tv_childprivacy:
                Bundle bdChild = new Bundle();
                BundleBean childBean = new BundleBean();
                childBean.put("enterType", "PROTOCOL_CHILD_PRIVACY");
                bdChild.putSerializable("data", childBean);
                toActivity(ProtocolLocalActivity.class, bdChild);
                break;
            default:
                break;
        }
    }


    /**
     * 停止定时器
     */
    private void stopTimer() {
        // Works when nothing is running, since each part is null-checked; clearing isStart lets
        // the next valid code request start a fresh countdown.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        isStart = false;
    }


    /**
     * 开启验证码倒计时的定时任务
     */
    private void startTimer() {
        // Recreates whatever stopTimer discarded; the task only posts message 0, so all view
        // changes happen in handler rather than on the timer thread.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            };
        }
        // isStart is checked before and again inside the lock so only one caller schedules the
        // task; delay 0 and period 1000 give the immediate first tick described at handler.
        if (mTimer != null && mTimerTask != null) {
            if (isStart) {
                return;
            }
            synchronized (this) {
                if (isStart) {
                    return;
                }
                mTimer.schedule(mTimerTask, 0, 1000);
                isStart = true;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer and removing queued message 0 keep handler from touching the views
        // after the activity is gone; the sharing library instance is released here too.
        stopTimer();
        handler.removeMessages(0);
        UMShareAPI.get(this).release();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Login is enabled only at exactly 11 phone characters and 6 code characters after
        // trimming; a 10-character phone or a 7-character code leaves it disabled and dimmed to
        // 55%.
        if (etPhone.getText().toString().trim().length() == 11
                && etVerificationCode.getText().toString().trim().length() == 6) {
            tvLogin.setClickable(true);
            tvLogin.setAlpha(1.0f);
        } else {
            tvLogin.setClickable(false);
            tvLogin.setAlpha(0.55f);
        }
    }

    /**
     * 获取验证码成功回调
     */
    @Override
    public void getVerifyCode() {
        ToastUtils.showToastAtCenter("获取验证码成功");
    }


    /**
     * 获取验证码失败回调
     */
    @Override
    public void getVerifyCodeError() {
        // Undoes a countdown that the click has already started: the timer stops, a tick already
        // queued is dropped so it cannot overwrite the label, and the button returns to its
        // initial state.
        stopTimer();
        handler.removeMessages(0);
        tvVerificationCode.setTextColor(getResources().getColor(R.color.color_303030));
        tvVerificationCode.setText("获取验证码");
        tvVerificationCode.setClickable(true);
    }


    /**
     * 登录或注册成功回调
     */
    @Override
    public void parentRegisterORLogin(LoginResponse loginResponse) {
        LogUtils.d(TAG, loginResponse.getFatherId());
        // Session values all go to the user preferences group, and the full response is also kept
        // there as JSON.
        SPUtils.put(context, "user", "token", loginResponse.getUserToken());
        // parentId prefers pid and falls back to fatherId when pid is null or empty.
        if (!TextUtils.isEmpty(loginResponse.getPid())){
            SPUtils.put(context, "user", "parentId", loginResponse.getPid());
        } else {
            SPUtils.put(context, "user", "parentId", loginResponse.getFatherId());
        }
        SPUtils.put(context, "user", "parentPhone", loginResponse.getFatherPhone());
        SPUtils.put(context, "user", "fatherTypeCode", loginResponse.getFatherType());
        SPUtils.put(context, "user", "loginJsonResult", new Gson().toJson(loginResponse));
        isLogin = loginResponse.getIsLogin();
        // Clears the cached disk images before the chain continues.
        DiskCacheImageUtil.getInstance(this).clearDiskLruCacheImage();
        //校验邀请码
        getP().agentCodeVerify(loginResponse.getFatherId());
    }

    @Override
    public void agentCodeVerifyPass(InvitationCodeResponse invitationCodeResponse) {
        // Passes getParentId() and true to the billing check; its result arrives in
        // checkUpAbiUserBill below.
        getP().checkUpAbiUserBill(getParentId(), true);
    }


    /**
     * 检查用户是否提交过扣费信息
     */
    @Override
    public void checkUpAbiUserBill(CheckBillResponse checkBillResponse) {
        Bundle bundle = new Bundle();
        // function is set to 3 only when the check reports an existing record; otherwise
        // HomeActivity receives just isLogin.
        if (checkBillResponse.isExistsFlag()) {
            bundle.putString("function", "3");
        }
        bundle.putString("isLogin", isLogin);
        toActivity(HomeActivity.class, bundle);
        finish();
    }
}
