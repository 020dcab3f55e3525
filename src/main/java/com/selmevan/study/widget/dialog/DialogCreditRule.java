/*
 * Shows rule text rendered from HTML in a dialog that closes only through its cancel view, since
 * touches outside it are ignored.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;

public class DialogCreditRule extends Dialog {

    @BindView(R.id.tv_content)
    TextView tvContent;

    public DialogCreditRule(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.widget_dialog_credit_rule);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Parses the string as HTML before display; it must follow construction, which binds the text
     * view.
     */
    public void setContent(String content) {
        tvContent.setText(Html.fromHtml(content));
    }
}
