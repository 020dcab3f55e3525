/*
 * Connects ExitLoginDialog's logout and cancel views to its onClick through debounced listeners,
 * and removes the listeners in unbind. None of the dialog's fields are set.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ExitLoginDialog_ViewBinding implements Unbinder {
  private ExitLoginDialog target;

  /**
   * Both views are kept only so that unbind can clear their listeners.
   */
  private View view7f0906ea;

  private View view7f090670;

  public ExitLoginDialog_ViewBinding(ExitLoginDialog target) {
    // Uses the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExitLoginDialog_ViewBinding(final ExitLoginDialog target, View source) {
    this.target = target;

    View view;
    // Confirm and cancel share onClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "method 'onClick'");
    view7f0906ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f090670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0906ea.setOnClickListener(null);
    view7f0906ea = null;
    view7f090670.setOnClickListener(null);
    view7f090670 = null;
  }
}
