/*
 * Carries the fragment, the clicked view and the join point in its state array; when the aspect
 * proceeds, run unpacks them in that order and calls onClickBody.
 */
package com.selmevan.study.ui.fragment.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EvaluationNewFragmentOnClickClosure extends AroundClosure {
    public EvaluationNewFragmentOnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        EvaluationNewFragment.onClickBody((EvaluationNewFragment) state[0], (View) state[1], ( JoinPoint) state[2]);
        return null;
    }
}
