/*
 * Looks up fourteen views by id, stores them in the dialog's fields and gives iv_btn and tv_exit
 * debounced listeners that both call onViewClicked. unbind reverses this by nulling every bound
 * field and removing both listeners, and it may run only once per binding.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

/**
 * Binds the result backgrounds, tear views, button, cover, stars and completion label, and sends
 * clicks on iv_btn and tv_exit to onViewClicked.
 */
public class DialogWebGameComplete_ViewBinding implements Unbinder {
    private DialogWebGameComplete target;

    /**
     * These two views are held only so that unbind can remove their click listeners, which keep a
     * reference to the dialog.
     */
    private View viewIvBtn;
    private View viewTvExit;

    /**
     * Looks views up under the window's decor view, so setContentView must have run first.
     */
    public DialogWebGameComplete_ViewBinding(DialogWebGameComplete target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an IllegalStateException that names the quoted field when the id is
     * missing from source or the view has a different type. A layout that is missing any of these
     * ids therefore fails here, not later.
     */
    public DialogWebGameComplete_ViewBinding(final DialogWebGameComplete target, View source) {
        this.target = target;

        // This variable is reused for the two views that need both a field and a listener. It is
        // cast only after its listener target is known.
        View view;
        target.layoutBgPass = Utils.findRequiredViewAsType(source, R.id.layout_bg_pass, "field 'layoutBgPass'", ConstraintLayout.class);
        target.layoutBgFail = Utils.findRequiredViewAsType(source, R.id.layout_bg_fail, "field 'layoutBgFail'", ConstraintLayout.class);
        target.nsvTearLeft = Utils.findRequiredViewAsType(source, R.id.nsv_tear_left, "field 'nsvTearLeft'", NestedScrollView.class);
        target.nsvTearRight = Utils.findRequiredViewAsType(source, R.id.nsv_tear_right, "field 'nsvTearRight'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_btn, "field 'ivBtn' and method 'onViewClicked'");
        target.ivBtn = Utils.castView(view, R.id.iv_btn, "field 'ivBtn'", ImageView.class);
        viewIvBtn = view;
        // DebouncingOnClickListener lets one click through and ignores further clicks until a
        // reset it posts to the main thread has run, so a quick double tap calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both buttons go to the same method, which must tell them apart by the view
                // passed in.
                target.onViewClicked(v);
            }
        });
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.ivStarLeft = Utils.findRequiredViewAsType(source, R.id.iv_star_left, "field 'ivStarLeft'", ImageView.class);
        target.ivStarCenter = Utils.findRequiredViewAsType(source, R.id.iv_star_center, "field 'ivStarCenter'", ImageView.class);
        target.ivStarRight = Utils.findRequiredViewAsType(source, R.id.iv_star_right, "field 'ivStarRight'", ImageView.class);
        target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'ivStar1'", ImageView.class);
        target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'ivStar2'", ImageView.class);
        target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star3, "field 'ivStar3'", ImageView.class);
        target.tvTrainComplete = Utils.findRequiredViewAsType(source, R.id.tv_train_complete, "field 'tvTrainComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
        target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
        viewTvExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied locally and the field is nulled first, so a second unbind hits the
        // check below instead of clearing the fields twice.
        DialogWebGameComplete target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the dialog from holding views after unbinding. Any code that
        // touches them afterwards sees null.
        target.layoutBgPass = null;
        target.layoutBgFail = null;
        target.nsvTearLeft = null;
        target.nsvTearRight = null;
        target.ivBtn = null;
        target.ivCover = null;
        target.ivStarLeft = null;
        target.ivStarCenter = null;
        target.ivStarRight = null;
        target.ivStar1 = null;
        target.ivStar2 = null;
        target.ivStar3 = null;
        target.tvTrainComplete = null;
        target.tvExit = null;

        // Removing the listeners drops the anonymous classes, and with them their hold on target.
        viewIvBtn.setOnClickListener(null);
        viewIvBtn = null;
        viewTvExit.setOnClickListener(null);
        viewTvExit = null;
    }
}
