/*
 * Dialog that offers an app update and downloads the APK itself. It starts non-cancelable;
 * showCancelBtn reveals the close button and allows Back, while a touch outside never closes it.
 * Confirm swaps the button for a progress bar and enqueues an okdownload task into FileUtil's
 * folder. Progress callbacks move the bar, a completed task hands the file path to the listener,
 * and any other end except cancellation shows a toast and restores the first state. dismiss
 * cancels a running task.
 */
package com.selmevan.baselibrary.widget.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.selmevan.baselibrary.R;
import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.baselibrary.utils.ToastUtils;

/**
 * New-version dialog: shows what is new and, on "update", downloads the APK with a progress bar,
 * then reports the file through {@link OnStateListener#downloadFinish(String)}. Without
 * {@link #showCancelBtn()} (a forced update) it cannot be closed.
 */
public class UpdateDialog extends Dialog {

    /**
     * Fixed name, so every download writes to the same file in that folder.
     */
    private static final String APK_NAME = "app_release.apk";

    private final String apkUrl;
    private final TextView tvContent;
    private final TextView tvConfirm;
    private final TextView tvCancel;
    private final ProgressBar pbProgress;
    private final TextView tvProgress;
    /**
     * May stay null; the completion callback checks it before use.
     */
    private OnStateListener onStateListener;
    private DownloadTask downloadTask;

    public UpdateDialog(Activity activity, String apkUrl, String content) {
        super(activity, R.style.dialog);
        this.apkUrl = apkUrl;
        setContentView(R.layout.widget_dialog_update);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        tvContent = findViewById(R.id.tv_update_content);
        tvConfirm = findViewById(R.id.tv_update_confirm);
        tvCancel = findViewById(R.id.tv_update_cancel);
        pbProgress = findViewById(R.id.pb_update);
        tvProgress = findViewById(R.id.tv_update_progress);
        tvContent.setText(content);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Sets the same state the failure path returns to.
        resetUI();
    }

    public void setOnStateListener(OnStateListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    /**
     * Lets the user close the dialog (an update that is not forced).
     */
    public void showCancelBtn() {
        tvCancel.setVisibility(View.VISIBLE);
        setCancelable(true);
    }

    /**
     * Back to the first state: the update button shown, no progress.
     */
    public void resetUI() {
        tvConfirm.setVisibility(View.VISIBLE);
        tvConfirm.setEnabled(true);
        pbProgress.setVisibility(View.GONE);
        tvProgress.setVisibility(View.GONE);
        pbProgress.setProgress(0);
    }

    @Override
    public void dismiss() {
        // A cancelled task ends with CANCELED, which taskEnd passes over, so closing shows no
        // failure toast.
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        super.dismiss();
    }

    private void startDownload() {
        // The button is disabled as well as hidden, so a second tap cannot enqueue another task.
        tvConfirm.setEnabled(false);
        tvConfirm.setVisibility(View.GONE);
        pbProgress.setVisibility(View.VISIBLE);
        tvProgress.setVisibility(View.VISIBLE);
        tvProgress.setText("0%");
        // setPassIfAlreadyCompleted(false) downloads again even when a finished file is already
        // there. Progress is reported at most every 300 ms.
        downloadTask = new DownloadTask.Builder(apkUrl, FileUtil.getParentFile(getContext()))
                .setFilename(APK_NAME)
                .setPassIfAlreadyCompleted(false)
                .setMinIntervalMillisCallbackProcess(300)
                .build();
        downloadTask.enqueue(new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // An unknown length (0 or less) leaves the bar unchanged. The long arithmetic
                // turns 3,000,000 of 12,000,000 bytes into 25%.
                if (totalLength > 0) {
                    int percent = (int) (currentOffset * 100 / totalLength);
                    pbProgress.setProgress(percent);
                    tvProgress.setText(percent + "%");
                }
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                if (cause == EndCause.COMPLETED) {
                    pbProgress.setProgress(100);
                    tvProgress.setText("100%");
                    if (onStateListener != null) {
                        // Hands over the finished file's absolute path; nothing else is done with
                        // the APK here.
                        onStateListener.downloadFinish(task.getFile().getAbsolutePath());
                    }
                } else if (cause != EndCause.CANCELED) {
                    // Errors other than cancellation reset the UI, so the user can tap update
                    // again.
                    ToastUtils.showToastAtCenter("下载失败，请重试");
                    resetUI();
                }
            }
        });
    }

    public interface OnStateListener {
        void downloadFinish(String apkPath);
    }
}
