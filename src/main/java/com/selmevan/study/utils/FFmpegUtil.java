/*
 * Runs FFmpeg commands through RxFFmpeg to re-encode one video or join several, and passes the
 * outcome to an OnStateCallback. Each job builds an argument array, stores a new subscriber in the
 * instance field and subscribes it to the command stream. The subscriber forwards finish,
 * progress, cancel and error to the callback, and disposes itself on finish and error but not on
 * cancel. Merging first checks its inputs and writes a concat list file to the disk cache
 * directory.
 */
package com.selmevan.study.utils;

import android.text.TextUtils;

import com.selmevan.baselibrary.utils.ContentUtils;
import com.selmevan.baselibrary.utils.FileUtil;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class FFmpegUtil {
    /**
     * Holds the subscriber of the latest job only, so a second job on the same instance replaces
     * it and dispose then reaches only the newer one.
     */
    private RxFFmpegSubscriber rxFFmpegSubscriber;
    /**
     * Returns a new object on every call, so each caller gets its own subscriber field rather than
     * a shared one.
     */
    public static FFmpegUtil getInstance(){
        return new FFmpegUtil();
    }
    private void dispose() {
        if (rxFFmpegSubscriber != null) {
            rxFFmpegSubscriber.dispose();
        }
    }


    /**
     * Re-encodes oldFilePath to H.264 at about 2097 kbit/s and 30 frames per second with the
     * superfast preset, and -y lets FFmpeg overwrite an existing filePath. onFinish receives the
     * filePath the caller passed in.
     */
    public void compress(String oldFilePath, String filePath, OnStateCallback onStateCallback) {
        // Each argument is its own array element, so the paths may contain spaces.
        String[] commands = new String[]{"ffmpeg", "-y", "-i", oldFilePath, "-b", "2097k", "-r", "30", "-vcodec", "libx264", "-preset", "superfast", filePath};
        rxFFmpegSubscriber=new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                dispose();
                onStateCallback.onFinish(filePath);
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                // A negative progress value is reported as 0, so the callback sees values only
                // from 0 upward.
                onStateCallback.onProgress(progress<0?0:progress, progressTime);
            }

            @Override
            public void onCancel() {
                onStateCallback.onCancel();
            }

            @Override
            public void onError(String message) {
                dispose();
                onStateCallback.onError(message);
            }
        };
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(rxFFmpegSubscriber);
    }

    /**
     * video merge
     *
     * @param sourcePaths original video paths
     * @param targetPath  target path
     */
    public void merge(List<String> sourcePaths, final String targetPath, OnStateCallback onStateCallback) {
        if (sourcePaths == null || sourcePaths.size() == 0) {
            onStateCallback.onError("sourcePaths is empty");
            return;
        }

        //检测文件是否存在
        for (String sourcePath : sourcePaths) {
            File file = new File(sourcePath);
            if (!file.exists()) {
                onStateCallback.onError("file not exists:" + file.getAbsolutePath());
                return;
            }
        }

        //创建listFile.txt
        String desFileName="listFile.txt";
        // The list file has a fixed name in the cache directory, so each merge overwrites the list
        // written by the previous one.
        String desFilePath=FileUtil.getDiskCacheDir(ContentUtils.getContext())+File.separator+desFileName;
        if (createListFile(desFilePath, sourcePaths) == null) {
            onStateCallback.onError("create list file failed:" + desFilePath);
            return;
        }

        // Uses FFmpeg's concat demuxer on the list file. The -safe 0 option lets it accept
        // absolute paths, and -c copy joins the streams without re-encoding, so the inputs need
        // matching codecs and parameters.
        String[] commands = new String[]{"ffmpeg", "-y", "-f", "concat", "-safe", "0", "-i", desFilePath, "-c", "copy", targetPath};
        rxFFmpegSubscriber=new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                dispose();
                onStateCallback.onFinish(targetPath);
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                onStateCallback.onProgress(progress<0?0:progress, progressTime);
            }

            @Override
            public void onCancel() {
                onStateCallback.onCancel();
            }

            @Override
            public void onError(String message) {
                dispose();
                onStateCallback.onError(message);
            }
        };
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(rxFFmpegSubscriber);
    }

    /**
     * Acts on the shared RxFFmpegInvoke instance, so it is not tied to one FFmpegUtil object or
     * job.
     */
    public static void exit(){
        RxFFmpegInvoke.getInstance().exit();
    }

    /**
     * 创建列表文件
     *
     * @param listFile    列表文件路径
     * @param filterPaths 视频路径集合
     *
     * @return 列表文件路径
     */
    private String createListFile(String listFile, List<String> filterPaths) {
        //创建列表文件
        if (TextUtils.isEmpty(listFile)) {
            // Every failure path returns null, and merge treats that as an error; success returns
            // the absolute path of the written file.
            return null;
        }
        if (filterPaths == null || filterPaths.size() == 0) {
            return null;
        }
        FileOutputStream os = null;
        try {
            File file = new File(listFile);
            if (!file.getParentFile().exists()) {
                if (!file.getParentFile().mkdirs()) {
                    return null;
                }
            }
            if (!file.exists()) {
                if (!file.createNewFile()) {
                    return null;
                }
            }
            // A stream opened without append mode truncates any earlier content, so the file holds
            // only the current paths.
            os = new FileOutputStream(file);
            StringBuilder stringBuilder = new StringBuilder();
            for (String path : filterPaths) {
                // Writes one concat line per input in list order, such as file '/sdcard/a.mp4'
                // followed by a newline; this order sets the order of the merged output.
                stringBuilder.append("file").append(" ").append("'").append(path).append("'").append("\n");
            }
            String str = stringBuilder.toString();
            byte[] strBytes = str.getBytes();
            os.write(strBytes, 0, strBytes.length);
            os.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


     public interface OnStateCallback {
        void onFinish(String filePath);

        void onCancel();

        void onProgress(int progress, long progressTime);

        void onError(String errorInfo);
    }

}
