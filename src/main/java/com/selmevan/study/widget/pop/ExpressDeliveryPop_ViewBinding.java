/*
 * Binds the single RecyclerView of an ExpressDeliveryPop from its layout and clears it again in
 * unbind.
 */
package com.selmevan.study.widget.pop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ExpressDeliveryPop_ViewBinding implements Unbinder {

  private ExpressDeliveryPop target;

  public ExpressDeliveryPop_ViewBinding(ExpressDeliveryPop target, View source) {
    this.target = target;

    // Throws if rv_express_delivery is missing from the inflated view or is not a RecyclerView.
    target.rvExpressDelivery = Utils.findRequiredViewAsType(source, R.id.rv_express_delivery,
            "field 'rvExpressDelivery'", RecyclerView.class );
  }

  @Override
  public void unbind() {
    ExpressDeliveryPop target = this.target;
    // unbind may run only once; target is set to null before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvExpressDelivery = null;
  }
}
