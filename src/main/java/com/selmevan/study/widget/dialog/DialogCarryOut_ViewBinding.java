/*
 * Fills the eight view fields of DialogCarryOut from the window's view tree and clears them again
 * in unbind. It attaches no listeners, because DialogCarryOut sets its own click handlers after
 * binding. unbind can run only once per instance.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class DialogCarryOut_ViewBinding implements Unbinder {
    private DialogCarryOut target;

    public DialogCarryOut_ViewBinding(DialogCarryOut target) {
        // The decor view is the lookup root, so setContentView must have run before binding.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required and typed, so binding fails if an id is missing or its view is not
     * the declared class. Field order has no effect on the result.
     */
    public DialogCarryOut_ViewBinding(DialogCarryOut target, View source) {
        this.target = target;

        target.nextEvaluationLayout = Utils.findRequiredViewAsType(source, R.id.next_evaluation_layout, "field 'nextEvaluationLayout'", LinearLayout.class);
        target.gameOverLayout = Utils.findRequiredViewAsType(source, R.id.game_over_layout, "field 'gameOverLayout'", LinearLayout.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        target.btnAgainEvaluation = Utils.findRequiredViewAsType(source, R.id.btn_again_evaluation, "field 'btnAgainEvaluation'", LinearLayout.class);
        target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", TextView.class);
        target.btnOverAgainEvaluation = Utils.findRequiredViewAsType(source, R.id.btn_over_again_evaluation, "field 'btnOverAgainEvaluation'", TextView.class);
        target.tipTitleTv = Utils.findRequiredViewAsType(source, R.id.tip_title_tv, "field 'tipTitleTv'", TextView.class);
        target.rivSun = Utils.findRequiredViewAsType(source, R.id.riv_sun, "field 'rivSun'", ResizableImageView.class);
    }

    @Override
    public void unbind() {
        DialogCarryOut target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets DialogCommonTips-style code paths see null views. Any use of
        // the dialog's views after unbind will fail.
        target.nextEvaluationLayout = null;
        target.gameOverLayout = null;
        target.btnConfirm = null;
        target.btnAgainEvaluation = null;
        target.btnContinue = null;
        target.btnOverAgainEvaluation = null;
        target.tipTitleTv = null;
        target.rivSun = null;
    }
}
