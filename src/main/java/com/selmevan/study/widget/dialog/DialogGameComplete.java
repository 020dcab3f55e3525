/*
 * Shows a completion dialog with a rotating image and two choices. Each choice calls the matching
 * method on the optional listener and then dismisses the dialog.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.AnimUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class DialogGameComplete extends Dialog {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.riv_sun)
    ResizableImageView rivSun;
    private DialogGameComplete.OnClickListener onClickListener;

    public void setOnClickListener(DialogGameComplete.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public DialogGameComplete(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.widget_game_complete);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // The rotation starts as soon as the dialog is built. It needs rivSun to be bound, which
        // is why it follows ButterKnife.bind.
        AnimUtils.startViewRotateAnimation(context, rivSun);

    }

    @OnClick({R.id.tv_complete, R.id.tv_continue})
    public void onViewClicked(View view) {
        // Both buttons share this handler. The listener is checked for null each time, so the
        // dialog still closes when no listener was set.
        switch (view.getId()) {
            case R.id.tv_complete:
                if (onClickListener != null) {
                    onClickListener.completeTrain();
                }
                this.dismiss();
                break;
            case R.id.tv_continue:
                if (onClickListener != null) {
                    onClickListener.continueTrain();
                }
                this.dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void completeTrain();

        void continueTrain();
    }
}
