/*
 * Butter Knife view binding for BindZhifubaoActivity. It fills the two text-input fields and sends
 * clicks on tv_bind to the activity's onClick. The clicked view is kept in a field so unbind can
 * detach its listener.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.NoEmojiEditText;

public class BindZhifubaoActivity_ViewBinding implements Unbinder {
  private BindZhifubaoActivity target;

  private View view2131297907;

  public BindZhifubaoActivity_ViewBinding(BindZhifubaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindZhifubaoActivity_ViewBinding(final BindZhifubaoActivity target, View source) {
    this.target = target;

    View view;
    target.etAliAccount = Utils.findRequiredViewAsType(source, R.id.et_ali_account, "field 'etAliAccount'", NoEmojiEditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", NoEmojiEditText.class);
    // tv_bind has no activity field and is looked up only for its listener; a missing id throws.
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onClick'");
    view2131297907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindZhifubaoActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAliAccount = null;
    target.etName = null;

    // Removing the listener drops the view's captured reference to the activity.
    view2131297907.setOnClickListener(null);
    view2131297907 = null;
  }
}
