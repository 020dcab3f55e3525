/*
 * Shows a fixed-size dialog when a trial evaluation ends; the user cannot cancel it. It plays a
 * fixed audio asset and spins a sun image. Tapping the start view stops the shared player,
 * dismisses the dialog and calls the ClickConfirmCallback. It reads no arguments. The dialog's own
 * player pauses and resumes with the lifecycle and stops on destroy.
 */
package com.selmevan.study.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.AnimUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.utils.AudioMediaUtils;

public class TryEvaluationFinishDialog extends DialogFragment {

    private Context mContext;
    @BindView(R.id.start_evaluation_tv)
    TextView startEvaluationTv;
    /**
     * This callback may be null. When set, it runs only after dismiss.
     */
    private ClickConfirmCallback confirmCallback;

    private AudioMediaUtils audioMediaUtils;
    /**
     * This flag is set in onPause so that onResume restarts audio only after a real pause.
     */
    private boolean isPause;
    @BindView(R.id.riv_sun)
    ResizableImageView rivSun;

    public void setCallback(ClickConfirmCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_try_evaluation_finish, null);
        ButterKnife.bind(this, view);
        //点击其他地方不消失
        setCancelable(false);
        // The player is created only here. onResume, onPause and onDestroy call it without a null
        // check, so they rely on onCreateView having run.
        audioMediaUtils = new AudioMediaUtils();
        audioMediaUtils.playAssets("video/try_evaluation_finish.mp3");
        AnimUtils.startViewRotateAnimation(mContext, rivSun);
        // getDimension returns pixels as a float, and the cast truncates, so 402.5 px becomes 402.
        int width = (int) mContext.getResources().getDimension(R.dimen.dp_268);
        int height = (int) mContext.getResources().getDimension(R.dimen.dp_360);
        // The window is sized to these two dimensions and centred, with a transparent background
        // and no decor padding.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.colorTransparent);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = width;
        lp.height = height;
        dialogWindow.setAttributes(lp);
        return view;
    }

    @OnClick(R.id.start_evaluation_tv)
    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.start_evaluation_tv) {
            // Only the shared player is stopped here. The dialog's own player stops later, in
            // onDestroy.
            AudioMediaUtils.getInstance().stop();
            dismiss();
            if (confirmCallback != null) {
                confirmCallback.onConfirmClick();
            }
        }
    }

    /**
     * 重写show方法避免出现duplicate fragmen错误
     */
    public void show(FragmentManager fragmentManager, String tag) {
        // An exception while removing or showing is printed and swallowed, so the dialog may just
        // not appear.
        try {
            fragmentManager.beginTransaction()
                    .remove(this)
                    .commit();
            super.show(fragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag first means a later resume without a pause leaves audio alone.
        if (isPause) {
            isPause = false;
            audioMediaUtils.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        audioMediaUtils.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audioMediaUtils.stop();
    }

    /**
     * This is the callback run after the start view is tapped and the dialog is dismissed.
     */
    public interface ClickConfirmCallback {
        void onConfirmClick();
    }
}
