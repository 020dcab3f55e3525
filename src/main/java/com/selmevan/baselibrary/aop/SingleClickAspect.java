/*
 * Blocks repeat calls to methods marked SingleClick. The around advice proceeds only if the
 * configured interval has passed since the last allowed call, or if the view id differs. One
 * instance is built in the static initializer and returned by aspectOf, and it keeps that last
 * time and id for every annotated method.
 */
package com.selmevan.baselibrary.aop;

import android.view.View;

import com.selmevan.baselibrary.utils.LogUtils;

import java.util.Calendar;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 防快速点击切面
 */
@Aspect
public class SingleClickAspect {
    public static SingleClickAspect ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            // Keeps the failure so aspectOf can report it as the cause of NoAspectBoundException.
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new SingleClickAspect();
    }

    public static SingleClickAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.selmevan.baselibrary.aop.SingleClickAspect", ajc$initFailureCause);
        } else {
            return ajc$perSingletonInstance;
        }
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private int mLastId;
    private long mLastTime;

    /** 点击哪一个按钮或方法 */
    @Pointcut("execution(@com.selmevan.baselibrary.aop.SingleClick * *(..))")
    public void method() {}

    @Around("method() && @annotation(singleClick)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        View view = null;
        // The last View argument is used; with none, id -1 makes all such calls share one id.
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
            }
        }
        long currentTime = Calendar.getInstance().getTimeInMillis();
        int id = view == null ? -1 : view.getId();
        // With the default 1000 ms, a repeat on the same view 400 ms later is dropped.
        if (currentTime - mLastTime < singleClick.value() && id == mLastId) {
            LogUtils.i("SingleClick", "发生快速点击");
            return;
        }
        mLastTime = currentTime;
        mLastId = id;
        joinPoint.proceed();
    }
}
