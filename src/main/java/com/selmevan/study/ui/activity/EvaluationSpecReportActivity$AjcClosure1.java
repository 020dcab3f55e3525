/*
 * The run method takes back the activity, the clicked view and the join point from the closure
 * state and passes them to onClick_aroundBody0. It returns null because the click body is void.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EvaluationSpecReportActivity$AjcClosure1 extends AroundClosure {
  public EvaluationSpecReportActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    EvaluationSpecReportActivity.onClick_aroundBody0((EvaluationSpecReportActivity) state[0], (View) state[1],
        (JoinPoint) state[2]);
    return null;
  }
}
