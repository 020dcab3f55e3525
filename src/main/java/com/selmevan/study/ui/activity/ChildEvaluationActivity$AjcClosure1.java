/*
 * Wraps ChildEvaluationActivity's click body for the around-advice. run unpacks the activity, view
 * and join point from state in that order, calls onClickAroundBody0, and returns null.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChildEvaluationActivity$AjcClosure1 extends AroundClosure {
    public ChildEvaluationActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChildEvaluationActivity.onClickAroundBody0((ChildEvaluationActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
