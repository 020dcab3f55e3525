/*
 * Asks the user to confirm logging out, in a Dialog that outside touches cannot dismiss. The exit
 * text dismisses and then calls ExitLoginListener.exitLogin, while the cancel text only dismisses.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;

//退出登录
public class ExitLoginDialog extends Dialog {

    private ExitLoginListener exitLoginListener;

    public ExitLoginDialog(@NonNull Context context, ExitLoginListener exitLoginListener) {
        super(context, R.style.dialog);
        this.exitLoginListener = exitLoginListener;
        setContentView(R.layout.dialog_exit_login);
        // Needs the content view already set, so that tv_exit_login and tv_cancel can be found.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);//设置点击屏幕Dialog不消失
    }

    @OnClick({R.id.tv_exit_login, R.id.tv_cancel})
    protected void onClick(View view) {
        // Ids other than the two bound ones fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.tv_exit_login://确认
                dismiss();
                // No null check here, so a non-null listener must be passed to the constructor.
                exitLoginListener.exitLogin();
                break;
            case R.id.tv_cancel://取消
                dismiss();
                break;
        }
    }

    public interface ExitLoginListener {
        void exitLogin();
    }
}
