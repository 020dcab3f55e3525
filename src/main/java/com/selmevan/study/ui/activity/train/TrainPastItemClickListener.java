/*
 * Handles taps on a past-lesson row. onItemClick packs its arguments into a join point and a
 * closure and hands them to SingleClickAspect's around advice, which decides whether to proceed.
 * Proceeding runs TrainPastItemClickListenerClosure.run, which calls performItemClick. The
 * join-point metadata is built once in the static initializer, and the SingleClick annotation is
 * looked up by reflection on the first click and cached in a static field. performItemClick reads
 * the tapped ListBean and opens TrainPastLessonActivity with its class-hour title and
 * training-plan list.
 */
package com.selmevan.study.ui.activity.train;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.aop.SingleClickAspect;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.PastLessonBean;
import com.selmevan.study.utils.Utils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class TrainPastItemClickListener implements OnItemClickListener {
    /**
     * Cached on the first click and shared by all instances.
     */
    private static Annotation singleClickAnnotation;
    /**
     * Describes onItemClick's signature for the join point; set once when the class loads.
     */
    private static JoinPoint.StaticPart itemClickStaticPart;
    final TrainPastActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TrainPastActivity.java", TrainPastItemClickListener.class);
        itemClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick", "com.selmevan.study.ui.activity.train.TrainPastItemClickListener",
                        "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "",
                        "void"), 75);
    }

    TrainPastItemClickListener(TrainPastActivity activity) {
        this.activity = activity;
    }

    // Runs the click through SingleClickAspect.
    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The position is boxed so it can travel in the Object arrays.
            JoinPoint joinPoint = Factory.makeJP(itemClickStaticPart, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            // The order matters: TrainPastItemClickListenerClosure.run reads index 0 as the
            // listener, 1 as the adapter, 2 as the view, 3 as the position and 4 as the join
            // point.
            Object[] state = new Object[]{this, adapter, view, Conversions.intObject(position), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new TrainPastItemClickListenerClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // The reflection lookup runs only while the cache is empty.
                annotation = TrainPastItemClickListener.class.getDeclaredMethod("onItemClick", new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // If the aspect does not proceed, performItemClick is not called for this tap.
            singleClickAspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Checked throwables from reflection or the aspect pass through unwrapped.
            throw rethrow(throwable);
        }
    }

    static final void performItemClick(TrainPastItemClickListener trainPastItemClickListener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        // Expects the adapter to hold ListBean items and the position to fall within the adapter
        // data.
        PastLessonBean.ListBean bean = (PastLessonBean.ListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        BundleBean bundleBean = new BundleBean();
        // The title is the train_class_hour string followed by the total count; for example, a
        // count of 8 appends "8". TrainPastLessonActivity reads both keys from its bundleBean.
        bundleBean.put("TRAIN_PAST_NAME", Utils.getString(R.string.train_class_hour) + bean.getTotalCnt());
        bundleBean.put("TRAIN_PAST_BEAN", bean.getTrainingPlanResponseList());
        bundle.putSerializable("data", bundleBean);
        trainPastItemClickListener.activity.toActivity(TrainPastLessonActivity.class, bundle);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable leave without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
