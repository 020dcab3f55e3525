/*
 * Binds the content text of DialogPrivacy and sends taps on the disagree and agree buttons to
 * onViewClicked, passing the tapped view so the dialog can switch on its id. Both buttons get
 * debounced listeners. Their views are kept in fields only so unbind can detach those listeners.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DialogPrivacy_ViewBinding implements Unbinder {
  private DialogPrivacy target;

  private View view7f0906c2;

  private View view7f090661;

  public DialogPrivacy_ViewBinding(DialogPrivacy target) {
    // The decor view of the dialog's window is the search root, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public DialogPrivacy_ViewBinding(final DialogPrivacy target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onViewClicked'");
    view7f0906c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    view7f090661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogPrivacy target = this.target;
    // unbind may run only once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    view7f0906c2.setOnClickListener(null);
    view7f0906c2 = null;
    view7f090661.setOnClickListener(null);
    view7f090661 = null;
  }
}
