/*
 * Binds the game completion dialog's content text, its two buttons and the rotating image to its
 * fields. Clicks on either button go through debouncing listeners to onViewClicked, which picks
 * the action by view id. unbind nulls all four fields, detaches both listeners and throws on a
 * second call.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class DialogGameComplete_ViewBinding implements Unbinder {
    private DialogGameComplete target;

    /**
     * Button views are kept apart from the dialog's fields so their listeners can still be removed
     * after those fields are nulled.
     */
    private View tvCompleteView;
    private View tvContinueView;

    public DialogGameComplete_ViewBinding(DialogGameComplete target) {
        // Searches from the dialog window's decor view, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DialogGameComplete_ViewBinding(final DialogGameComplete target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // One lookup both fills the field and supplies the click target; castView fails if the
        // view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        tvCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
        target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
        tvContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rivSun = Utils.findRequiredViewAsType(source, R.id.riv_sun, "field 'rivSun'", ResizableImageView.class);
    }

    @Override
    public void unbind() {
        DialogGameComplete target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvComplete = null;
        target.tvContinue = null;
        target.rivSun = null;

        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
        tvContinueView.setOnClickListener(null);
        tvContinueView = null;
    }
}
