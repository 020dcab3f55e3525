/*
 * Runs the app's main screen: five tab fragments are attached once in initData, then only hidden
 * or shown by setChoiceItem, which also repaints the bottom bar and records currentTab. Bottom-bar
 * taps pass from OnClick through SingleClickAspect's around advice to the static handleClick,
 * which ignores the tab already showing. initData also starts push alias setup, IM account and
 * login, coupon requests, the permission check leading to disk caching and a one-shot location
 * upload, and the device-info upload. Results return through the HomeView callbacks, which cache
 * child data, show a coupon dialog or log in to IM.
 */
package com.selmevan.study.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.aop.SingleClickAspect;
import com.selmevan.baselibrary.utils.AnimUtils;
import com.selmevan.baselibrary.utils.BleToolUtil;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.response.ChatUserInfoResponse;
import com.selmevan.study.bean.response.ChildInfoResponse;
import com.selmevan.study.bean.response.SelectJDDiscountResponse;
import com.selmevan.study.injector.components.DaggerHomeComponent;
import com.selmevan.study.injector.modules.HomeModule;
import com.selmevan.study.other.AppConfig;
import com.selmevan.study.presenter.impl.HomePresenterImpl;
import com.selmevan.study.push.TagAliasOperatorHelper;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.component.PreloadFragment;
import com.selmevan.study.ui.fragment.component.UpdateFragment;
import com.selmevan.study.ui.fragment.home.EvaluationNewFragment;
import com.selmevan.study.ui.fragment.home.FindTabFragment;
import com.selmevan.study.ui.fragment.home.HomeCourseFragment;
import com.selmevan.study.ui.fragment.home.MeFragment;
import com.selmevan.study.ui.fragment.home.TrainingFragment;
import com.selmevan.study.ui.view.HomeView;
import com.selmevan.study.utils.DiskCacheImageUtil;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.dialog.DialogJingdongCoupon;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.functions.Action1;

/**
 * Implementing MessageUnreadWatcher lets loginChat register this activity for unread counts, which
 * arrive in updateUnread; onDestroy unregisters it again.
 */
