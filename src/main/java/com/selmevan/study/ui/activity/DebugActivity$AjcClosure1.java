/*
 * Wraps the body of DebugActivity.onViewClicked so the SingleClick around advice can run it later.
 * run unpacks the array given to the constructor as activity, clicked view and join point, in that
 * order, and calls the body.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DebugActivity$AjcClosure1 extends AroundClosure {
    public DebugActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DebugActivity.onViewClicked_aroundBody0((DebugActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
