/*
 * Connects SettingActivity to its layout: the constructor finds the checkbox and the cache label
 * and stores them in the activity's fields. It also gives four rows debounced click listeners that
 * all forward to SettingActivity.onClick, which tells them apart by view id. It keeps its own
 * references to those rows so that unbind can detach the listeners and drop every reference;
 * unbind may be called only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    private SettingActivity target;

    private View layoutExitLoginView;
    private View layoutEvaluationUsView;
    private View layoutAboutUsView;
    private View layoutClearCacheView;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field if the id is missing or the
        // view has the wrong type.
        target.eyeProtectedCheckbox = Utils.findRequiredViewAsType(source, R.id.eye_protected_checkbox, "field 'eyeProtectedCheckbox'", CheckBox.class);
        target.cacheSizeTv = Utils.findRequiredViewAsType(source, R.id.cache_size_tv, "field 'cacheSizeTv'", TextView.class);
        View view;

        view = Utils.findRequiredView(source, R.id.layout_exit_login, "method 'onClick'");
        layoutExitLoginView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on the exit row
        // does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_evaluation_us, "method 'onClick'");
        layoutEvaluationUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_about_us, "method 'onClick'");
        layoutAboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_clear_cache, "method 'onClick'");
        layoutClearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Guards against a second unbind, because the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eyeProtectedCheckbox = null;
        target.cacheSizeTv = null;

        // Each listener is cleared before its reference is dropped, so the rows no longer call
        // into the detached activity.
        layoutExitLoginView.setOnClickListener(null);
        layoutExitLoginView = null;
        layoutEvaluationUsView.setOnClickListener(null);
        layoutEvaluationUsView = null;
        layoutAboutUsView.setOnClickListener(null);
        layoutAboutUsView = null;
        layoutClearCacheView.setOnClickListener(null);
        layoutClearCacheView = null;
    }
}
