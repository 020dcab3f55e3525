/*
 * Holds the fragment, the clicked view and the join point for one click, and when the aspect
 * proceeds, unpacks them in that order and runs TrainingFragment.handleClick, returning null.
 */
package com.selmevan.study.ui.fragment.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TrainingFragment target = (TrainingFragment) state[0];
        View view = (View) state[1];
        JoinPoint jpt = (JoinPoint) state[2];
        TrainingFragment.handleClick(target, view, jpt);
        return null;
    }
}
