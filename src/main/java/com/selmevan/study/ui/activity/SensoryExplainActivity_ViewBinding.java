/*
 * Connects SensoryExplainActivity's view fields and back button to its layout, and undoes that on
 * unbind. The constructor resolves four required views by id with type checks. It attaches a
 * debouncing listener to the back button that calls onClick. unbind clears the fields and the
 * listener, and throws if called twice.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.video.EmptyControlVideo;

public class SensoryExplainActivity_ViewBinding implements Unbinder {
    private SensoryExplainActivity target;

    private View ivBtnBackView;

    public SensoryExplainActivity_ViewBinding(SensoryExplainActivity target) {
        // Searches the decor view, so it works only after setContentView, which is the order
        // onCreate uses.
        this(target, target.getWindow().getDecorView());
    }

    public SensoryExplainActivity_ViewBinding(final SensoryExplainActivity target, View source) {
        this.target = target;

        View view;
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", ConstraintLayout.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", EmptyControlVideo.class);
        target.rvExplain = Utils.findRequiredViewAsType(source, R.id.rv_explain, "field 'rvExplain'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onClick'");
        ivBtnBackView = view;
        // onClick is protected, so this listener in the same package can still call it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SensoryExplainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutMain = null;
        target.videoPlayer = null;
        target.rvExplain = null;
        target.tvTitle = null;

        // The listener is detached before the reference is dropped, so the back view no longer
        // points at the activity.
        ivBtnBackView.setOnClickListener(null);
        ivBtnBackView = null;
    }
}
