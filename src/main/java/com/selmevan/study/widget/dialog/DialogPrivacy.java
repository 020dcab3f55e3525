/*
 * Shows a privacy consent dialog whose hint text has three tappable protocol titles, plus agree
 * and disagree buttons. A tap on a title reports a protocol key through OnClickListener.onPrivacy
 * and leaves the dialog open. The buttons report onAgree(true or false) and then dismiss. The
 * overridden show brings the window up in immersive full screen with the system bars hidden.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.utils.Utils;

public class DialogPrivacy extends Dialog {

    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Optional: every use checks it for null, so without a listener the buttons only dismiss and
     * the titles do nothing.
     */
    private DialogPrivacy.OnClickListener onClickListener;

    public void setOnClickListener(DialogPrivacy.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public DialogPrivacy(Context context) {
        super(context, R.style.dialog_loading);
        setContentView(R.layout.widget_privacy);
        ButterKnife.bind(this);
        // Neither the back key nor an outside tap closes the dialog, so a user can leave it only
        // through agree or disagree.
        setCancelable(false);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        // Fixed character ranges of the three protocol titles inside the hint text
        SpannableString spanableInfo = new SpannableString(Utils.getString(R.string.privacy_dialog_hint));
        // The three spans sit back to back at 70–78, 78–87 and 87–95, end excluded, covering 8, 9
        // and 8 characters. The hint string must be at least 95 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Calling super first keeps the default link paint; the color is then set and the
                // underline removed. The other two spans repeat this.
                super.updateDrawState(ds);
                ds.setColor(Utils.getColor(R.color.color_5D79FE));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (onClickListener != null) {
                    onClickListener.onPrivacy("PROTOCOL_USER_RULE");
                }
            }
        }, 70, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Utils.getColor(R.color.color_5D79FE));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (onClickListener != null) {
                    onClickListener.onPrivacy("PROTOCOL_FOCUS_PRIVACY");
                }
            }
        }, 78, 87, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Utils.getColor(R.color.color_5D79FE));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (onClickListener != null) {
                    onClickListener.onPrivacy("PROTOCOL_CHILD_PRIVACY");
                }
            }
        }, 87, 95, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight stops the TextView from tinting a title's background while it is
        // pressed.
        tvContent.setHighlightColor(Color.TRANSPARENT);
        tvContent.setText(spanableInfo);
        // A ClickableSpan receives taps only when the TextView uses a LinkMovementMethod.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.tv_disagree, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_disagree:
                if (onClickListener != null) {
                    onClickListener.onAgree(false);
                }
                dismiss();
                break;
            case R.id.tv_agree:
                if (onClickListener != null) {
                    onClickListener.onAgree(true);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // While non-focusable, the window appears without taking focus, so the immersive flags can
        // be applied to its decor view first. Clearing the flag afterwards lets the window take
        // focus and key input again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        DialogPrivacy.this.fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void fullScreenImmersive(View view) {
        // IMMERSIVE_STICKY exists only from KitKat on, so older versions skip the flags and keep
        // the system bars visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            view.setSystemUiVisibility(uiOptions);
        }
    }

    public interface OnClickListener {
        void onAgree(boolean isAgree);

        void onPrivacy(String privacyType);
    }
}
