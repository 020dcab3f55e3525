/*
 * Connects each view field of an OrderFragmentAdapter item holder to its view in the order row
 * layout. The constructor looks up all seventeen views by id in the item view, checks each one's
 * type and assigns it to the holder. unbind reverses this by nulling every field and dropping the
 * holder reference.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.widget.NodeView;

public class OrderFragmentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private OrderFragmentAdapter.ItemViewHolder target;

  @UiThread
  public OrderFragmentAdapter$ItemViewHolder_ViewBinding(OrderFragmentAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class fails here with an
    // exception whose text names the field, not later as a null.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.llExpirationDate = Utils.findRequiredViewAsType(source, R.id.ll_expiration_date, "field 'llExpirationDate'", LinearLayout.class);
    target.tvExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date, "field 'tvExpirationDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSeeProtocol = Utils.findRequiredViewAsType(source, R.id.tv_see_protocol, "field 'tvSeeProtocol'", TextView.class);
    target.tvSeeLogistics = Utils.findRequiredViewAsType(source, R.id.tv_see_logistics, "field 'tvSeeLogistics'", TextView.class);
    target.tvSeeOrder = Utils.findRequiredViewAsType(source, R.id.tv_see_order, "field 'tvSeeOrder'", TextView.class);
    // The logo slot is bound as ResizableImageView, so the layout's riv_order_logo view must be
    // that class or a subclass.
    target.rivOrderLogo = Utils.findRequiredViewAsType(source, R.id.riv_order_logo, "field 'rivOrderLogo'", ResizableImageView.class);
    target.layoutRefundProgress = Utils.findRequiredViewAsType(source, R.id.layout_refund_progress, "field 'layoutRefundProgress'", LinearLayout.class);
    // nv_progress must likewise be a NodeView, since the adapter calls setNodeList and
    // setSelectIndex on it.
    target.nvProgress = Utils.findRequiredViewAsType(source, R.id.nv_progress, "field 'nvProgress'", NodeView.class);
    target.tvRefundPrompt = Utils.findRequiredViewAsType(source, R.id.tv_refund_prompt, "field 'tvRefundPrompt'", TextView.class);
    target.tvSeeSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_see_send_address, "field 'tvSeeSendAddress'", TextView.class);
    target.tvWriteLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_write_logistics_number, "field 'tvWriteLogisticsNumber'", TextView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderFragmentAdapter.ItemViewHolder target = this.target;
    // Bindings can be released only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder with no references to the row's views after release.
    target.llItem = null;
    target.ivIcon = null;
    target.tvStatus = null;
    target.tvOrderName = null;
    target.llExpirationDate = null;
    target.tvExpirationDate = null;
    target.tvPrice = null;
    target.tvSeeProtocol = null;
    target.tvSeeLogistics = null;
    target.tvSeeOrder = null;
    target.rivOrderLogo = null;
    target.layoutRefundProgress = null;
    target.nvProgress = null;
    target.tvRefundPrompt = null;
    target.tvSeeSendAddress = null;
    target.tvWriteLogisticsNumber = null;
    target.layoutStatus = null;
  }
}
