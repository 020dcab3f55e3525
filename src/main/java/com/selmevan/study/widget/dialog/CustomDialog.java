/*
 * Builds a configurable alert-style dialog from the view_customdialog layout. Callers set strings,
 * an optional body view and button listeners on the nested Builder, then call create once per
 * dialog they want. create reads those fields, shows or hides the title, buttons and body to
 * match, and wires clicks to the stored listeners. It also sets the window's gravity and width.
 * The Builder keeps its fields after create, so calling create again yields another dialog with
 * the same settings.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;

/**
 * Only the constructors are defined here; all layout and behaviour is applied from outside by
 * Builder.create.
 */
public class CustomDialog extends Dialog {


    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Collects settings through chained setters that each return this; nothing touches a dialog
     * until create runs.
     */
    public static class Builder {
        private Context context;
        /**
         * 标题
         */
        private String title;
        /**
         * 内容
         */
        private String message;

        /**
         * 确定按钮
         */
        private String confirm_btnText;

        /**
         * 取消按钮
         */
        private String cancel_btnText;

        /**
         * 内容view
         */
        private View contentView;

        /**
         * Either listener may stay null. The matching button then shows its text but does nothing
         * when tapped.
         */
        private DialogInterface.OnClickListener confirm_btnClickListener,
                cancel_btnClickListener;


        /**
         * The context is used to resolve resource ids in the int setters, to inflate the layout
         * and to measure the screen in create.
         */
        public Builder(Context context) {
            this.context = context;
        }


        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Resolves the string resource at call time, so a later setMessage call, with either
         * overload, overwrites it.
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Setting button text makes the button visible in create; the listener alone, with null
         * text, still leaves the button hidden.
         */
        public Builder setPositiveButton(int confirm_btnText,
                                         DialogInterface.OnClickListener listener) {
            this.confirm_btnText = (String) context.getText(confirm_btnText);
            this.confirm_btnClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String confirm_btnText,
                                         DialogInterface.OnClickListener listener) {
            this.confirm_btnText = confirm_btnText;
            this.confirm_btnClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int cancel_btnText,
                                         DialogInterface.OnClickListener listener) {
            this.cancel_btnText = (String) context.getText(cancel_btnText);
            this.cancel_btnClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String cancel_btnText,
                                         DialogInterface.OnClickListener listener) {
            this.cancel_btnText = cancel_btnText;
            this.cancel_btnClickListener = listener;
            return this;
        }

        /**
         * isCustom picks the window position: true centres the dialog and false pins it to the
         * bottom. Null fields hide the matching views. For example, a builder with only a message
         * and setPositiveButton("OK", l) gives a dialog with no title, no cancel button, the
         * message shown and touch-outside cancel enabled.
         */
        public CustomDialog create(boolean isCustom) {
            LayoutInflater view = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CustomDialog dialog = new CustomDialog(context, R.style.dialogStyle);
            View layout = view.inflate(R.layout.view_customdialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // The dialog starts non-cancelable; only the missing-cancel-button branch below
            // re-enables touch-outside cancelling.
            dialog.setCancelable(false);
            if (title != null) {
                ((TextView) layout.findViewById(R.id.title)).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.title)).setText(title);
                ((TextView) layout.findViewById(R.id.title)).getPaint().setFakeBoldText(true);
            } else {
                ((TextView) layout.findViewById(R.id.title)).setVisibility(View.GONE);
            }
            // 设置确定按钮
            if (confirm_btnText != null) {
                ((TextView) layout.findViewById(R.id.tv_confirm)).setText(confirm_btnText);
                // The listener is only attached when present, and it does not dismiss the dialog
                // itself. A listener that wants the dialog closed must call dismiss on the
                // DialogInterface it receives.
                if (confirm_btnClickListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_confirm))
                            .setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Passes the dialog itself as the DialogInterface, so
                                    // listeners can dismiss it directly.
                                    confirm_btnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // 如果不设置确定按钮，则隐藏
                layout.findViewById(R.id.tv_confirm).setVisibility(View.GONE);
            }
            // 设置取消按钮
            if (cancel_btnText != null) {
                ((TextView) layout.findViewById(R.id.tv_cancel)).setText(cancel_btnText);
                if (cancel_btnClickListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_cancel))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cancel_btnClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // 没有取消按钮时，可以触屏取消
                dialog.setCanceledOnTouchOutside(true);

                // 如果不设置取消按钮，则隐藏
                layout.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
            }
            // 设置消息
            if (message != null) {
                ((LinearLayout) layout.findViewById(R.id.linear)).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else if (contentView != null) {
                // 添加内容布局到中间位置
                ((LinearLayout) layout.findViewById(R.id.linear))
                        .setVisibility(View.VISIBLE);
                ((LinearLayout) layout.findViewById(R.id.linear)).removeAllViews();
                // A View can have only one parent, so a body view reused from an earlier create is
                // detached first. addView would otherwise throw.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                ((LinearLayout) layout.findViewById(R.id.linear)).addView(contentView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Must run before the window attributes below are changed, since it sets the same
            // inflated layout as the dialog's content.
            dialog.setContentView(layout);
            // A message takes precedence over contentView: when both are set, the custom view is
            // never added.
            if (isCustom) {
                dialog.getWindow().setGravity(Gravity.CENTER);
            } else {
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The width leaves 20dp of margin in total. For example, if dp2px returns 60 on a
            // 1080-pixel-wide screen, the width becomes 1020 pixels.
            params.width = DisplayUtil.getScreenWidth(context)- DisplayUtil.dp2px(context,20.0F);
            dialog.getWindow().setAttributes(params);
            return dialog;
        }
    }
}
