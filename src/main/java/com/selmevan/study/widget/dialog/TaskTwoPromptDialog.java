/*
 * Shows a full-screen prompt before the second task; the user cannot cancel it. The arguments
 * carry a description and an audio asset path. The description either appears as text or, when it
 * equals the see_response_task2 string, a separate layout is shown instead. The asset plays only
 * if a path was given. Tapping the start view stops all playback, dismisses the dialog and then
 * calls the callback. Playback pauses and resumes with the fragment lifecycle and stops on
 * destroy.
 */
package com.selmevan.study.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.utils.AudioMediaUtils;
import com.selmevan.study.utils.AudioUtils;

public class TaskTwoPromptDialog extends DialogFragment {

    private Context mContext;
    @BindView(R.id.task_two_desc_tv)
    TextView taskTwoDescTv;
    /**
     * Either argument may be missing, which gives null; both setTaskTwoDescContent and
     * onCreateView skip empty values.
     */
    private String contentDesc;
    private String videoUrl;

    private AudioMediaUtils audioMediaUtils;
    /**
     * This flag is set in onPause and consumed in onResume, so audio restarts only after a real
     * pause.
     */
    private boolean isPause;
    @BindView(R.id.see_response_layout)
    LinearLayout seeResponseLayout;
    private OnStartTaskTwoCallback confirmCallback;

    public void setCallback(OnStartTaskTwoCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public interface OnStartTaskTwoCallback {
        void onStartTaskTwoCallback();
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
        contentDesc = arguments.getString("contentDesc");
        videoUrl = arguments.getString("videoUrl");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_task_two_prompt, null);
        ButterKnife.bind(this, view);
        //点击其他地方不消失
        setCancelable(false);
        // The player is created before the description is set and before playback starts, because
        // playVideo skips playback when the player is still null.
        audioMediaUtils = new AudioMediaUtils();
        setTaskTwoDescContent(contentDesc);
        // A null or empty path means the dialog opens silently.
        if (!TextUtils.isEmpty(videoUrl)) {
            playVideo(videoUrl);
        }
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

    @OnClick(R.id.start_task_two_tv)
    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.start_task_two_tv) {
            // An exception while stopping players or dismissing is printed and swallowed. Dismiss
            // and the callback that follow it are then skipped.
            try {
                // Three players are stopped: the shared AudioMediaUtils and AudioUtils instances,
                // and this dialog's own player.
                AudioMediaUtils.getInstance().stop();
                AudioUtils.getInstance().stop();
                if (audioMediaUtils != null) {
                    audioMediaUtils.stop();
                }
                dismiss();
                if (confirmCallback != null) {
                    confirmCallback.onStartTaskTwoCallback();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 重写show方法避免出现duplicate fragmen错误
     */
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            // Any exception while removing or showing is printed and swallowed, so a failed show
            // leaves no dialog and no error for the caller.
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
     * An empty description changes neither view, so the layout's default visibility stays. A match
     * with the see_response_task2 string shows seeResponseLayout and hides the text. Any other
     * text hides the layout and is shown in taskTwoDescTv.
     */
    public void setTaskTwoDescContent(String contentDesc) {
        if (!TextUtils.isEmpty(contentDesc)) {
            if (getResources().getString(R.string.see_response_task2).equals(contentDesc)) {
                seeResponseLayout.setVisibility(View.VISIBLE);
                taskTwoDescTv.setVisibility(View.GONE);
            } else {
                seeResponseLayout.setVisibility(View.GONE);
                taskTwoDescTv.setVisibility(View.VISIBLE);
                taskTwoDescTv.setText(contentDesc);
            }
        }
    }

    /**
     * Before onCreateView creates the player, this call does nothing.
     */
    public void playVideo(String url) {
        if (audioMediaUtils != null) {
            audioMediaUtils.playAssets(url);
        }
    }
}
