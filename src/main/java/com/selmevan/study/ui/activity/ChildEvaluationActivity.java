/*
 * Starts evaluation games, either for the child or as a parent evaluating the child. onResume
 * reloads childId, parentId and childCount through SPUtils, and the two buttons ask the presenter
 * to begin the matching evaluation. The beginChildEvalu and beginParentEvaluChild callbacks then
 * launch the first game of the returned id list through EvaluationUtils. Clicks go through
 * SingleClickAspect: OnClick builds a join point and a closure around onClickAroundBody0, which
 * holds the real switch. With no child on record, the start button opens AddChildActivity instead.
 */
package com.selmevan.study.ui.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.aop.SingleClickAspect;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.BeginChildEvaluResponse;
import com.selmevan.study.injector.components.DaggerChildEvaluationComponent;
import com.selmevan.study.injector.modules.ChildEvaluationModule;
import com.selmevan.study.presenter.impl.ChildEvaluationPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.ChildEvaluationView;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.SPUtils;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.functions.Action1;

public class ChildEvaluationActivity extends BaseActivity<ChildEvaluationPresenterImpl> implements ChildEvaluationView {

    /**
     * The SingleClick annotation on OnClick, found by reflection on the first click and reused
     * after that.
     */
    private static Annotation singleClickAnnotation;
    /**
     * Static description of OnClick's execution, built once in preClinit when the class loads;
     * each click's join point is made from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private String parentId;
    private String childId;
    private int childCount;
    /**
     * Passed as the game id when the child evaluation begins.
     */
    private String firstGameId = "5000";

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("ChildEvaluationActivity.java", ChildEvaluationActivity.class);
        // Records OnClick's signature, one View parameter and a void return, for the join points
        // built on each click.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "OnClick", "com.selmevan.study.ui.activity.ChildEvaluationActivity",
                        "android.view.View", "view", "", "void"), 70);
    }

    @Override
    protected void initInjector() {
        DaggerChildEvaluationComponent.builder().
                applicationComponent(getAppComponent()).childEvaluationModule(new ChildEvaluationModule(this)).
                build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        getPermission();
    }

    /**
     * The real click handling, which receives the activity as a parameter because the closure
     * calls it statically; ids other than the two buttons do nothing.
     */
    static final void onClickAroundBody0(ChildEvaluationActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()){
            case R.id.tv_experience:
                activity.getP().beginParentEvaluChild(activity.parentId);
                break;
            case R.id.tv_start:
                // A childCount of 0 means no child is stored, so the user is told to add one and
                // AddChildActivity opens with enterType CHILD_EVALUATION.
                if (activity.childCount != 0){
                    activity.getP().beginChildEvalu(activity.childId, activity.parentId, activity.firstGameId);
                }else {
                    ToastUtils.showToastAtCenter("请先添加宝贝信息");
                    Bundle bundle = new Bundle();
                    bundle.putString("enterType", "CHILD_EVALUATION");
                    activity.toActivity(AddChildActivity.class, bundle);
                }
                break;
        }
    }

    @OnClick({R.id.tv_experience, R.id.tv_start})
    @SingleClick
    public void OnClick(View view){
        // 点击逻辑经由 SingleClickAspect 包裹后执行
        try {
            // The state array must hold activity, view and join point in the order that the
            // closure's run unpacks them.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ChildEvaluationActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // The reflective lookup runs only while no annotation is cached.
            if (annotation == null) {
                annotation = ChildEvaluationActivity.class.getDeclaredMethod("OnClick", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged through rethrow's unchecked cast.
            throw rethrow(throwable);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_child_evaluation;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so values saved while another screen such as AddChildActivity
        // was on top are in place before the next click.
        childId = SPUtils.get(context, "user", "childId", "").toString();
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        // The (int) cast needs the stored value to be an Integer; the default 0 covers a missing
        // entry.
        childCount = (int) SPUtils.get(context, "user", "childCount", 0);
    }

    @Override
    public void beginChildEvalu(BeginChildEvaluResponse response) {
        List<String> ids = response.getGameStartIdList();
        if (ids != null && !ids.isEmpty()){
            // The first id, parsed as an int, picks the game to start; false here versus true in
            // beginParentEvaluChild separates the two flows, and a non-numeric first id throws
            // NumberFormatException.
            EvaluationUtils.toStartGame(ids, Integer.parseInt(ids.get(0)), context, false, "", ids);
        }else {
            ToastUtils.showToastAtCenter("当前没有可体验的测评游戏哦");
        }
    }

    @Override
    public void beginParentEvaluChild(List<String> strings) {
        if (strings != null && !strings.isEmpty()){
            EvaluationUtils.toStartGame(strings, Integer.parseInt(strings.get(0)), context, true, "", strings);
        }else {
            ToastUtils.showToastAtCenter("当前没有可体验的测评游戏哦");
        }
    }

    private void getPermission() {
        // Below Android M, permissions are granted at install, so it goes straight to
        // startDiskCacheImage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(ChildEvaluationActivity.this);
            // Both storage permissions are requested only if either one is missing; the emitted
            // Boolean is true only when all requested permissions were granted.
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    !rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                new RxPermissions(ChildEvaluationActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            startDiskCacheImage();
                        } else {
                            ToastUtils.showToastAtCenter("获取读写文件权限失败");
                        }
                    }
                });
            } else {
                startDiskCacheImage();
            }
        } else {
            startDiskCacheImage();
        }
    }

    private void startDiskCacheImage() {
    }

    /**
     * Because T is erased at runtime, a checked Throwable can leave OnClick without a throws
     * clause; this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
