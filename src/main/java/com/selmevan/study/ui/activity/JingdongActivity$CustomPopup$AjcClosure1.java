package com.selmevan.study.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for the popup's onClick. run executes the click body when the advice
 * proceeds.
 */
public class JingdongActivity$CustomPopup$AjcClosure1 extends AroundClosure {
    public JingdongActivity$CustomPopup$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds the popup, the clicked view and the join point
        ((JingdongActivity.CustomPopup) state[0]).onClick((View) state[1]);
        // onClick is void, so there is no result to return.
        return null;
    }
}
