/*
 * Shows one of two tip texts and one or two buttons, depending on the evaluation type and whether
 * the parent part is done. The dialog cannot be cancelled, so it closes only through a button.
 * Each button dismisses it first and then calls its own callback with the type, and a callback
 * that was never set is skipped.
 */
package com.selmevan.study.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selmevan.study.R;

/**
 * "Evaluation finished" dialog. Arguments: "evaluationType" (1 the last game of the comprehensive
 * evaluation, 2 a special evaluation) and "isParentEvaluated". Its main button reports
 * {@link OnEvaluationFinishCallback}; for type 1 while the parent part is still open, a second
 * button offers to go on with it ({@link OnContinueEvaluationCallback}). Both pass the type.
 */
public class NewEvaluationFinishDialog extends DialogFragment {

    private OnEvaluationFinishCallback callback;
    private OnContinueEvaluationCallback continueEvaluationCallback;
    private int evaluationType;
    private boolean isParentEvaluated;

    public void setCallback(OnEvaluationFinishCallback callback) {
        this.callback = callback;
    }

    public void setContinueEvaluationCallback(OnContinueEvaluationCallback continueEvaluationCallback) {
        this.continueEvaluationCallback = continueEvaluationCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
        // The back key and outside taps do nothing, so the user must choose a button.
        setCancelable(false);
        Bundle args = getArguments();
        if (args != null) {
            evaluationType = args.getInt("evaluationType");
            // A missing key counts as already evaluated, which hides the continue button. Without
            // any arguments, the type stays 0, so the button is hidden as well.
            isParentEvaluated = args.getBoolean("isParentEvaluated", true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_new_evaluation_finish, container, false);
        TextView tvTip = view.findViewById(R.id.tv_evaluation_finish_tip);
        TextView tvContinue = view.findViewById(R.id.tv_evaluation_finish_continue);
        // For example, type 1 with isParentEvaluated false shows a tip that asks for the parent
        // evaluation before the full report, plus a visible continue button. Type 2 or an
        // evaluated parent shows the plain finished tip, and the button is gone.
        boolean offerParent = evaluationType == 1 && !isParentEvaluated;
        tvTip.setText(offerParent ? "孩子测评已完成，完成家长测评后可查看完整报告" : "测评已完成，快去查看报告吧");
        tvContinue.setVisibility(offerParent ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_evaluation_finish_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onEvaluationFinishCallback(evaluationType);
                }
            }
        });
        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (continueEvaluationCallback != null) {
                    continueEvaluationCallback.onContinueEvaluationCallback(evaluationType);
                }
            }
        });
        return view;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removes this instance before showing it again. Exceptions, such as a commit after
            // state save, are printed, and the dialog is not shown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnEvaluationFinishCallback {
        void onEvaluationFinishCallback(int evaluationType);
    }

    public interface OnContinueEvaluationCallback {
        void onContinueEvaluationCallback(int evaluationType);
    }
}
