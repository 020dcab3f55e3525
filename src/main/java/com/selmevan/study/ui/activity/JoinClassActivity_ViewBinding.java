/*
 * Binds JoinClassActivity's et_number field and sends debounced clicks on tv_join_class to its
 * onClick; unbind undoes both and may be called only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class JoinClassActivity_ViewBinding implements Unbinder {
  private JoinClassActivity target;

  /**
   * tv_join_class is kept only so unbind can clear its listener.
   */
  private View view2131298044;

  @UiThread
  public JoinClassActivity_ViewBinding(JoinClassActivity target) {
    // Searches from the window's decor view, so both ids must be in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinClassActivity_ViewBinding(final JoinClassActivity target, View source) {
    this.target = target;

    View view;
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_join_class, "method 'onClick'");
    view2131298044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinClassActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNumber = null;

    view2131298044.setOnClickListener(null);
    view2131298044 = null;
  }
}
