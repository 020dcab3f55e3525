/*
 * Starts one okdownload task per downloadFile call and forwards its start and its end to the
 * activity given to the constructor. That activity must implement DownloadListener, or the cast in
 * the constructor throws ClassCastException. A task that ends with COMPLETED reports its file;
 * every other end cause is reported as a failure.
 */
package com.selmevan.study.utils.download;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import java.io.File;

/**
 * Downloads one file (okdownload) and reports to the activity, which implements DownloadListener.
 */
public class DownloadHelper {
    private final DownloadListener listener;

    public DownloadHelper(Activity activity) {
        this.listener = (DownloadListener) activity;
    }

    public void downloadFile(String url, String dirPath, String fileName) {
        // The folder is made here: okdownload fails a task whose parent folder another task made first.
        new File(dirPath).mkdirs();
        // The task saves into dirPath under the given fileName.
        DownloadTask task = new DownloadTask.Builder(url, new File(dirPath))
                .setFilename(fileName)
                .build();
        task.enqueue(new DownloadListener2() {
            @Override
            public void taskStart(@NonNull DownloadTask task) {
                listener.onStartDownload();
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                if (cause == EndCause.COMPLETED) {
                    listener.onFinishDownload(task.getFile());
                } else {
                    // Ends such as CANCELED or SAME_TASK_BUSY can come without an exception. In
                    // that case the cause name is wrapped in a new Exception, so onFail never gets
                    // null.
                    listener.onFail(realCause != null ? realCause : new Exception(cause.name()));
                }
            }
        });
    }
}
