/*
 * Closure handed to SingleClickAspect's around advice: when the advice proceeds, run unpacks the
 * state array built in TrainPastItemClickListener.onItemClick and performs the click.
 */
package com.selmevan.study.ui.activity.train;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrainPastItemClickListenerClosure extends AroundClosure {

    public TrainPastItemClickListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indices must match the array order in onItemClick; the args parameter is not read.
        TrainPastItemClickListener.performItemClick((TrainPastItemClickListener)state[0], (BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
