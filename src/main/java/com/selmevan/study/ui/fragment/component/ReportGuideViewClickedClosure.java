/*
 * Lets SingleClickAspect run the click body when it chooses to. run ignores its own arguments and
 * calls onViewClickedAroundBody with the fragment, view and join point stored, in that order, in
 * state.
 */
package com.selmevan.study.ui.fragment.component;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportGuideViewClickedClosure extends AroundClosure {
  public ReportGuideViewClickedClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ReportGuideFragment.onViewClickedAroundBody((ReportGuideFragment) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
