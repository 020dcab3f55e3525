/*
 * A single-button tip dialog that plays an animated GIF and, on confirm, calls the optional
 * callback before closing itself. The image load starts in the constructor, so it runs once per
 * dialog instance.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selmevan.study.R;

/**
 * 游戏初 / 中 / 结束阶段提示弹窗
 */
public class DialogTipsAdvance extends Dialog {

    private boolean needCallBack;

    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    @BindView(R.id.iv_tips)
    ImageView ivTips;
    private ConfirmResponseCallBack confirmResponseCallBack;

    public void setConfirmResponseCallBack(ConfirmResponseCallBack confirmResponseCallBack) {
        this.confirmResponseCallBack = confirmResponseCallBack;
    }

    public DialogTipsAdvance(final Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.widget_dialogtips);
        // Binding must come after setContentView and before ivTips and btnConfirm are used below.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        // Loads the drawable as an animated GIF into ivTips, keeping the decoded resource in
        // Glide's disk cache so later dialogs need not decode it again.
        Glide.with(context)
                .asGif()
                .load(R.drawable.ic_advance)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ivTips);
        btnConfirm.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No callback set means the button only dismisses the dialog.
                if (null != confirmResponseCallBack)
                    confirmResponseCallBack.confirm();
                dismiss();
            }
        });
    }

    public interface ConfirmResponseCallBack {
        void confirm();
    }
}
