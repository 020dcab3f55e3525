/*
 * Wraps the body of onGameReport as an AspectJ around-closure, so SingleClickAspect can decide
 * whether to go on. run unpacks the activity and join point from state and calls onGameReportBody.
 */
package com.selmevan.study.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrainTrainWebViewActivity$AjcClosure1 extends AroundClosure
{

    public BrainTrainWebViewActivity$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        BrainTrainWebViewActivity.onGameReportBody((BrainTrainWebViewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
