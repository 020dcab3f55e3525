/*
 * Finds each view of an earn-task holder by id in the inflated row and stores it in the holder's
 * field. unbind drops those references again and the link to the holder.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class CreditEarnAdapter$EarnViewHolder_ViewBinding implements Unbinder {
  private CreditEarnAdapter.EarnViewHolder target;

  public CreditEarnAdapter$EarnViewHolder_ViewBinding(CreditEarnAdapter.EarnViewHolder target,
      View source) {
    this.target = target;

    // The icon is looked up as the library's ResizableImageView, because that is the type of the
    // holder's field; a plain ImageView under this id would fail the required lookup.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ResizableImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditEarnAdapter.EarnViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw at the null check, so
    // bindings can only be released once.
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvCredit = null;
    target.tvAction = null;
    target.llItem = null;
  }
}
