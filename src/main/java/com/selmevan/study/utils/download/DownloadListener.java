/*
 * Callbacks for a download's start, progress, finished file and failure cause.
 */
package com.selmevan.study.utils.download;

import java.io.File;

/**
 * 功能：下载监听器
 */

public interface DownloadListener {
    void onFinishDownload(File file);

    void onProgress(int progress);

    void onStartDownload();

    void onFail(Throwable e);
}
