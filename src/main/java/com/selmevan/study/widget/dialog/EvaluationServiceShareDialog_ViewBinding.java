/*
 * Wires the riv_close and riv_use views of EvaluationServiceShareDialog to its OnClick through
 * debouncing click listeners. It holds both views so unbind can remove those listeners. No fields
 * of the dialog are set here, so unbind clears the target and then only detaches the listeners.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class EvaluationServiceShareDialog_ViewBinding implements Unbinder {
  private EvaluationServiceShareDialog target;

  private View rivCloseView;

  private View rivUseView;

  @UiThread
  public EvaluationServiceShareDialog_ViewBinding(EvaluationServiceShareDialog target) {
    // Searches the dialog's window decor view, which holds the content view the dialog set in its
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationServiceShareDialog_ViewBinding(EvaluationServiceShareDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and the text names the bound method in that error.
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
    EvaluationServiceShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above.
    this.target = null;


    rivCloseView.setOnClickListener(null);
    rivCloseView = null;
    rivUseView.setOnClickListener(null);
    rivUseView = null;
  }
}
