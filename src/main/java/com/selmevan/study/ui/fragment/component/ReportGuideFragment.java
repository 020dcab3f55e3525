/*
 * Shows an entry bar leading to the live record and training report pages, decides on each resume
 * whether the bar appears, and animates its content panel open and closed. The enterType read from
 * the arguments picks both the query made in onResume and where the live record click leads.
 * Clicks pass through SingleClickAspect before reaching onViewClickedAroundBody, by way of a join
 * point built here and ReportGuideViewClickedClosure. The first time the bar is shown, a one-off
 * highlight guide appears, and dismissing it collapses the panel.
 */
package com.selmevan.study.ui.fragment.component;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.binioter.guideview.GuideBuilder;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.aop.SingleClickAspect;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.XSingleClickUtil;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.ExpRecordBean;
import com.selmevan.study.injector.components.DaggerReportGuideComponent;
import com.selmevan.study.injector.modules.ReportGuideModule;
import com.selmevan.study.presenter.impl.ReportGuidePresenterImpl;
import com.selmevan.study.ui.activity.LiveRecordActivity;
import com.selmevan.study.ui.activity.LiveRecordIntroduceActivity;
import com.selmevan.study.ui.activity.TrainReportRecordActivity;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.ReportGuideView;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.TrainGuidePackComponent;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReportGuideFragment extends BaseFragment<ReportGuidePresenterImpl> implements ReportGuideView {

    private static final String TAG = "ReportGuideFragment_TAG";

    /**
     * Cached SingleClick annotation of onViewClicked; it is looked up by reflection on the first
     * click and reused afterwards.
     */
    private static Annotation onViewClickedAnnotation;
    /**
     * Static description of the onViewClicked join point, built once in the static initializer and
     * shared by every click.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart;

    static {
        initJoinPoints();
    }

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;

    /**
     * Whether layoutContent is expanded or animating toward expanded; initData sets it to true.
     */
    private boolean visible;

    /**
     * Expanded height of layoutContent in pixels, read from dp_70 in initData.
     */
    private int viewHeight;


    private static void initJoinPoints() {
        // The factory describes the join point's signature: onViewClicked on this class, taking
        // one View and returning void.
        Factory factory = new Factory("ReportGuideFragment.java", ReportGuideFragment.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.selmevan.study.ui.fragment.component.ReportGuideFragment", "android.view.View", "view", "", "void"),
                115);
    }

    /**
     * The BundleBean travels as a serializable argument under "data", so it is kept when the
     * fragment is recreated; initData reads it back from there.
     */
    public static ReportGuideFragment init(FragmentManager fragmentManager, int containerId, BundleBean bundle) {
        ReportGuideFragment fragment = new ReportGuideFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("data", bundle);
        fragment.setArguments(bundle1);
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
        return fragment;
    }

    @Override
    protected void initInjector() {
        DaggerReportGuideComponent.builder().applicationComponent(getAppComponent())
                .reportGuideModule(new ReportGuideModule(this)).build().inject(this);
    }

    private BundleBean bundleBean;

    private String enterType;

    @Override
    public void initData(Bundle bundle) {

        // Assumes the fragment was created through init, because the arguments and the "enterType"
        // entry are read without null checks.
        bundleBean = (BundleBean) getArguments().getSerializable("data");
        enterType = bundleBean.getString("enterType");

        viewHeight = (int) Utils.getDimension(R.dimen.dp_70);

        // Because visible starts true, the first performAnim call collapses the panel.
        visible = true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // An enterType other than the two handled here makes no query, so layoutMain keeps
        // whatever visibility it already has.
        if ("TRAIN_SYS".equals(enterType)) {
            //我的训练，查询是否显示训练报告的入口
            getP().getReportGuideShow(StrUtils.str2Int(getParentId()), StrUtils.str2Int(getChildId()));
        } else if ("TRAIN_EXP".equals(enterType)) {
            // Asks for a first page holding a single record; getExpericeRecord only checks whether
            // any record came back.
            Map<String, Object> params = new HashMap<>();
            params.put("experienceCode", bundleBean.getString("train_ability"));
            params.put("pageNumber", 1);
            params.put("pageSize", 1);
            params.put("parentId", getParentId());
            params.put("pkgId", bundleBean.getString("train_pkgId"));
            getP().getExpericeRecord(params);
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_report_guide;
    }

    /**
     * Click body that runs once SingleClickAspect lets a click through. For iv_live_record the
     * destination depends on enterType, and any other enterType does nothing. iv_train_report
     * forwards the whole BundleBean to the report page.
     */
    static final void onViewClickedAroundBody(ReportGuideFragment fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.iv_live_record://直播录
                if ("TRAIN_SYS".equals(fragment.enterType)) {
                    fragment.toActivity(LiveRecordActivity.class, null);
                } else if ("TRAIN_EXP".equals(fragment.enterType)){
                    fragment.toActivity(LiveRecordIntroduceActivity.class, null);
                }
                break;
            case R.id.iv_train_report://训练报告
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", fragment.bundleBean);
                fragment.toActivity(TrainReportRecordActivity.class, bundle);
                break;
        }
    }

    /**
     * Builds a join point for this call and hands it, with the SingleClick annotation, to
     * SingleClickAspect.aroundJoinPoint, which decides whether the closure runs
     * onViewClickedAroundBody.
     */
    @OnClick({R.id.iv_live_record, R.id.iv_train_report})
    @SingleClick
    public void onViewClicked(View view) {
        try {
            // 点击逻辑交给 SingleClickAspect 过滤重复点击后执行
            JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The state array holds the fragment, the view and the join point in the order that
            // ReportGuideViewClickedClosure.run unpacks them by index.
            ProceedingJoinPoint proceedingJoinPoint = new ReportGuideViewClickedClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onViewClickedAnnotation;
            // Reflection runs only while the cache is empty.
            if (annotation == null) {
                annotation = ReportGuideFragment.class.getDeclaredMethod("onViewClicked", View.class)
                        .getAnnotation(SingleClick.class);
                onViewClickedAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * 收起动画
     */
    public void packUpAnim() {
        // Collapses only when expanded, so repeated calls do not toggle the panel back open.
        if (visible) performAnim();
    }

    /**
     * 展开动画
     */
    public void expandAnim() {
        // Expands only when collapsed, mirroring packUpAnim.
        if (!visible) performAnim();
    }

    private boolean animShowing;
    /**
     * Toggles the panel between height 0 and viewHeight over 300 ms. The call is skipped while an
     * animation is running or when XSingleClickUtil reports a fast repeat for the layout_content
     * id, so two quick calls cannot flip visible twice.
     */
    public void performAnim() {
        if (XSingleClickUtil.isFastDoubleClick(R.id.layout_content) || animShowing) return;
        animShowing = true;
        // Made visible before animating so that an expansion from height 0 has something to grow;
        // a collapse leaves the view visible at height 0.
        layoutContent.setVisibility(View.VISIBLE);
        // visible is flipped before the animator starts, so it already names the target state that
        // the update listener compares against.
        visible = !visible;
        LogUtils.d(TAG, "visible:" + visible);
        ValueAnimator valueAnimator;
        if (visible) valueAnimator = ValueAnimator.ofInt(0, viewHeight);
        else valueAnimator = ValueAnimator.ofInt(viewHeight, 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = layoutContent.getLayoutParams();
                layoutParams.height = value;
                layoutContent.requestLayout();
                // animShowing is released when a frame reaches the target, 0 when collapsing or
                // viewHeight when expanding; until then further performAnim calls return early.
                if ((visible ? viewHeight : 0) == value) {
                    animShowing = false;
                }
            }
        });
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.start();

    }

    @Override
    public void getReportGuideShow(Object entity) {
        // The reply is compared by its string form, so both Boolean true and the text "true" show
        // the bar; anything else, null included, hides it.
        if ("true".equals(entity + "")) {
            layoutMain.setVisibility(View.VISIBLE);
            // An empty value under sys_train_report_guide means the guide has not been shown yet;
            // writing "true" afterwards stops it from showing again. getExpericeRecord shares the
            // same key, so the guide appears at most once across both entry types.
            if (TextUtils.isEmpty(SPUtils.get(context, "user", "sys_train_report_guide", "") + "")) {
                showPackUpGuideView();
                SPUtils.put(context, "user", "sys_train_report_guide", "true");
            }
        } else {
            layoutMain.setVisibility(View.GONE);
        }
    }

    @Override
    public void getExpericeRecord(ExpRecordBean entity) {
        // A null reply, a null list and an empty list all hide the bar; one or more records show
        // it.
        if (entity == null || entity.getList() == null || entity.getList().size() == 0) {
            layoutMain.setVisibility(View.GONE);
        } else {
            layoutMain.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(SPUtils.get(context, "user", "sys_train_report_guide", "") + "")) {
                showPackUpGuideView();
                SPUtils.put(context, "user", "sys_train_report_guide", "true");
            }
        }
    }

    private void showPackUpGuideView() {
        GuideBuilder mBuilder = new GuideBuilder();
        // Highlights layoutContent with rounded corners and padding around it.
        mBuilder.setTargetView(layoutContent)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);

        mBuilder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // Dismissing the guide collapses the panel it just highlighted.
                packUpAnim();
            }
        });
        mBuilder.addComponent(new TrainGuidePackComponent());
        // Shows the guide over the hosting activity, so the fragment must be attached at this
        // point.
        mBuilder.createGuide().show(getActivity());
    }

    /**
     * T is inferred as an unchecked exception at the call site, so no throws clause is needed
     * there. Returning RuntimeException lets callers write throw rethrow(...), which passes any
     * Throwable on unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
