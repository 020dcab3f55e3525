/*
 * Packs the arguments of the list's child-click handler into a closure, so that SingleClickAspect
 * can decide whether the real handler runs; run unpacks the stored state array by position and
 * calls the static body method.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExpTrainAbiFragment$1$AjcClosure1 extends AroundClosure {
    public ExpTrainAbiFragment$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array built in onItemChildClick: listener, adapter, view,
        // boxed position, then join point.
        ExpTrainAbiFragment$1.onItemChildClick_aroundBody0((ExpTrainAbiFragment$1) state[0], (BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
