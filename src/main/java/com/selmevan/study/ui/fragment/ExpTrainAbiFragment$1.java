/*
 * Handles child-view clicks in the lesson list: a click on the prop label opens the introduction
 * screen with a single equipment image. onItemChildClick does not run that logic itself. It builds
 * a join point, packs its arguments into ExpTrainAbiFragment$1$AjcClosure1 and passes both, with
 * the cached SingleClick annotation, to SingleClickAspect, which may then proceed into
 * onItemChildClick_aroundBody0. The static initializer runs ajc$preClinit first, so the static
 * join-point descriptor exists before any click.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.aop.SingleClickAspect;
import com.selmevan.study.R;
import com.selmevan.study.ui.activity.IntroduceActivity;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ExpTrainAbiFragment$1 implements OnItemChildClickListener {
    /**
     * Holds the SingleClick annotation of onItemChildClick; it is looked up by reflection on the
     * first click and reused after that.
     */
    private static  Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ExpTrainAbiFragment this$0;

    static {
        ajc$preClinit();
    }

    ExpTrainAbiFragment$1(ExpTrainAbiFragment this$0) {
        this.this$0 = this$0;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ExpTrainAbiFragment.java", ExpTrainAbiFragment$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemChildClick", "com.selmevan.study.ui.fragment.ExpTrainAbiFragment$1", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 140);
    }

    /**
     * Holds the real click body and is reached only through the closure's run; clicks on child ids
     * other than tv_prop do nothing.
     */
    static final void onItemChildClick_aroundBody0(ExpTrainAbiFragment$1 expTrainAbiFragment$1, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        if (R.id.tv_prop == view.getId()) {
            final List<String> trainImgList = new ArrayList();
            trainImgList.add("https://img.example/TrainDevice.png");
            IntroduceActivity.start("器材清单", trainImgList);
        }
    }

    @Override
    @SingleClick
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, new Object[]{adapter, view, Conversions.intObject(position)});
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, adapter, view, Conversions.intObject(position), makeJP};
            ProceedingJoinPoint linkClosureAndJoinPoint = new ExpTrainAbiFragment$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // The reflection lookup runs only while the cache is still null; two first clicks
                // at once would both store the same annotation.
                annotation = ExpTrainAbiFragment$1.class.getDeclaredMethod("onItemChildClick", new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspectOf.aroundJoinPoint(linkClosureAndJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, because the cast to T is erased at
     * runtime and no wrapping happens.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
