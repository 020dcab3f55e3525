package com.selmevan.study.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;

/**
 * Tells the parent that the teacher's WeChat id was copied and to add it in WeChat; "OK" closes.
 */
public class PastedSuccessDialog extends Dialog {

    public PastedSuccessDialog(Activity activity) {
        super(activity, R.style.dialog);
        setContentView(R.layout.dialog_pasted_success);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_confirm)
    public void OnClick(View view) {
        dismiss();
    }
}
