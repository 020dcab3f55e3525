/*
 * Builds and runs parallel file downloads with the okdownload library, saving into the directory
 * from FileUtil.getParentFile. Callers can set listeners and overWrite through the chained setters
 * and then call start. start assembles a DownloadContext with one task per URL, supplies logging
 * listeners where none were set, and keeps the context so stop can cancel it. Without overWrite,
 * URLs whose file is already complete are skipped.
 */
package com.selmevan.baselibrary.utils;

import android.util.Log;

import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadUtils {
    private static final String TAG = "DownloadUtils_TAG";
    private DownloadContextListener downloadContextListener;
    private DownloadContext downloadContext;
    private DownloadListener downloadListener;
    private boolean overWrite; // 是否覆盖已存在文件

    public DownloadUtils setDownloadContextListener(DownloadContextListener downloadContextListener) {
        this.downloadContextListener = downloadContextListener;
        return this;
    }

    public DownloadUtils setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    /**
     * Once set, the flag stays true for this instance; nothing clears it.
     */
    public DownloadUtils overWrite(){
        this.overWrite = true;
        return this;
    }

    public void start(String url) {
        List<String> urlList = new ArrayList<>();
        urlList.add(url);
        start(urlList);
    }

    /**
     * Listeners assigned here persist in the fields, so a later start on the same instance reuses
     * them and replaces the stored context.
     */
    public void start(List<String> urlList) {
        DownloadContext.Builder builder = new DownloadContext.QueueSet()
                .setParentPathFile(FileUtil.getParentFile(ContentUtils.getContext())) // 下载文件存放路径
                .setMinIntervalMillisCallbackProcess(500) // 下载监听回调的时间间隔（单位ms）
                .commit();

        // Each file is named by FileUtil.getFileNameByIndex(url), the same name getStatus checks,
        // so the skip test and the task refer to one file.
        for (String url : urlList) {
            if (overWrite) {
                //覆盖已存在的文件
                builder.bindSetTask(getDownloadTask(FileUtil.getFileNameByIndex(url), url));
            } else {
                //不覆盖已存在的文件
                if (StatusUtil.Status.COMPLETED != getStatus(url)) {
                    builder.bindSetTask(getDownloadTask(FileUtil.getFileNameByIndex(url), url));
                } else {
                    // local file is cached
                    Log.d(TAG, "localCached:" + FileUtil.getFileNameByIndex(url));
                }
            }
        }

        // The default context listener only logs each task end, with its remaining count, and the
        // queue end.
        if (downloadContextListener == null) {
            downloadContextListener = new DownloadContextListener() {
                @Override
                public void taskEnd(DownloadContext context, DownloadTask task, EndCause cause, Exception realCause, int remainCount) {
                    LogUtils.d(TAG, "taskEnd:" + remainCount + ",cause:" + cause + "," + task.getUrl());
                }

                @Override
                public void queueEnd(DownloadContext context) {
                    LogUtils.d(TAG, "queueEnd:");
                }
            };
        }

        builder.setListener(downloadContextListener);
        downloadContext = builder.build();

        if (downloadListener == null) {
            downloadListener = new SampleListener();
        }

        // startOnParallel sends per-task callbacks to downloadListener, while
        // downloadContextListener receives the task-end and queue-end events.
        downloadContext.startOnParallel(downloadListener);
    }

    public void stop() {
        if (downloadContext != null) {
            downloadContext.stop();
        }
    }

    /**
     * Looks up the saved file by the same directory and name used for tasks. Any exception, such
     * as init not having run, yields UNKNOWN, which start treats as not completed.
     */
    public static StatusUtil.Status getStatus(String url) {
        try {
            return StatusUtil.getStatus(url, FileUtil.getParentFile(ContentUtils.getContext()).getPath(), FileUtil.getFileNameByIndex(url));
        } catch (Exception e) {

        }
        return StatusUtil.Status.UNKNOWN;
    }

    /**
     * setPassIfAlreadyCompleted(false) makes a task download again even when complete, which is
     * why start does its own completion check when overWrite is off.
     */
    private DownloadTask getDownloadTask(String fileName, String url) {
        File file = FileUtil.getParentFile(ContentUtils.getContext());
        return new DownloadTask.Builder(url, file)
                .setFilename(fileName) // 文件名
                .setMinIntervalMillisCallbackProcess(500) // 回调间隔
                .setPassIfAlreadyCompleted(false) // 已完成的任务也重新下载
                .setConnectionCount(1) // 设置下载连接数为1
                .build();
    }

    /**
     * Logging-only per-task listener; totalSize holds the bytes expected for the current run and
     * dlSize the bytes received so far.
     */
    private class SampleListener extends DownloadListener2 {

        long totalSize;
        long dlSize;

        @Override
        public void taskStart(DownloadTask task) {

        }

        @Override
        public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
            super.downloadFromBeginning(task, info, cause);
            LogUtils.d(TAG, "downloadFromBeginning:" + info.getTotalLength() / 1024);
            totalSize = info.getTotalLength();
        }

        @Override
        public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
            super.downloadFromBreakpoint(task, info);
            LogUtils.d(TAG, "downloadFromBreakpoint:" + ((info.getTotalLength() - info.getTotalOffset()) / 1024));
            // On resume, only the missing bytes count toward the total; for example, a 1000-byte
            // file with 400 already saved gives totalSize 600.
            totalSize = (info.getTotalLength() - info.getTotalOffset());
        }

        @Override
        public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
            super.fetchProgress(task, blockIndex, increaseBytes);
            dlSize += increaseBytes;
            LogUtils.d(TAG, "progress:" + (totalSize != 0 ? dlSize / totalSize : 0));

        }

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
            if (realCause != null) {
                LogUtils.e(TAG, "taskEnd with realCause:" + realCause);
            }
        }
    }


}
