/*
 * Finds the required count_down_timer_tv TextView under the given root and stores it in
 * EvaluationDownTimerDialog's field. unbind clears that field and throws on a second call. No
 * click listeners are set here, so unbind has nothing else to detach.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class EvaluationDownTimerDialog_ViewBinding implements Unbinder {
  private EvaluationDownTimerDialog target;

  @UiThread
  public EvaluationDownTimerDialog_ViewBinding(EvaluationDownTimerDialog target, View source) {
    this.target = target;

    target.countDownTimerTv = Utils.findRequiredViewAsType(source, R.id.count_down_timer_tv, "field 'countDownTimerTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationDownTimerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countDownTimerTv = null;
  }
}
