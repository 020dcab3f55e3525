/*
 * Connects SensoryDialogOldActivity's annotated fields and click handlers to views in its layout.
 * The constructor looks up each required view by id, casting where a typed field needs it. It
 * attaches debouncing click listeners to the commit button and the top space, which forward to
 * OnClick and onViewClicked. unbind reverses this by clearing every bound field and both
 * listeners, and it may run only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SensoryDialogOldActivity_ViewBinding implements Unbinder {
    private SensoryDialogOldActivity target;

    /**
     * Views that carry listeners are kept so that unbind can detach those listeners after the
     * target fields are cleared.
     */
    private View spaceTopView;
    private View tvCommitView;

    public SensoryDialogOldActivity_ViewBinding(SensoryDialogOldActivity target) {
        // The single-argument form searches the whole window decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SensoryDialogOldActivity_ViewBinding(final SensoryDialogOldActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", ConstraintLayout.class);
        target.layoutVideoRecord = Utils.findRequiredViewAsType(source, R.id.layout_video_record, "field 'layoutVideoRecord'", FrameLayout.class);
        target.rvTrainData = Utils.findRequiredViewAsType(source, R.id.rv_train_data, "field 'rvTrainData'", RecyclerView.class);
        target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // Commit is looked up once as a plain view and then cast, because the same view both fills
        // tvCommit and receives the click listener.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'OnClick'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession,
        // so a double tap opens one confirmation popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.bgBottom = Utils.findRequiredView(source, R.id.bg_bottom, "field 'bgBottom'");
        target.tvImproveTips = Utils.findRequiredViewAsType(source, R.id.tv_improve_tips, "field 'tvImproveTips'", TextView.class);
        // The top space has no field; it is bound only for its click, which closes the dialog.
        view = Utils.findRequiredView(source, R.id.space_top, "method 'onViewClicked'");
        spaceTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SensoryDialogOldActivity target = this.target;
        // A second call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutMain = null;
        target.layoutVideoRecord = null;
        target.rvTrainData = null;
        target.rvOption = null;
        target.scrollView = null;
        target.tvCommit = null;
        target.bgBottom = null;
        target.tvImproveTips = null;

        tvCommitView.setOnClickListener(null);
        tvCommitView = null;

        spaceTopView.setOnClickListener(null);
        spaceTopView = null;
    }
}
