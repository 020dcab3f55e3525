/*
 * Debug screen that lists destinations as tags and opens the matching activity when a tag is
 * tapped. initData fills debugBeans, then gives the flow layout an adapter that shows each bean's
 * name and a listener that opens the bean's class with its bundle. Both index the same list, so
 * list order fixes tag positions. Clicks on three buttons go through the SingleClick aspect before
 * reaching the switch in onViewClicked_aroundBody0. A successful result for REQUEST_CODE_SCAN is
 * shown as a toast.
 */
package com.selmevan.study.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.aop.SingleClickAspect;
import com.selmevan.study.R;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DebugActivity extends BaseActivity {

    /**
     * The request code onActivityResult matches before it reads a scan result.
     */
    public static final int REQUEST_CODE_SCAN = 1;

    private static final String TAG = "DebugActivity";

    /**
     * Caches the SingleClick annotation of onViewClicked, looked up by reflection on the first
     * click and reused after that.
     */
    private static Annotation ajc$anno$0;
    /**
     * Static description of the onViewClicked execution point, set once in the static initializer
     * and used to build a join point on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.tfl_debug)
    TagFlowLayout tflDebug;

    private List<DebugBean> debugBeans = new ArrayList<>();

    static {
        ajc$preClinit();
    }

    // Join point for the woven onViewClicked method
    private static void ajc$preClinit() {
        // makeSJP describes a method named onViewClicked that takes one View named view and
        // returns void, which is what each click's join point refers to.
        Factory factory = new Factory("DebugActivity.java", DebugActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.selmevan.study.ui.activity.DebugActivity",
                        "android.view.View", "view", "", "void"), 94);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_debug;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("调试");
        initDebugData();
        // The adapter is given the list at this point, so initDebugData must add the beans first.
        tflDebug.setAdapter(new TagAdapter<DebugBean>(debugBeans) {

            @Override
            public View getView(FlowLayout parent, int position, DebugBean tag) {
                // Inflated against tflDebug without attaching, so the label gets the parent's
                // layout params while the flow layout adds it itself.
                TextView mCategory = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_type_label,
                        tflDebug, false);
                mCategory.setBackgroundResource(R.drawable.shape_type_label_select);
                mCategory.setText(tag.getName());

                return mCategory;
            }
        });

        tflDebug.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position matches the list order the adapter was given, so the tapped tag's bean
                // is read straight from debugBeans.
                DebugBean debugBean = debugBeans.get(position);
                toActivity(debugBean.getCls(), debugBean.getBundle());
                // Returning true marks the tap as handled.
                return true;
            }
        });
    }

    private void initDebugData() {
        // Each added bean becomes one tag in insertion order; this one opens SplashActivity and
        // passes no bundle.
        debugBeans.add(genBean("主界面", SplashActivity.class, null));
    }

    private DebugBean genBean(String name, Class cls, Bundle bundle) {
        DebugBean debugBean = new DebugBean();
        debugBean.setName(name);
        debugBean.setCls(cls);
        debugBean.setBundle(bundle);

        return debugBean;
    }

    /**
     * Reached only through DebugActivity$AjcClosure1, after the around advice proceeds; it
     * switches on the clicked view's id.
     */
    static final void onViewClicked_aroundBody0(DebugActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.bt_set:
                break;
            case R.id.bt_play:
                break;
            case R.id.bt_3:
                break;
        }
    }

    @OnClick({R.id.bt_set, R.id.bt_play, R.id.bt_3})
    @SingleClick
    public void onViewClicked(View view) {
        try {
            // A fresh join point per click carries this activity as both this and target, with the
            // view as its single argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The array order must match what DebugActivity$AjcClosure1.run unpacks: activity,
            // then view, then join point.
            ProceedingJoinPoint proceedingJoinPoint = new DebugActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // Concurrent first clicks would at worst repeat the reflective lookup, since each
            // stores the same annotation.
            if (annotation == null) {
                annotation = DebugActivity.class.getDeclaredMethod("onViewClicked", View.class)
                        .getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            // The aspect gets the closure and the annotation; the body runs only if the advice
            // proceeds on that closure.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unwrapped through rethrow$.
            throw rethrow$(throwable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an intent are ignored.
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {
                case REQUEST_CODE_SCAN:
                    Toast.makeText(DebugActivity.this, data.getStringExtra("SCAN_RESULT"), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is and no throws clause
        // is needed for checked types; the return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * One tag entry: its label, the activity class it opens and the extras passed along.
     */
    private class DebugBean {
        private String name;
        private Class<?> cls;
        private Bundle bundle;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Class<?> getCls() {
            return cls;
        }

        public void setCls(Class<?> cls) {
            this.cls = cls;
        }

        public Bundle getBundle() {
            return bundle;
        }

        public void setBundle(Bundle bundle) {
            this.bundle = bundle;
        }
    }
}
