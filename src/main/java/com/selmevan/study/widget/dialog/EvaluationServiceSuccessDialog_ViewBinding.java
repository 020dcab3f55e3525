/*
 * Forwards clicks on the riv_close and riv_use views of EvaluationServiceSuccessDialog to its
 * OnClick through debouncing listeners. Both views are kept here, and unbind removes their
 * listeners after clearing the target. The dialog has no view fields to fill or clear.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class EvaluationServiceSuccessDialog_ViewBinding implements Unbinder {
  private EvaluationServiceSuccessDialog target;

  private View rivCloseView;

  private View rivUseView;

  @UiThread
  public EvaluationServiceSuccessDialog_ViewBinding(EvaluationServiceSuccessDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationServiceSuccessDialog_ViewBinding(EvaluationServiceSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, naming the bound method in the message.
    view = Utils.findRequiredView(source, R.id.riv_close, "method 'OnClick'");
    rivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_use, "method 'OnClick'");
    rivUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationServiceSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Any later unbind finds target null and throws above.
    this.target = null;


    rivCloseView.setOnClickListener(null);
    rivCloseView = null;
    rivUseView.setOnClickListener(null);
    rivUseView = null;
  }
}
