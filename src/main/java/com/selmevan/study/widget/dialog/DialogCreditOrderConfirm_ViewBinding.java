/*
 * Binds the four display views of the credit order confirmation dialog to its fields and wires the
 * confirm button, which has no field, to onViewClicked through a debouncing listener. unbind nulls
 * those fields, detaches the listener and refuses a second call.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DialogCreditOrderConfirm_ViewBinding implements Unbinder {
    private DialogCreditOrderConfirm target;

    /**
     * The dialog holds no field for the confirm view, so it is kept only here, which lets unbind
     * remove its listener.
     */
    private View tvConfirmView;

    public DialogCreditOrderConfirm_ViewBinding(DialogCreditOrderConfirm target) {
        // Uses the dialog window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public DialogCreditOrderConfirm_ViewBinding(final DialogCreditOrderConfirm target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at bind time if the id is missing or the view is not of the given
        // class.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DialogCreditOrderConfirm target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvGoodsName = null;
        target.tvContent = null;
        target.tvCost = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
