/*
 * Connects a ReturnAddressPop to its inflated view. The constructor looks up the name, phone and
 * address text views by id and stores them in the pop's fields; the lookup fails if any view is
 * absent or is not a TextView. Clicks on the copy view are routed to the pop's onClick through a
 * debouncing listener. unbind undoes this exactly once: it clears the fields and detaches the
 * listener, and a second call throws.
 */
package com.selmevan.study.widget.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ReturnAddressPop_ViewBinding implements Unbinder {
  private ReturnAddressPop target;

  /**
   * Keeps the copy view so that unbind can detach its click listener later.
   */
  private View view2131297948;

  public ReturnAddressPop_ViewBinding(final ReturnAddressPop target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    view2131297948 = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps triggers a single
    // copy-and-dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnAddressPop target = this.target;
    // target is nulled right after this check, so a second unbind hits this exception instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;

    view2131297948.setOnClickListener(null);
    view2131297948 = null;
  }
}
