/*
 * Shows a service-success prompt as a plain Dialog that outside touches cannot dismiss. Its use
 * icon dismisses and then calls GoUseListener.goUse, while its close icon only dismisses.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;

public class EvaluationServiceSuccessDialog extends Dialog {

    private GoUseListener useListener;

    public EvaluationServiceSuccessDialog(@NonNull Context context, GoUseListener useListener) {
        super(context, R.style.dialog);
        this.useListener = useListener;
        // The layout must be in place before ButterKnife.bind runs, because binding searches the
        // window for riv_use and riv_close and throws if either is missing.
        setContentView(R.layout.dialog_evaluation_service_success);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);//设置点击屏幕Dialog不消失
    }

    @OnClick({R.id.riv_use, R.id.riv_close})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.riv_use:
                dismiss();
                // No null check here, so the listener passed to the constructor must not be null.
                useListener.goUse();
                break;
            case R.id.riv_close:
                dismiss();
                break;
            default:
                break;
        }
    }


    public interface GoUseListener {
        void goUse();
    }
}
