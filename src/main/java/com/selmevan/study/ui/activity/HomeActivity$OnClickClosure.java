/*
 * Lets SingleClickAspect proceed with a HomeActivity click: run ignores its arguments and calls
 * handleClick with the activity, view and join point captured at construction.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeActivity$OnClickClosure extends AroundClosure {
    public HomeActivity$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HomeActivity.handleClick((HomeActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
