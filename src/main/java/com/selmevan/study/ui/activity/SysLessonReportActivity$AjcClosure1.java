/*
 * Holds the arguments of a SysLessonReportActivity click (activity, view, join point) for the
 * around advice; run passes them to onClick_aroundBody0 and returns null.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SysLessonReportActivity$AjcClosure1 extends AroundClosure {
    public SysLessonReportActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SysLessonReportActivity.onClick_aroundBody0((SysLessonReportActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
