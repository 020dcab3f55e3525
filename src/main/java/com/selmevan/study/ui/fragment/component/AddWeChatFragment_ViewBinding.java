/*
 * Binds AddWeChatFragment's ll_item view to its llItem field and routes that view's clicks to
 * onViewClicked. unbind undoes both and may run only once.
 */
package com.selmevan.study.ui.fragment.component;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class AddWeChatFragment_ViewBinding implements Unbinder {
  private AddWeChatFragment target;

  private View view2131297235;

  public AddWeChatFragment_ViewBinding(final AddWeChatFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the layout lacks
    // ll_item.
    view = Utils.findRequiredView(source, R.id.ll_item, "field 'llItem' and method 'onViewClicked'");
    target.llItem = Utils.castView(view, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // Kept so unbind can remove the click listener.
    view2131297235 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddWeChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;

    view2131297235.setOnClickListener(null);
    view2131297235 = null;
  }
}