public class HomeActivity extends BaseActivity<HomePresenterImpl> implements HomeView, ConversationManagerKit.MessageUnreadWatcher {
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_evaluation)
    LinearLayout llEvaluation;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.ll_training)
    LinearLayout llTraining;
    @BindView(R.id.ll_find)
    LinearLayout llDiscover;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_evaluation)
    ImageView ivEvaluation;
    @BindView(R.id.iv_find)
    ImageView ivDiscover;
    @BindView(R.id.iv_training)
    ImageView ivTraining;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.riv_message_prompt)
    ResizableImageView rivMessagePrompt;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.tv_training)
    TextView tvTraining;
    @BindView(R.id.tv_find)
    TextView tvDiscover;
    @BindView(R.id.tv_mine)
    TextView tvMine;

    /**
     * Filled by the component built in initInjector; initData adds all five without null checks,
     * while setChoiceItem and hideFragment check each one before use.
     */
    @Inject
    HomeCourseFragment homeCourseFragment;
    @Inject
    EvaluationNewFragment evaluationFragment;
    @Inject
    TrainingFragment trainingFragment;
    @Inject
    FindTabFragment findFragment;
    @Inject
    MeFragment meFragment;

    /**
     * Time in epoch milliseconds of the last back press that showed the exit toast; 0 means no
     * press yet.
     */
    private long firstTime = 0;
    private static final String TAG = "HomeActivity_TAG";
    /**
     * Tab number from 1 to 5 last passed to setChoiceItem; handleClick compares against it to skip
     * reselecting the visible tab.
     */
    private int currentTab;
    private UpdateFragment updateFragment;
    private PreloadFragment preloadFragment;
    /**
     * Read from SPUtils in initData, an empty string when nothing is stored, and passed to the
     * child-list, IM-account, coupon and points requests.
     */
    private String parentId;


    @Override
    protected void initInjector() {
        // Builds the home component with this activity wrapped in a HomeModule, then injects the
        // @Inject fields above, including the five tab fragments.
        DaggerHomeComponent
                .builder()
                .applicationComponent(getAppComponent())
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void initData(Bundle bundle) {

        // 检查设置别名
        firstEnter = true;
        // A null or empty isLogin extra skips push alias setup entirely.
        if (!TextUtils.isEmpty(isLogin())) {
            // 设置别名
            setAlias();
        }

        // 显示fragment
        FragmentManager fm = getSupportFragmentManager();
        // 开启事务
        FragmentTransaction transaction = fm.beginTransaction();
        // 添加到显示区域
        transaction.add(R.id.ll_content, homeCourseFragment);
        // All five fragments share the ll_content container and are attached in one transaction;
        // afterwards they are only hidden or shown, so each keeps its state across tab switches.
        transaction.add(R.id.ll_content, evaluationFragment);
        transaction.add(R.id.ll_content, trainingFragment);
        transaction.add(R.id.ll_content, findFragment);
        transaction.add(R.id.ll_content, meFragment);
        // 提交
        transaction.commit();
        // 获取家长id
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        // 检查更新
        updateFragment = UpdateFragment.init(getSupportFragmentManager(), R.id.layout_update, true);


        // When the isLogin extra equals "0" the points request is sent with the stored phone; any
        // other value, null included, refreshes the child list instead.
        if ("0".equals(isLogin())) {
            // 更新积分
            getP().earnPoints(parentId, SPUtils.get(context, "user", "parentPhone", "").toString(), "REGISTER", "FOCUS_APP");
        } else {
            getP().upAbiEvaluChildList(parentId);
        }

        // 登录腾讯IM
        if (TIMManager.getInstance().getLoginStatus() == 3) {
            // The IM account request is sent only when TIMManager reports login status 3; its
            // response arrives in createUserImAccount, which performs the login.
            getP().createUserImAccount(parentId);
        }

        // The "function" extra must be a decimal integer when present: 1 to 5 pick a tab, while
        // any other number leaves every fragment hidden and every tab unselected.
        if (TextUtils.isEmpty(getIntent().getStringExtra("function"))) {
            setChoiceItem(1);
        } else {
            // fragment 切换
            setChoiceItem(Integer.parseInt(getIntent().getStringExtra("function")));
        }

        // 创建赠送优惠券
        getP().createComplimentaryCoupons("cognitionExperienceEvent", parentId);
        // 查询京东优惠券
        getP().selectJDDiscount(getParentId());

        // 初始化埋点信息
        SPUtils.put(HomeActivity.this, "user", "buryingPointStartService", "");

        // Permission handling decides whether the disk image cache and the location upload start;
        // both wait for all six permissions.
        LogUtils.i(TAG, "请求打开权限");
        getPermission();

        // 初始化更新资源文件
        preloadFragment = PreloadFragment.init(getSupportFragmentManager(), R.id.layout_resources);

        // 上传用户信息、登录信息
        saveUserAndDeviceInfo();

        // 记录用户日志
        CrashReport.putUserData(context, "parent_id", getParentId());
        // Heap limit is stored in whole megabytes: a maxMemory of 268435456 bytes gives 268435456
        // / 1024 / 1024 = 256, stored as "256M"; integer division drops any remainder.
        CrashReport.putUserData(context, "phone", getParentPhone());
        // 获取当前最大运存
        CrashReport.putUserData(context, "maxMemory", Runtime.getRuntime().maxMemory() / 1024 / 1024 + "M");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the BLE tool and stops unread callbacks reaching this activity once it is
        // destroyed.
        BleToolUtil.getInstance().destroy();
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
        // The location listener may already have released the client after its first fix, so the
        // field is null-checked before cleanup.
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // updateFragment is created only in initData, so results arriving before that are not
        // forwarded.
        if (updateFragment != null)
            updateFragment.onResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checks the resource version on every resume, not only on first start, once initData has
        // created preloadFragment.
        if (preloadFragment != null) {
            preloadFragment.checkVersion();
        }

    }


    /**
     * Static description of the OnClick execution, built once in the static block and reused for
     * every click's join point.
     */
    private static final JoinPoint.StaticPart onClickJoinPoint;
    /**
     * SingleClick annotation read from OnClick by reflection on the first click and cached for
     * later clicks.
     */
    private static Annotation onClickAnnotation;

    static {
        Factory factory = new Factory("HomeActivity.java", HomeActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "OnClick", "com.selmevan.study.ui.activity.HomeActivity", "android.view.View",
                        "view", "", "void"), 265);
    }


    @OnClick({R.id.ll_home, R.id.ll_evaluation, R.id.ll_training, R.id.ll_find, R.id.ll_mine})
    @SingleClick
    public void OnClick(View view) {
        // 点击经 SingleClickAspect 防抖后再交给 handleClick 处理
        try {
            // Each click gets its own join point carrying this activity as both this and target,
            // and the clicked view as its argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The closure stores activity, view and join point in this order, and run reads them
            // back by index, so the order must match.
            ProceedingJoinPoint linkClosureAndJoinPoint = new HomeActivity$OnClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            // Looks up the annotation on OnClick(View) only while the cache is empty; later clicks
            // reuse onClickAnnotation.
            if (annotation == null) {
                annotation = HomeActivity.class.getDeclaredMethod("OnClick", new Class[]{View.class}).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            // handleClick runs only if the advice proceeds through this join point; otherwise the
            // click has no effect.
            aspectOf.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, leaves OnClick unchanged through rethrow
            // without being declared.
            throw rethrow(throwable);
        }
    }


    /**
     * Static so the closure can call it with the activity passed explicitly; the join point
     * parameter is not read.
     */
    static final void handleClick(HomeActivity this_, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.ll_home:
                AnimUtils.jellyAnim(this_.ivHome);
                // A tap on the visible tab still plays the jelly animation but returns before
                // setChoiceItem, so no refresh request is sent.
                if (this_.currentTab == 1) return;
                this_.setChoiceItem(1);
                break;
            case R.id.ll_evaluation:
                AnimUtils.jellyAnim(this_.ivEvaluation);
                if (this_.currentTab == 2) return;
                this_.setChoiceItem(2);
                break;
            case R.id.ll_training:
                AnimUtils.jellyAnim(this_.ivTraining);
                if (this_.currentTab == 3) return;
                this_.setChoiceItem(3);

                break;
            case R.id.ll_find:
                AnimUtils.jellyAnim(this_.ivDiscover);
                if (this_.currentTab == 4) return;
                this_.setChoiceItem(4);
                break;
            case R.id.ll_mine:
                AnimUtils.jellyAnim(this_.ivMine);
                if (this_.currentTab == 5) return;

                this_.setChoiceItem(5);
                // Only the Me tab passes a flag to its fragment, and only when switching to it
                // from another tab.
                MeFragment meFragment = this_.meFragment;
                if (null != meFragment) {
                    meFragment.setBuryingPointParams(true);
                }
                break;

        }
    }

    // 界面状态切换
    public void setChoiceItem(int index) {
        // Stores the tab before any UI work, so handleClick sees the new value on the next tap.
        currentTab = index;
        // Every tab switch re-requests the child list, so cached child data refreshes on each
        // change.
        getP().upAbiEvaluChildList(parentId);
        // 获取一个Fragment管理者对象
        FragmentManager fm = getSupportFragmentManager();
        // 开启事务
        FragmentTransaction transaction = fm.beginTransaction();
        // 隐藏所有Fragment
        hideSectionStatus();
        // Both the bar and the fragments are reset first, so exactly one tab is highlighted and at
        // most one fragment shown after commit.
        hideFragment(transaction);
        // An index outside 1 to 5 matches no case: the commit then leaves all fragments hidden and
        // all tabs unselected.
        switch (index) {
            case 1:
                if (homeCourseFragment != null) {
                    transaction.show(homeCourseFragment);
                }
                ivHome.setImageResource(R.mipmap.ic_course_sel);
                tvHome.setTextColor(getResources().getColor(R.color.colorThemSelect));
                break;
            case 2:
                if (evaluationFragment != null) {
                    transaction.show(evaluationFragment);
                }

                ivEvaluation.setImageResource(R.mipmap.ic_evaluation_sel);
                tvEvaluation.setTextColor(getResources().getColor(R.color.colorThemSelect));
                break;
            case 3:
                if (trainingFragment != null) {
                    transaction.show(trainingFragment);
                }

                ivTraining.setImageResource(R.mipmap.ic_training_sel);
                tvTraining.setTextColor(getResources().getColor(R.color.colorThemSelect));
                break;
            case 4:
                if (findFragment != null) {
                    transaction.show(findFragment);
                }
                ivDiscover.setImageResource(R.mipmap.ic_find_sel);
                tvDiscover.setTextColor(getResources().getColor(R.color.colorThemSelect));
                break;
            case 5:
                if (meFragment != null) {
                    transaction.show(meFragment);
                }
                ivMine.setImageResource(R.mipmap.ic_mine_sel);
                tvMine.setTextColor(getResources().getColor(R.color.colorThemSelect));
                break;
        }

        // Hides and the single show are committed together, so the swap appears as one change.
        transaction.commit();
    }


    /**
     * Adds a hide for every fragment that was injected, including the one about to be shown; the
     * later show in the same transaction wins.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (homeCourseFragment != null) {
            transaction.hide(homeCourseFragment);
        }

        if (evaluationFragment != null) {
            transaction.hide(evaluationFragment);
        }

        if (trainingFragment != null) {
            transaction.hide(trainingFragment);
        }

        if (findFragment != null) {
            transaction.hide(findFragment);
        }

        if (meFragment != null) {
            transaction.hide(meFragment);
        }

    }

    // 界面状态内容为默认状态
    private void hideSectionStatus() {
        ivHome.setImageResource(R.mipmap.ic_course_unsel);
        tvHome.setTextColor(getResources().getColor(R.color.colorThemCommon));

        ivEvaluation.setImageResource(R.mipmap.ic_evaluation_unsel);
        tvEvaluation.setTextColor(getResources().getColor(R.color.colorThemCommon));

        ivTraining.setImageResource(R.mipmap.ic_training_unsel);
        tvTraining.setTextColor(getResources().getColor(R.color.colorThemCommon));

        ivDiscover.setImageResource(R.mipmap.ic_find_unsel);
        tvDiscover.setTextColor(getResources().getColor(R.color.colorThemCommon));

        ivMine.setImageResource(R.mipmap.ic_mine_unsel);
        tvMine.setTextColor(getResources().getColor(R.color.colorThemCommon));
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the exact strings "1" to "5" switch tabs here; any other value, or none, keeps the
        // current tab.
        String function = intent.getStringExtra("function");
        if ("5".equals(function)) {
            setChoiceItem(5);
        } else if ("4".equals(function)) {
            setChoiceItem(4);
        } else if ("3".equals(function)) {
            setChoiceItem(3);
        } else if ("2".equals(function)) {
            setChoiceItem(2);
        } else if ("1".equals(function)) {
            setChoiceItem(1);
        }
        LogUtils.d("MyInterceptor", "进入homeActivity");

        try {
            // A "1" refresh extra reloads the training fragment's list; any exception from this
            // step is caught and ignored, so the tab switch above stands.
            if ("1".equals(intent.getStringExtra("refresh")))
                trainingFragment.sysTrainFragment.refreshItem();
        } catch (Exception e) {
        }
    }

    /**
     * Returns the raw "isLogin" extra of the intent that started the activity, which may be null;
     * onNewIntent does not replace it.
     */
    public String isLogin() {
        return getIntent().getStringExtra("isLogin");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void upAbiEvaluChildList(List<ChildInfoResponse.ResultBean> result) {
        // Only the first child's details are cached, while childCount records the full list size;
        // a null or empty list leaves earlier cached values unchanged.
        if (null != result) {
            if (result.size() > 0) {
                SPUtils.put(context, "user", "childCount", result.size());
                SPUtils.put(context, "user", "childId", result.get(0).getChildId());
                SPUtils.put(context, "user", "childName", result.get(0).getName());
                SPUtils.put(context, "user", "sexCode", result.get(0).getSexCode());
                SPUtils.put(context, "user", "sex", result.get(0).getSex());
                SPUtils.put(context, "user", "fatherTypeCode", result.get(0).getTypeCode());
                SPUtils.put(context, "user", "fatherRelation", result.get(0).getType());
                SPUtils.put(context, "user", "birthday", result.get(0).getBirthday());
                SPUtils.put(context, "user", "age", result.get(0).getAge());
                SPUtils.put(context, "user", "grade", result.get(0).getGrade());
                SPUtils.putBoolean(context, "user", "isChildEvaluation", result.get(0).isChildEvaluated());
            }
        }
    }

    @Override
    public void selectJDDiscount(final SelectJDDiscountResponse result) {
        // The coupon dialog appears only when a discount type is present.
        if (null != result && null != result.getDiscountType()) {
            DialogJingdongCoupon dialog = new DialogJingdongCoupon(context, result.getDiscountType(), new DialogJingdongCoupon.UseListener() {
                @Override
                public void use() {
                    Bundle bundle = new Bundle();
                    // Types "2" and "3" differ only in sellType, "4" uses COURSE_DETAILS_SYS with
                    // no sellType, and any other type makes the use action do nothing.
                    switch (result.getDiscountType()) {
                        case "1":
                            // Reopens HomeActivity with function "2", which both initData and
                            // onNewIntent map to the evaluation tab.
                            bundle.putString("function", "2");
                            toActivity(HomeActivity.class, bundle);
                            break;
                        case "2":
                            if (!TextUtils.isEmpty(result.getSellId())) {
                                bundle.putString("enterType", "COURSE_DETAILS_EXP");
                                bundle.putString("sellId", result.getSellId());
                                bundle.putString("sellType", "2");
                                toActivity(CourseDetailsActivity.class, bundle);
                            } else {
                                ToastUtils.showToastAtCenter("当前优惠券没有出售相应的课包，请联系客服。");
                            }
                            break;
                        case "3":
                            if (!TextUtils.isEmpty(result.getSellId())) {
                                bundle.putString("enterType", "COURSE_DETAILS_EXP");
                                bundle.putString("sellId", result.getSellId());
                                bundle.putString("sellType", "1");
                                toActivity(CourseDetailsActivity.class, bundle);
                            } else {
                                ToastUtils.showToastAtCenter("当前优惠券没有出售相应的课包，请联系客服。");
                            }
                            break;
                        case "4":
                            if (!TextUtils.isEmpty(result.getSellId())) {
                                bundle.putString("enterType", "COURSE_DETAILS_SYS");
                                bundle.putString("sellId", result.getSellId());
                                toActivity(CourseDetailsActivity.class, bundle);
                            } else {
                                ToastUtils.showToastAtCenter("当前优惠券没有出售相应的课包，请联系客服。");
                            }
                            break;
                    }
                }
            });

            GlideUtil.loadImage(this, result.getImageUrl(), dialog.getImage());
            // The price string is converted by StrUtils.str2Num before being handed to the dialog.
            dialog.setDiscountPrice(StrUtils.str2Num(result.getDiscountPrice()));
            dialog.hideExchangeTips();
            dialog.show();
        }
    }

    @Override
    public void createUserImAccount(ChatUserInfoResponse result) {
        // Uses the user id and signature from the account response as the IM login credentials.
        loginChat(result.getUserId(), result.getUserSig());
    }


    /**
     * Tencent登录
     */
    private void loginChat(final String identifier, final String userSig) {
        LogUtils.d(TAG, "loginChat:" + identifier);
        // On success the unread watcher is registered and conversations are loaded. On failure the
        // login is repeated with the same identifier and sig after 5 s, while this screen lives.
        TUIKit.login(identifier, userSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.d(TAG, "IM登录成功");

                // 增加未读消息数监听
                ConversationManagerKit.getInstance().addUnreadWatcher(HomeActivity.this);

                // 登录成功后加载会话列表
                ConversationManagerKit.getInstance().loadConversation(null);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.d(TAG, "IM登录失败");
                getWindow().getDecorView().postDelayed(() -> {
                    // The destroyed check is evaluated when the delayed task runs, so retries stop
                    // once the activity is gone.
                    if (!isDestroyed()) {
                        loginChat(identifier, userSig);
                    }
                }, 5000);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Exit needs two back presses under 2000 ms apart: a press at 10000 ms stores firstTime,
        // and a press at 11500 ms gives 1500 < 2000 and exits. The first press always shows the
        // toast, because firstTime starts at 0.
        long secondTime = System.currentTimeMillis();
        //按下的如果是BACK，同时没有重复
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (secondTime - firstTime < 2000) {
                System.exit(0);
            } else {
                Toast.makeText(getApplicationContext(), "再按一次返回键退出", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            }
            // Returning true consumes the back key, so the activity is never finished through the
            // normal back path.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置别名
     */
    private void setAlias() {
        // The stored parent phone becomes the alias for all three push channels; an empty stored
        // value is sent as an empty alias.
        String parentPhone = SPUtils.get(context, "user", "parentPhone", "").toString();
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        // The shared sequence is incremented before use, so each alias request passed to
        // handleAction carries a new number.
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.alias = parentPhone;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
        //小米推送设置别名
        MiPushClient.setAlias(context, parentPhone, null);
        //vivo推送设置别名
        PushClient.getInstance(getApplicationContext()).bindAlias(parentPhone, new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                // Only state 0 is logged as success; every other state is logged with its value.
                if (state != 0) {
                    LogUtils.e("HomeActivity_TAG", "设置别名异常[" + state + "]");
                } else {
                    LogUtils.e("HomeActivity_TAG", "设置别名成功");
                }
            }
        });
    }

    @Override
    public void updateUnread(int count) {
        //TUIKit收到消息未读数变更的监听回调
        LogUtils.d(TAG, "updateUnread:" + count);
        // Keeps the latest unread count in user preferences under IMUnreadMsgCount.
        Utils.putUserSP("IMUnreadMsgCount", count);
    }

    /**
     * Set true in initData and cleared by uploadLocation, so at most one location client is
     * created per initData call.
     */
    private boolean firstEnter;

    /**
     * 获取权限
     */
    private void getPermission() {
        // Below Android 6.0 permissions are granted at install time, so the cache and location
        // start immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // All six permissions must already be granted to skip the request dialog.
            boolean granted = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && rxPermissions.isGranted(Manifest.permission.CAMERA)
                    && rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)
                    && rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                    && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);


            if (granted) {
                startDiskCacheImage();
                uploadLocation();
            } else {
                // Requests all six together; the subscriber starts the cache and location only
                // when every one is granted, so a single denial skips both.
                new RxPermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) { // 在android 6.0之前会默认返回true
                                    startDiskCacheImage();
                                    uploadLocation();
                                }

                            }
                        });
            }
        } else {
            startDiskCacheImage();
            uploadLocation();
        }

    }

    /**
     * 初始化图片的硬盘缓存
     */
    private void startDiskCacheImage() {
        DiskCacheImageUtil.getInstance(MyApplication.getAppContext()).startGraphDiskCache();
    }


    /**
     * Non-null only while a one-shot location request is pending; set to null by the location
     * listener or by onDestroy, whichever runs first.
     */
    private AMapLocationClient locationClient;

    /**
     * 上传用户位置
     */
    private void uploadLocation() {
        // Guards against repeated calls, so the location is fetched and uploaded at most once per
        // initData.
        if (firstEnter) {
            firstEnter = false;
            locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation mapLocation) {
                    if (mapLocation != null) {
                        if (mapLocation.getErrorCode() == 0) {
                            LogUtils.d(TAG, "location:" + mapLocation.getLongitude() + "," + mapLocation.getLatitude());
                            // Uploads the position as "longitude,latitude" in that order, for
                            // example "116.39,39.9".
                            getP().uploadLocation(getParentId(), mapLocation.getLongitude() + "," + mapLocation.getLatitude());
                        } else {
                            LogUtils.d(TAG, "location Error, ErrCode:"
                                    + mapLocation.getErrorCode() + ",errInfo:"
                                    + mapLocation.getErrorInfo());
                        }
                    }
                    // 释放
                    if (null != locationClient) {
                        locationClient.stopLocation();
                        locationClient.unRegisterLocationListener(this);
                        locationClient.onDestroy();
                        locationClient = null;
                    }
                }
            });
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            // One-shot mode makes the client deliver a single result and stop; preferring the
            // latest fix avoids returning an older cached one.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            //设置定位参数
            locationClient.setLocationOption(mLocationOption);
            // 启动定位
            locationClient.startLocation();
        }
    }

    /**
     * 上传用户信息、登录信息
     */
    private void saveUserAndDeviceInfo() {
        // Top-level fields identify the parent and app build; loginInfo below adds device details
        // and is nested under the "loginInfo" key.
        Map<String, Object> param = new HashMap<>();

        param.put("parentId", getParentId());
        param.put("phone", getParentPhone());
        param.put("brand", Build.BRAND);
        param.put("model", Build.MODEL);
        param.put("sdk", Build.VERSION.SDK_INT);
        param.put("type", "android");
        param.put("versionName", AppConfig.getVersionName());
        param.put("versionCode", AppConfig.getVersionCode());

        Map<String, Object> loginInfo = new HashMap<>();

        DisplayMetrics dm = new DisplayMetrics();
        // Display metrics supply the screen size in pixels and the density bucket reported below.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        int densityDpi = dm.densityDpi; // 像素密度
        String dpi;
        // Each bucket starts just above a standard density: 420 dpi exceeds 320 but not 480,
        // giving "xxhdpi"; exactly 480 also gives "xxhdpi" because the tests use strict
        // greater-than.
        if (densityDpi > DisplayMetrics.DENSITY_XXHIGH) {
            dpi = "xxxhdpi";
        } else if (densityDpi > DisplayMetrics.DENSITY_XHIGH) {
            dpi = "xxhdpi";
        } else if (densityDpi > DisplayMetrics.DENSITY_HIGH) {
            dpi = "xhdpi";
        } else if (densityDpi > DisplayMetrics.DENSITY_MEDIUM) {
            dpi = "hdpi";
        } else if (densityDpi > DisplayMetrics.DENSITY_LOW) {
            dpi = "mdpi";
        } else {
            dpi = "ldpi";
        }


        loginInfo.put("type", "android");
        loginInfo.put("manufacturer", Build.MANUFACTURER);
        loginInfo.put("model", Build.MODEL);
        loginInfo.put("brand", Build.BRAND);
        loginInfo.put("dpi", dpi);
        loginInfo.put("density", densityDpi);
        loginInfo.put("screen", screenWidth + " x " + screenHeight);
        loginInfo.put("versionName", AppConfig.getVersionName());//当前版本
        loginInfo.put("versionCode", AppConfig.getVersionCode());//当前版本
        loginInfo.put("versionRelease", Build.VERSION.RELEASE);
        loginInfo.put("sdk", Build.VERSION.SDK_INT);//当前系统版本
        // The first entry of SUPPORTED_ABIS is the device's preferred ABI.
        loginInfo.put("abi", Build.SUPPORTED_ABIS[0]);//支持的abi

        PackageInfo packageInfo;
        try {
            // Package info supplies the install and update times; if the lookup fails,
            // firstInstall and recentInstall are simply left out of loginInfo.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);

            long first = packageInfo.firstInstallTime;

            // Times are formatted in the device's default time zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            String firstDate = sdf.format(new Date(first));
            loginInfo.put("firstInstall", firstDate);

            long last = packageInfo.lastUpdateTime;
            String lastDate = sdf.format(new Date(last));
            loginInfo.put("recentInstall", lastDate);
        } catch (PackageManager.NameNotFoundException e) {
        }


        param.put("loginInfo", loginInfo);

        // Sends the combined map in one request at the end of initData.
        getP().saveLoginInfo(param);
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable propagates as thrown; the
     * RuntimeException return type lets callers write throw rethrow(t) as a terminating statement.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
