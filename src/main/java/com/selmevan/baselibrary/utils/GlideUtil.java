/*
 * Glide image helpers tied to the app's download cache. preload queues URLs through DownloadUtils
 * with overwrite set and only logs the results. loadImage checks whether a URL's download status
 * is COMPLETED; if it is, it loads the file named by the URL's last path segment from
 * FileUtil.getParentFile, and otherwise it loads the URL over the network. The other two loaders
 * go straight to Glide.
 */
package com.selmevan.baselibrary.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.selmevan.baselibrary.R;

import java.io.File;
import java.util.List;

public class GlideUtil {

    private static final String TAG = "GlideUtil";

    public static void preload(List<String> list) {

        // Both listener callbacks only call the empty LogUtils, so the caller gets no signal when
        // downloads end or fail.
        new DownloadUtils()
                .overWrite()
                .setDownloadContextListener(new DownloadContextListener() {
                    @Override
                    public void taskEnd(@NonNull DownloadContext context,
                                        @NonNull DownloadTask task,
                                        @NonNull EndCause cause,
                                        @Nullable Exception realCause,
                                        int remainCount) {
                        LogUtils.d(TAG, "taskEnd:" + remainCount+",cause:"+cause+","+task.getUrl());

                    }

                    @Override
                    public void queueEnd(@NonNull DownloadContext context) {
                        LogUtils.d(TAG, "queueEnd:");
                    }
                })
                .start(list);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // A null or empty url returns without touching imageView, so any image already shown
        // stays.
        if(TextUtils.isEmpty(url)){
            return;
        }
        //判断是否已经下载 获取本地资源
        if (StatusUtil.Status.COMPLETED == DownloadUtils.getStatus(url)) {

            LogUtils.d(TAG, "local:" + FileUtil.getFileNameByIndex(url));
            File file = new File(FileUtil.getParentFile(ContentUtils.getContext()).getPath(), FileUtil.getFileNameByIndex(url));
            Glide.with(context).load(file).into(imageView);
        } else {
            Glide.with(context).load(url).into(imageView);
        }
    }
    public static void loadImage(Context context, Integer resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadRoundedImage(Context context, String url, ImageView imageView,int radius) {
        // RoundedCorners takes its radius in pixels.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        // Unlike loadImage there is no empty-url check and no local-file lookup. The placeholder
        // drawable shows while the image loads.
        Glide.with(context).
                load(url).
                placeholder(R.drawable.shape_rectangle_0_f5f7f9).
                apply(requestOptions).into(imageView);
    }
}
