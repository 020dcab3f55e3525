/*
 * Builds a four-fifths-width popup showing a WeChat id behind a prefix label, with a copy text and
 * a close icon. Copy writes the id to the system clipboard, shows a centred toast, then dismisses;
 * close only dismisses. Two activities are taken: context inflates the layout, measures the screen
 * and reaches the clipboard, while activity is only passed to DisplayUtil.backgroundAlpha on
 * dismissal.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;

/**
 * Shows the class teacher's WeChat id; "copy" puts it on the clipboard so the parent can add the
 * teacher in WeChat.
 */
public class TeacherWechatPop extends PopupWindow {

    public TeacherWechatPop(final FragmentActivity activity, final Activity context, final String weChatNo) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_teacher_wechat, null);
        ((TextView) view.findViewById(R.id.tv_teacher_wechat)).setText("老师微信号：" + weChatNo);
        view.findViewById(R.id.tv_copy_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label "wechat" only describes the clip; the copied text is the bare id,
                // without the prefix shown on screen.
                clipboard.setPrimaryClip(ClipData.newPlainText("wechat", weChatNo));
                // The toast is shown before dismiss, so its message appears as the popup closes.
                ToastUtils.showToastAtCenter("微信号已复制，请打开微信添加老师");
                dismiss();
            }
        });
        view.findViewById(R.id.iv_teacher_wechat_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        // Four fifths of the screen width in integer arithmetic, rounded down: 720 px gives 576.
        setWidth(DisplayUtil.getScreenWidth(context) * 4 / 5);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
    }
}
