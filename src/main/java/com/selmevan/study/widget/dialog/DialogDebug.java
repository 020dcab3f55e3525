/*
 * Shows a given string in an editable text field inside a dialog that can be closed only with its
 * cancel button.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;

public class DialogDebug extends Dialog {

    private DialogGuide.ConfirmResponseCallBack confirmResponseCallBack;

    @BindView(R.id.et_content)
    EditText etContent;

    public void setConfirmResponseCallBack(DialogGuide.ConfirmResponseCallBack confirmResponseCallBack) {
        this.confirmResponseCallBack = confirmResponseCallBack;
    }

    public DialogDebug(Context context, String content) {
        super(context, R.style.dialog);
        setContentView(R.layout.widget_dialog_debug);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // Runs after binding, so etContent is already set; the content is placed once and never
        // refreshed afterwards.
        etContent.setText(content);
    }


    @OnClick(R.id.btn_cancel)
    public void onViewClicked() {
        dismiss();
    }
}
