/*
 * Shows a full-screen dialog after a task stage ends; the user cannot cancel it. onCreate reads an
 * integer "evaluationType" from the arguments, and onCreateView uses it to pick a message and an
 * audio asset, then starts a sun image spinning. When the audio reports that it has finished, the
 * dialog stops playback, dismisses itself and only then calls the registered callback. Playback
 * pauses and resumes with the fragment lifecycle and stops on destroy. The arguments bundle must
 * be set before the fragment is created.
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
import android.widget.RadioGroup;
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

public class TaskOneFinishDialog extends DialogFragment implements AudioMediaUtils.OnPlayCompleteCallBack {

    private Context mContext;
    @BindView(R.id.tip_task_tv)
    TextView tipTaskTv;
    @BindView(R.id.riv_sun_large)
    ResizableImageView rivSunLarge;
    /**
     * A value of 1 or 2 chooses the text and audio; any other value, including the 0 that a
     * missing key gives, leaves the layout's own text and plays nothing.
     */
    private int evaluationType;

    private AudioMediaUtils audioMediaUtils;
    /**
     * This flag is set only in onPause, so onResume restarts audio after a real pause and not on
     * the first resume.
     */
    private boolean isPause;
    /**
     * This callback may be null. When set, it runs after dismiss, as the last step of completion.
     */
    private OnTaskOneFinishCallback confirmCallback;

    public void setCallback(OnTaskOneFinishCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public interface OnTaskOneFinishCallback {
        void onTaskOneFinishCallback();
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

        Bundle arguments = getArguments();
        evaluationType = arguments.getInt("evaluationType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_task_one_finish, null);
        ButterKnife.bind(this, view);
        //点击其他地方不消失
        setCancelable(false);
        // The player must exist before playVideo, and views must be bound first, because playVideo
        // writes tipTaskTv.
        audioMediaUtils = new AudioMediaUtils();
        playVideo(evaluationType);
        AnimUtils.startViewRotateAnimation(mContext, rivSunLarge);
        // The completion listener is registered after playback starts, so it depends on the player
        // not finishing before this line.
        audioMediaUtils.setOnPlayCompleteCallBack(this);

        // The transparent background, zero decor padding and MATCH_PARENT size make the layout's
        // own content fill the screen.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.colorTransparent);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = RadioGroup.LayoutParams.MATCH_PARENT;
        lp.height = RadioGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        return view;
    }

    @OnClick(R.id.total_layout)
    public void OnClick(View v) {
        int id = v.getId();
    }

    /**
     * 重写show方法避免出现duplicate fragmen错误
     */
    public void show(FragmentManager fragmentManager, String tag) {
        // Any exception while removing or showing is printed and swallowed. In that case the
        // dialog simply does not appear and the caller gets no signal.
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
        // Resuming clears the flag first, so a later resume without a pause does not restart
        // audio.
        if (isPause) {
            isPause = false;
            if (audioMediaUtils != null) {
                audioMediaUtils.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        if (audioMediaUtils != null) {
            audioMediaUtils.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioMediaUtils != null) {
            audioMediaUtils.stop();
        }
    }

    /**
     * For example, videoType 2 shows the task-two message and plays "video/task_two_finish.mp3".
     */
    public void playVideo(int videoType) {
        switch (videoType) {
            case 1:
                tipTaskTv.setText("小朋友你真棒，顺利完成任务一\n啦，让我们进入任务二吧");
                audioMediaUtils.playAssets("video/task_one_finish.mp3");
                break;
            case 2:
                tipTaskTv.setText("小朋友你真棒，顺利完成任务二\n啦，让我们进入任务三吧");
                audioMediaUtils.playAssets("video/task_two_finish.mp3");
                break;
        }
    }

    @Override
    public void onPlayCompleteCallBack() {
        // Both the shared player instance and this dialog's own player are stopped before
        // dismissing, so no audio continues once the callback runs.
        AudioMediaUtils.getInstance().stop();
        if (audioMediaUtils != null) {
            audioMediaUtils.stop();
        }
        dismiss();
        if (confirmCallback != null) {
            confirmCallback.onTaskOneFinishCallback();
        }
    }
}
