/*
 * Shows the training home screen: a tab strip and pager whose pages come from the server's tab
 * list, plus header controls for Bluetooth device state, a live timetable and an add-teacher
 * entry. onHiddenChanged asks the presenter for tabs, and the presenter answers through
 * getTrainingTab. That method rebuilds mFragmentList, tabBeans and the adapter, and stores the
 * package ids and live type that page selection and click handling read later. Clicks on the three
 * header views go through onClick, which wraps handleClick in an OnClickClosure and passes it to
 * SingleClickAspect, so the aspect decides whether the click runs. The bus subscription made in
 * onCreate and the BLE callback set in initData are both released in onDestroy.
 */
package com.selmevan.study.ui.fragment.home;

import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.aop.SingleClickAspect;
import com.selmevan.baselibrary.utils.AnimUtils;
import com.selmevan.baselibrary.utils.BleToolUtil;
import com.selmevan.baselibrary.utils.ContentUtils;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.MagicIndicatorUtil;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.widget.dailog.DialogUseBrainTip;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.TrainTabBean;
import com.selmevan.study.event.TrainSelectTabEvent;
import com.selmevan.study.injector.components.DaggerTrainingComponent;
import com.selmevan.study.injector.modules.TrainingModule;
import com.selmevan.study.net.event.BusProvider;
import com.selmevan.study.presenter.impl.TrainingPresenterImpl;
import com.selmevan.study.ui.activity.LiveCourseScheduleActivity;
import com.selmevan.study.ui.activity.SelectClassTimeDialogActivity;
import com.selmevan.study.ui.activity.SelectDirectClassesActivity;
import com.selmevan.study.ui.fragment.ExpTrainAbiFragment;
import com.selmevan.study.ui.fragment.ShulteFreeFragment;
import com.selmevan.study.ui.fragment.SysTrainFragment;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.fragment.component.ContactTeacherFragment;
import com.selmevan.study.ui.fragment.component.EvaReportFragment;
import com.selmevan.study.ui.view.TrainingView;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 特训
 */
public class TrainingFragment extends BaseFragment<TrainingPresenterImpl> implements TrainingView {
    private static final String TAG = "TrainingFragmentNew_TAG";
    /**
     * The SingleClick annotation of onClick. It is looked up by reflection on the first click and
     * reused for every later click.
     */
    private static Annotation singleClickAnnotation;
    /**
     * Static description of onClick's execution, built once in the static block. Each click makes
     * a fresh join point from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.layout_main)
    CoordinatorLayout layoutMain;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_item)
    ViewPager viewPager;
    @BindView(R.id.appbar)
    AppBarLayout appBar;
    @BindView(R.id.tv_train)
    TextView tvTrain;
    @BindView(R.id.tv_live_timetable)
    LinearLayout tvLiveTimetable;
    @BindView(R.id.ll_add_wechat)
    LinearLayout llAddWechat;
    @BindView(R.id.ll_ble_state)
    LinearLayout llBleState;
    @BindView(R.id.tv_ble_state)
    TextView tvBleState;
    @BindView(R.id.iv_ble_state)
    ImageView ivBleState;
    @BindView(R.id.layout_contact_teacher)
    FrameLayout layoutContactTeacher;
    @BindView(R.id.layout_tab_head)
    LinearLayout layoutTabHead;

    /**
     * The page list shared with FragmentAdapter. getTrainingTab clears and refills it, and the
     * adapter reads it directly for its count and items, so the adapter always reflects the list's
     * current contents.
     */
    @Inject
    List<Fragment> mFragmentList;
    /**
     * Package id and remark of the "system" tab from the last tab response. The timetable click
     * passes them to SelectDirectClassesActivity.
     */
    private String upAbiTrainingPkgId;
    private String upAbiSysRemark;
    /**
     * Package id of an experience tab. getTrainingTab sets it to the last such tab, onPageSelected
     * overwrites it with the selected experience page's id, and the add-wechat click sends it.
     */
    private String upAbiExpPkgId;
    private String upSysStartTime;
    /**
     * One reusable page per experience key. Each is created on first use and given new arguments
     * on later tab loads, and the app-bar listener forwards scroll to each one that exists.
     */
    private ExpTrainAbiFragment expTrainAbiCommonFragment;
    private ExpTrainAbiFragment expTrainAbiSpeedFragment;
    private ExpTrainAbiFragment expTrainAbiMemoryFragment;
    private ExpTrainAbiFragment expTrainAbiThinkingFragment;
    private ExpTrainAbiFragment expTrainAbiAttentionFragment;
    private ShulteFreeFragment shulteFreeFragment;
    /**
     * Page for the "system" key. It is created once and reused, and its arguments are replaced on
     * each tab load.
     */
    public SysTrainFragment sysTrainFragment;
    private Disposable selectTabDisposable;
    /**
     * The last tab response. It stays null until getTrainingTab runs, and onPageSelected and the
     * timetable click both check for that.
     */
    private TrainTabBean trainTabBean;
    /**
     * The tab entries that actually produced a page, in page order, so a pager position maps
     * straight to its entry. Entries with a key the switch does not handle are left out.
     */
    private List<TrainTabBean.ResultUserBillBean> tabBeans = new ArrayList<>();
    private BleGattCallback bleGattCallback;
    /**
     * Live type of the "system" tab, passed on by the timetable click.
     */
    private String liveType;
    private EvaReportFragment evaReportFragment;
    /**
     * True when the response has no system course but does have an experience course. In that case
     * onPageSelected hides the add-wechat entry on the system page and shows it on the others.
     */
    private boolean showAddTeacher;

