/*
 * Binds the exchange code input of the coupon dialog and routes debounced clicks on the close and
 * exchange views to the same OnClick method, which tells them apart by view id. unbind nulls the
 * input field, detaches both listeners and throws if it is called twice.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.NoEmojiEditText;

public class DialogEvaluationServiceCoupon_ViewBinding implements Unbinder {
    private DialogEvaluationServiceCoupon target;

    /**
     * Neither clickable view has a field on the dialog, so both are kept here for unbind.
     */
    private View rivCloseView;
    private View tvEvaluationExchangeView;

    public DialogEvaluationServiceCoupon_ViewBinding(DialogEvaluationServiceCoupon target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogEvaluationServiceCoupon_ViewBinding(final DialogEvaluationServiceCoupon target,
                                                     View source) {
        this.target = target;

        View view;
        // Fails at bind time if the id is missing or the view is not a NoEmojiEditText.
        target.etEvaluationExchangeCode = Utils.findRequiredViewAsType(source, R.id.et_evaluation_exchange_code, "field 'etEvaluationExchangeCode'", NoEmojiEditText.class);
        view = Utils.findRequiredView(source, R.id.riv_close, "method 'OnClick'");
        rivCloseView = view;
        // The debouncing listener ignores a repeated click that arrives before the previous one
        // has been handled, so a quick double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_evaluation_exchange, "method 'OnClick'");
        tvEvaluationExchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DialogEvaluationServiceCoupon target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etEvaluationExchangeCode = null;

        rivCloseView.setOnClickListener(null);
        rivCloseView = null;
        tvEvaluationExchangeView.setOnClickListener(null);
        tvEvaluationExchangeView = null;
    }
}
