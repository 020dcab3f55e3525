/*
 * Shows a share prompt as a plain Dialog that outside touches cannot dismiss. Its use icon
 * dismisses and then calls GoShareListener.goShare, while its close icon only dismisses.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;

public class EvaluationServiceShareDialog extends Dialog {

    private GoShareListener shareListener;

    public EvaluationServiceShareDialog(@NonNull Context context, GoShareListener shareListener) {
        super(context, R.style.dialog);
        this.shareListener = shareListener;
        // The content view must be set before ButterKnife.bind, because binding looks up riv_use
        // and riv_close in the window and fails if they are absent.
        setContentView(R.layout.dialog_evaluation_service_share);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);//设置点击屏幕Dialog不消失
    }

    @OnClick({R.id.riv_use, R.id.riv_close})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.riv_use:
                dismiss();
                // Called without a null check, so the constructor needs a non-null listener.
                shareListener.goShare();
                break;
            case R.id.riv_close:
                dismiss();
                break;
            default:
                break;
        }
    }


    public interface GoShareListener {
        void goShare();
    }
}