    static {
        // Records onClick's name, declaring class, parameter type and return type in the static
        // part, where the aspect can read them from the join point.
        Factory factory = new Factory("TrainingFragment.java", TrainingFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.selmevan.study.ui.fragment.home.TrainingFragment",
                        "android.view.View", "view", "", "void"), 345);
    }

    @Override
    protected void initInjector() {
        // Dagger injects mFragmentList here. The adapter and getTrainingTab both use that same
        // list instance, so injection must have run before tabs are loaded.
        DaggerTrainingComponent.builder().applicationComponent(getAppComponent()).trainingModule(new TrainingModule(this)).build().inject(this);
    }

    /**
     * Pager adapter over mFragmentList, with titles taken from the names list built alongside it.
     * getTrainingTab fills both lists in the same order, so index i gives a page and its title.
     */
    public class FragmentAdapter extends FragmentStatePagerAdapter {
        private List<String> tabName;

        public List<String> getTabName() {
            return tabName;
        }

        public FragmentAdapter(FragmentManager fm, List<String> names) {
            super(fm);
            tabName = names;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int i) {
            return mFragmentList.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Assumes names holds one entry for each page, which getTrainingTab keeps by adding a
            // name whenever it adds a page.
            return tabName.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;//刷新时重建所有页面
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, it resets the status bar to dark icons, repaints
        // the view with id layout_main found through the activity, and reloads the tabs.
        if (!hidden) {
            LogUtils.i(TAG, "执行方法一");
            ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
            getActivity().findViewById(R.id.layout_main).setBackgroundColor(context.getResources().getColor(R.color.color_F5F7F9));
            getP().getTrainingTab(getParentId());
        }
    }

    @Override
    public void initData(Bundle bundle) {
        StrUtils.setTextBold(tvTrain, true);
        // Forwards the app bar's collapse offset to each system or experience page that has a
        // report guide. AppBarLayout reports negative offsets while collapsing, so the absolute
        // value is used.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // The previous absolute offset. Comparing against it shows whether the bar is
            // collapsing further.
            int scrollYOld;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int scrollY) {
                int absScrollY = Math.abs(scrollY);
                if (sysTrainFragment != null && sysTrainFragment.reportGuideFragment != null) {
                    sysTrainFragment.setScrollY(absScrollY);
                    // Example: moving from offset 40 to 60 means the bar collapsed further, so the
                    // guide is folded up. Moving back from 60 to 40 does not fold it.
                    if (absScrollY > scrollYOld) {
                        sysTrainFragment.reportGuideFragment.packUpAnim();
                    }
                }
                if (expTrainAbiCommonFragment != null && expTrainAbiCommonFragment.reportGuideFragment != null) {
                    expTrainAbiCommonFragment.setScrollY(absScrollY);
                    if (absScrollY > scrollYOld) {
                        expTrainAbiCommonFragment.reportGuideFragment.packUpAnim();
                    }
                }
                if (expTrainAbiSpeedFragment != null && expTrainAbiSpeedFragment.reportGuideFragment != null) {
                    expTrainAbiSpeedFragment.setScrollY(absScrollY);
                    if (absScrollY > scrollYOld) {
                        expTrainAbiSpeedFragment.reportGuideFragment.packUpAnim();
                    }
                }
                if (expTrainAbiMemoryFragment != null && expTrainAbiMemoryFragment.reportGuideFragment != null) {
                    expTrainAbiMemoryFragment.setScrollY(absScrollY);
                    if (absScrollY > scrollYOld) {
                        expTrainAbiMemoryFragment.reportGuideFragment.packUpAnim();
                    }
                }
                if (expTrainAbiThinkingFragment != null && expTrainAbiThinkingFragment.reportGuideFragment != null) {
                    expTrainAbiThinkingFragment.setScrollY(absScrollY);
                    if (absScrollY > scrollYOld) {
                        expTrainAbiThinkingFragment.reportGuideFragment.packUpAnim();
                    }
                }
                if (expTrainAbiAttentionFragment != null && expTrainAbiAttentionFragment.reportGuideFragment != null) {
                    expTrainAbiAttentionFragment.setScrollY(absScrollY);
                    if (absScrollY > scrollYOld) {
                        expTrainAbiAttentionFragment.reportGuideFragment.packUpAnim();
                    }
                }
                // Stored after every page has been updated, so all pages compare against the same
                // previous value.
                scrollYOld = absScrollY;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only version "1" builds tabs from trainTabBean. The position indexes the tab
                // entries that produced a page.
                if ("1".equals(Utils.getVersion()) && trainTabBean != null) {
                    // tabBeans follows page order, so position 0 is the first entry that produced
                    // a page.
                    TrainTabBean.ResultUserBillBean bean = tabBeans.get(position);
                    // Selecting any experience page makes its package id the one the add-wechat
                    // click sends.
                    if ("common".equals(bean.getKey()) || "speed".equals(bean.getKey()) || "Memory".equals(bean.getKey()) ||
                            "Thinking".equals(bean.getKey()) || "Attention".equals(bean.getKey())) {
                        upAbiExpPkgId = bean.getPkgId();
                    }
                    if (showAddTeacher) {
                        if ("system".equals(bean.getKey())) {
                            llAddWechat.setVisibility(View.GONE);
                        } else {
                            llAddWechat.setVisibility(View.VISIBLE);
                        }
                    }
                    // The timetable and contact-teacher views show only on a system page that has
                    // a package id. For example, key "system" with an empty pkgId hides both.
                    int visible = "system".equals(bean.getKey()) && !TextUtils.isEmpty(bean.getPkgId()) ? View.VISIBLE : View.GONE;
                    tvLiveTimetable.setVisibility(visible);
                    layoutContactTeacher.setVisibility(visible);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Pads the root by the status-bar height so the content starts below the status bar.
        layoutMain.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
        ContactTeacherFragment.init(getChildFragmentManager(), R.id.layout_contact_teacher);
        // The report fragment is kept because getTrainingTab later shows it or hides it.
        evaReportFragment = EvaReportFragment.init(getChildFragmentManager(), R.id.layout_eva_report);
        // The connection callbacks only update the header state. A successful connection also
        // stores useBT = "1" in the "user" preferences.
        bleGattCallback = new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                setBleState(false);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                setBleState(true);
                ContentUtils.putSP("user", "useBT", "1");
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                setBleState(false);
            }
        };
        // Registered with the shared BLE helper; onDestroy removes this same instance.
        BleToolUtil.getInstance().setBleGattCallback(bleGattCallback);
    }

    /**
     * handleClick reads the connected state back from tvBleState's text, so the strings set here
     * decide which branch a click on the BLE state takes.
     */
    private void setBleState(boolean isconnect) {
        if (isconnect) {
            ivBleState.setImageResource(R.mipmap.ic_ble_connected);
            tvBleState.setText(Utils.getString(R.string.connected));
            tvBleState.setTextColor(Utils.getColor(R.color.color_2FC582));
        } else {
            ivBleState.setImageResource(R.mipmap.ic_ble_unconnect);
            tvBleState.setText(Utils.getString(R.string.unconnected));
            tvBleState.setTextColor(Utils.getColor(R.color.color_FC9D3F));
        }
    }

    /**
     * Runs a click once the aspect lets it proceed. It is static and takes the fragment as a
     * parameter because OnClickClosure calls it with the fragment from its state array. joinPoint
     * is not read here.
     */
    static void handleClick(TrainingFragment fragment, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.ll_add_wechat) {
            // Opens the class-time dialog activity with the current experience package id and a
            // fade-in transition.
            AnimUtils.ControlsZoom(fragment.llAddWechat);
            Bundle bundle = new Bundle();
            bundle.putString("train_pkgId", fragment.upAbiExpPkgId);
            Intent intent = new Intent(fragment.getActivity(), SelectClassTimeDialogActivity.class);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(R.anim.dialog_fade_in, 0);
        } else if (id == R.id.ll_ble_state) {
            // Compares the shown label with the "unconnected" string. If they match, a non-forced
            // scan starts; otherwise a usage tip popup is shown.
            if (Utils.getString(R.string.unconnected).equals(fragment.tvBleState.getText())) {
                BleToolUtil.getInstance().setForce(false).scan(fragment.getActivity(), null);
            } else {
                DialogUseBrainTip tip = new DialogUseBrainTip(fragment.getActivity());
                new XPopup.Builder(fragment.getActivity()).asCustom(tip).show();
            }
        } else if (id == R.id.tv_live_timetable) {
            // There is nothing to open before the first tab response arrives.
            if (fragment.trainTabBean == null) {
                return;
            }
            // Choice "5" opens the course schedule. Any other value opens class selection with the
            // system tab's package id, remark and live type.
            if ("5".equals(fragment.trainTabBean.getChoice())) {
                fragment.toActivity(LiveCourseScheduleActivity.class, null);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("enterType", "TRAIN_SYS");
                bundle.putString("abiTrainingPkgId", fragment.upAbiTrainingPkgId);
                bundle.putString("systemCourseCode", fragment.upAbiSysRemark);
                bundle.putString("liveType", fragment.liveType);
                bundle.putString("toHome", "2");
                fragment.toActivity(SelectDirectClassesActivity.class, bundle);
            }
        }
    }

    /**
     * Builds a join point for this click and wraps handleClick in an OnClickClosure holding this
     * fragment, the view and that join point. Both go to SingleClickAspect.aroundJoinPoint along
     * with the SingleClick annotation, and handleClick runs only if the aspect proceeds.
     */
    @SingleClick
    @OnClick({R.id.ll_add_wechat, R.id.ll_ble_state, R.id.tv_live_timetable})
    public void onClick(View view) {
        //点击事件交由 SingleClickAspect 处理
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // Links the closure to a proceeding join point, so the aspect's proceed call reaches
            // OnClickClosure.run.
            ProceedingJoinPoint proceedingJoinPoint = new OnClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // Looked up once by reflection, then cached in the static field for later clicks.
            if (annotation == null) {
                annotation = TrainingFragment.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable from the aspect or the click, checked or unchecked, is rethrown
            // unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_training;
    }

    @Override
    public void getTrainingTab(TrainTabBean bean) {
        trainTabBean = bean;
        SPUtils.put(context, "user", "version", bean.getVersion());
        if ("1".equals(bean.getVersion())) {
            List<String> names = new ArrayList<>();
            // Both lists are cleared before rebuilding, so their indices restart at zero and stay
            // aligned with names.
            mFragmentList.clear();
            tabBeans.clear();
            for (TrainTabBean.ResultUserBillBean billBean : bean.getResultUserBill()) {
                // Arguments shared by the experience pages (key, package id and receive flag),
                // wrapped under "data".
                BundleBean mBundleBean = new BundleBean();
                mBundleBean.put("train_ability", billBean.getKey());
                mBundleBean.put("train_pkgId", billBean.getPkgId());
                mBundleBean.put("train_receiver_goods", billBean.getReceiveFlag());
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", mBundleBean);
                // The page count before this entry, used after the switch to tell whether the
                // entry added a page.
                int pageCount = mFragmentList.size();
                switch (billBean.getKey()) {
                    case "system":
                        Bundle paramBundle0 = new Bundle();
                        BundleBean bundleBean0 = new BundleBean();
                        bundleBean0.put("train_ability", billBean.getKey());
                        // A system entry with a package id gets show state 3; one without gets 0.
                        int showState = !TextUtils.isEmpty(billBean.getPkgId()) ? 3 : 0;
                        bundleBean0.put("train_show_state", showState);
                        bundleBean0.put("train_pkgId", billBean.getPkgId());
                        bundleBean0.put("train_remark", billBean.getRemark());
                        bundleBean0.put("live_type", billBean.getLiveType());
                        paramBundle0.putSerializable("data", bundleBean0);
                        // The page instance is reused across reloads, and only its arguments
                        // change.
                        if (sysTrainFragment == null) {
                            sysTrainFragment = new SysTrainFragment();
                        }
                        sysTrainFragment.setArguments(paramBundle0);
                        upAbiTrainingPkgId = billBean.getPkgId();
                        upAbiSysRemark = billBean.getRemark();
                        liveType = billBean.getLiveType();
                        // Saves the system package id to the "user" preferences under
                        // "sysPackageId".
                        SPUtils.put(context, "user", "sysPackageId", upAbiTrainingPkgId);
                        names.add(billBean.getName());
                        mFragmentList.add(sysTrainFragment);
                        break;
                    case "freeTrain":
                        if (shulteFreeFragment == null) {
                            shulteFreeFragment = new ShulteFreeFragment();
                        }
                        names.add(billBean.getName());
                        mFragmentList.add(shulteFreeFragment);
                        break;
                    case "common":
                        // When several experience keys are present, upAbiExpPkgId ends up holding
                        // the last one's id.
                        upAbiExpPkgId = billBean.getPkgId();
                        // The first load creates the page from the bundle bean. Later loads reset
                        // the arguments on the existing instance instead.
                        if (expTrainAbiCommonFragment == null) {
                            expTrainAbiCommonFragment = ExpTrainAbiFragment.init(mBundleBean);
                        } else {
                            expTrainAbiCommonFragment.setArguments(bundle);
                        }
                        names.add(billBean.getName());
                        mFragmentList.add(expTrainAbiCommonFragment);
                        break;
                    case "speed":
                        upAbiExpPkgId = billBean.getPkgId();
                        if (expTrainAbiSpeedFragment == null) {
                            expTrainAbiSpeedFragment = ExpTrainAbiFragment.init(mBundleBean);
                        } else {
                            expTrainAbiSpeedFragment.setArguments(bundle);
                        }
                        names.add(billBean.getName());
                        mFragmentList.add(expTrainAbiSpeedFragment);
                        break;
                    case "Memory":
                        upAbiExpPkgId = billBean.getPkgId();
                        if (expTrainAbiMemoryFragment == null) {
                            expTrainAbiMemoryFragment = ExpTrainAbiFragment.init(mBundleBean);
                        } else {
                            expTrainAbiMemoryFragment.setArguments(bundle);
                        }
                        names.add(billBean.getName());
                        mFragmentList.add(expTrainAbiMemoryFragment);
                        break;
                    case "Thinking":
                        upAbiExpPkgId = billBean.getPkgId();
                        if (expTrainAbiThinkingFragment == null) {
                            expTrainAbiThinkingFragment = ExpTrainAbiFragment.init(mBundleBean);
                        } else {
                            expTrainAbiThinkingFragment.setArguments(bundle);
                        }
                        names.add(billBean.getName());
                        mFragmentList.add(expTrainAbiThinkingFragment);
                        break;
                    case "Attention":
                        upAbiExpPkgId = billBean.getPkgId();
                        if (expTrainAbiAttentionFragment == null) {
                            expTrainAbiAttentionFragment = ExpTrainAbiFragment.init(mBundleBean);
                        } else {
                            expTrainAbiAttentionFragment.setArguments(bundle);
                        }
                        names.add(billBean.getName());
                        mFragmentList.add(expTrainAbiAttentionFragment);
                        break;
                }
                // Only entries that added a page go into tabBeans. For example, entries system, an
                // unhandled key, and speed give two pages and tabBeans of system and speed, which
                // keeps positions aligned.
                if (mFragmentList.size() > pageCount) {
                    tabBeans.add(billBean);
                }
            }
            // A new adapter is made on every load. Old page views are removed first, and the
            // offscreen limit is set to the page count so every page stays alive.
            FragmentAdapter fadapter = new FragmentAdapter(getChildFragmentManager(), names);
            viewPager.removeAllViewsInLayout();
            viewPager.setAdapter(fadapter);
            viewPager.setOffscreenPageLimit(mFragmentList.size());
            // The indicator gets the same names list, so its titles match the pages.
            new MagicIndicatorUtil().setTextSize(ContentUtils.getDimension(R.dimen.sp_21)).setTypeFace(1).init(getContext(), magicIndicator, viewPager, names);
            layoutTabHead.setVisibility(View.VISIBLE);
            // haveSystem "0" together with haveExperience "1" shows the add-wechat entry in place
            // of the BLE state. Every other combination shows the BLE state.
            if ("0".equals(bean.getHaveSystem()) && "1".equals(bean.getHaveExperience())) {
                showAddTeacher = true;
                llAddWechat.setVisibility(View.VISIBLE);
                llBleState.setVisibility(View.GONE);
            } else {
                showAddTeacher = false;
                llAddWechat.setVisibility(View.GONE);
                llBleState.setVisibility(View.VISIBLE);
            }
            // Applies the onPageSelected visibility rule to the first page, because ViewPager does
            // not call onPageSelected for the initial page of a new adapter.
            if (tabBeans.size() > 0) {
                TrainTabBean.ResultUserBillBean tabItem = tabBeans.get(0);
                int visible = "system".equals(tabItem.getKey()) && !TextUtils.isEmpty(tabItem.getPkgId()) ? View.VISIBLE : View.GONE;
                tvLiveTimetable.setVisibility(visible);
                layoutContactTeacher.setVisibility(visible);
            }
            boolean showEvaReport = false;//显示测评报告需要的条件
            // If the response has exactly one entry, and it is a system key with an empty package
            // id, the tab head is hidden and the evaluation report is shown instead. Any other
            // shape hides the report.
            if (bean.getResultUserBill().size() == 1) {
                TrainTabBean.ResultUserBillBean tabItem2 = bean.getResultUserBill().get(0);
                if ("system".equals(tabItem2.getKey()) && TextUtils.isEmpty(tabItem2.getPkgId())) {
                    layoutTabHead.setVisibility(View.GONE);
                    showEvaReport = true;
                    evaReportFragment.setBundle(null);
                }
            }
            if (!showEvaReport) {
                evaReportFragment.setVisibility(View.GONE);
            }
        }
    }

    private void registerEventBus() {
        // Subscribes only once. onDestroy disposes the subscription and nulls the field, so a
        // later onCreate can subscribe again.
        if (selectTabDisposable == null) {
            selectTabDisposable = BusProvider.getBus().toFlowable(TrainSelectTabEvent.class)
                    .subscribe(new Consumer<TrainSelectTabEvent>() {
                        @Override
                        public void accept(TrainSelectTabEvent o) throws Exception {
                            selectShulteTab();//切换到舒尔特tab
                        }
                    });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than with the views, so the subscription lasts until
        // onDestroy.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same callback instance that initData registered.
        BleToolUtil.getInstance().removeCallback(bleGattCallback);
        if (selectTabDisposable != null) {
            unSubscribeRxBus(selectTabDisposable);
            selectTabDisposable = null;
        }
    }

    /**
     * Selects the tab titled "免费训练场" by counting names until a match. Example: names [system,
     * 免费训练场] gives 1. If no name matches, selectPoi ends equal to the number of tabs.
     */
    private void selectShulteTab() {
        int selectPoi = 0;
        FragmentAdapter adapter = (FragmentAdapter) viewPager.getAdapter();
        if (adapter != null && adapter.getTabName() != null) {
            for (String name : adapter.getTabName()) {
                if ("免费训练场".equals(name)) {
                    break;
                }
                selectPoi++;
            }
            viewPager.setCurrentItem(selectPoi);
        }
    }
}
