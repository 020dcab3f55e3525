/*
 * Holds the activity, view, joinPoint array built in onClick. When the aspect proceeds, it reads
 * the array back by index and calls onClickBody, and it returns null because onClick returns void.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ComprehensiveEvaluationActivityOnClickClosure extends AroundClosure {
    public ComprehensiveEvaluationActivityOnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        JoinPoint joinPoint = (JoinPoint) state[2];
        ComprehensiveEvaluationActivity activity = (ComprehensiveEvaluationActivity) state[0];
        View view = (View) state[1];
        ComprehensiveEvaluationActivity.onClickBody(activity, view, joinPoint);
        return null;
    }
}
