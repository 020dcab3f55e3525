/*
 * Connects DialogGameDownload's annotated fields and click handler to its layout. It looks up five
 * required views by id, casts them into the target's fields and sends clicks on the close and
 * retry views to onViewClicked. unbind reverses this by clearing the fields and listeners, and it
 * may be called only once.
 */
package com.selmevan.baselibrary.widget.dailog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.R;

public class DialogGameDownload_ViewBinding implements Unbinder {
    private DialogGameDownload target;

    private View ivCloseView;
    private View tvBtnRetryView;

    @UiThread
    public DialogGameDownload_ViewBinding(DialogGameDownload target) {
        // The dialog is itself the view searched for the ids.
        this(target, target);
    }

    @UiThread
    public DialogGameDownload_ViewBinding(DialogGameDownload target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails, naming the quoted field, if the id is absent, so a layout
        // without the view breaks at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        this.ivCloseView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly before it
        // reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
        target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_retry, "field 'tvBtnRetry' and method 'onViewClicked'");
        target.tvBtnRetry = Utils.castView(view, R.id.tv_btn_retry, "field 'tvBtnRetry'", TextView.class);
        this.tvBtnRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        DialogGameDownload target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivClose = null;
        target.pbLoading = null;
        target.tvLoading = null;
        target.tvProgress = null;
        target.tvBtnRetry = null;

        // Removing the listeners stops the views from calling back into the dialog after
        // unbinding.
        ivCloseView.setOnClickListener(null);
        this.ivCloseView = null;
        tvBtnRetryView.setOnClickListener(null);
        this.tvBtnRetryView = null;
    }
}
