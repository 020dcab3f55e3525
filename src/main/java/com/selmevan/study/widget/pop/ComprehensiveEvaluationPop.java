/*
 * Builds a full-width popup from its own layout with three option texts and a close icon; each
 * option dismisses the popup and then calls its own listener, while the close icon only dismisses.
 * A single OnDismissListener handles every dismissal: it calls DisplayUtil.backgroundAlpha with
 * 1f, then the optional close callback set through setOnCloseCallback. That callback therefore
 * fires after a chosen option as well as after a plain close.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;

/**
 * Bottom sheet shown when the parent has no evaluation voucher: the three ways to get one — buy
 * it, exchange a code, or share for a free one. A choice closes the sheet and goes to its
 * listener; closing the sheet in any way is reported to {@link OnCloseCallback}.
 */
public class ComprehensiveEvaluationPop extends PopupWindow {

    /**
     * Null until setOnCloseCallback is called; it is read only at dismissal time, so it can be set
     * any time before the popup closes.
     */
    private OnCloseCallback onCloseCallback;

    /**
     * All three listeners must be non-null, since each option calls its listener unchecked; the
     * activity is used only at dismissal.
     */
    public ComprehensiveEvaluationPop(final Activity activity, Context context, final BuyListener buyListener,
                                      final ExchangeListener exchangeListener, final ShareListener shareListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_comprehensive_evaluation, null);
        view.findViewById(R.id.tv_evaluation_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the option dismisses first, the close callback runs for this choice too,
                // so that callback alone cannot tell a choice from a plain close.
                dismiss();
                buyListener.buy();
            }
        });
        view.findViewById(R.id.tv_evaluation_exchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                exchangeListener.exchange();
            }
        });
        view.findViewById(R.id.tv_evaluation_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                shareListener.share();
            }
        });
        view.findViewById(R.id.iv_evaluation_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        // MATCH_PARENT width with WRAP_CONTENT height spans the screen edge to edge, unlike the
        // four-fifths-width confirm popups.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1f);
                // The null check lets a caller skip setOnCloseCallback entirely.
                if (onCloseCallback != null) {
                    onCloseCallback.onClose();
                }
            }
        });
    }

    public void setOnCloseCallback(OnCloseCallback onCloseCallback) {
        this.onCloseCallback = onCloseCallback;
    }

    public interface BuyListener {
        void buy();
    }

    public interface ExchangeListener {
        void exchange();
    }

    public interface ShareListener {
        void share();
    }

    public interface OnCloseCallback {
        void onClose();
    }
}
