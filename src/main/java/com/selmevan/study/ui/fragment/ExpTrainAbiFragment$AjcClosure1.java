/*
 * Holds the fragment, adapter, parent view, parent position, position and join point of an
 * onItemClick call in its state array. run unboxes the two ints and calls onItemClick_aroundBody0,
 * returning null because the handler is void.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExpTrainAbiFragment$AjcClosure1 extends AroundClosure {
    public ExpTrainAbiFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ExpTrainAbiFragment.onItemClick_aroundBody0((ExpTrainAbiFragment) state[0], (BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
