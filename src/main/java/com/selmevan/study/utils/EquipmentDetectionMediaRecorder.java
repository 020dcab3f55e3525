/*
 * Records from the microphone with MediaRecorder. While recording, it polls the peak amplitude
 * every 100 ms, turns it into a decibel figure and reports it through OnUpdateMicCallback.
 * startRecord prepares and starts the recorder, stamps startTime and begins the polling loop;
 * stopRecord stops and releases the recorder and returns the elapsed milliseconds. The poll
 * reschedules itself only while mMediaRecorder is non-null, so setting it to null in stopRecord is
 * what ends the loop.
 */
package com.selmevan.study.utils;

import android.media.MediaRecorder;
import android.os.Handler;

import com.selmevan.baselibrary.utils.LogUtils;

import java.io.File;
import java.io.IOException;

/**
 * 设备录音检测
 */

public class EquipmentDetectionMediaRecorder {
    /**
     * 1000 * 60 * 10 = 600,000 ms, which is ten minutes, and this is the value passed to
     * setMaxDuration.
     */
    public final static int MAX_LENGTH = 1000 * 60 * 10;// 最大录音时长1000*60*10;
    private final String TAG = "EquipmentDetectionMediaRecorder";
    private final Handler mHandler = new Handler();
    private Runnable mUpdateMicStatusTimer = new Runnable() {
        public void run() {
            updateMicStatus();
        }
    };
    private MediaRecorder mMediaRecorder;
    private int BASE = 1;
    private int SPACE = 100;// 间隔取样时间
    private OnUpdateMicCallback onUpdateMicCallback;
    /**
     * With the no-argument constructor the output goes to /dev/null, so nothing is kept on disk.
     */
    private String filePath = "/dev/null";
    //开始录制时间点、结束录制时间点
    private long startTime;
    private long endTime;

    public EquipmentDetectionMediaRecorder() {
    }

    public EquipmentDetectionMediaRecorder(File mRecAudioFile) {
        filePath = mRecAudioFile.getAbsolutePath();
    }

    public void startRecord() {
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }
        try {
            // 设置音频录入源
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 设置录制音频的输出格式
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            // 设置音频的编码格式
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // 设置录制音频文件的保存路径
            mMediaRecorder.setOutputFile(filePath);
            // 设置录制的最长时间,1000*60*10
            mMediaRecorder.setMaxDuration(MAX_LENGTH);
            //准备录制并开始录制音频
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            startTime = System.currentTimeMillis();
            // startTime is set before this first poll, and each later poll is posted through
            // mHandler.
            updateMicStatus();
            LogUtils.i("ACTION_START", "startTime" + startTime);
        } catch (IllegalStateException e) {
            LogUtils.i(TAG, "call startAmr(File mRecAudioFile) failed!"
                    + e.getMessage());
        } catch (IOException e) {
            LogUtils.i(TAG, "call startAmr(File mRecAudioFile) failed!"
                    + e.getMessage());
        }
    }

    /**
     * Returns 0 when there is no recorder (never started or already stopped) or when anything
     * throws. A failed startRecord leaves a recorder that was never started, so stop throws here,
     * the finally block still releases it, and the method returns 0.
     */
    public long stopRecord() {
        try {
            if (mMediaRecorder == null)
                return 0;
            endTime = System.currentTimeMillis();
            LogUtils.i("ACTION_END", "endTime" + endTime);
            if (mMediaRecorder != null) {
                try {
                    mMediaRecorder.stop();
                } finally {
                    // reset and release run in the finally block, so the recorder is freed and set
                    // to null even when stop throws.
                    mMediaRecorder.reset();
                    mMediaRecorder.release();
                    mMediaRecorder = null;
                }
            }
            LogUtils.i("ACTION_LENGTH", "Time" + (endTime - startTime));
        } catch (Exception e) {
            LogUtils.i(TAG, "stop (File mRecAudioFile) failed!"
                    + e.getMessage());
            return 0;
        }
        return endTime - startTime;
    }

    private void updateMicStatus() {
        if (mMediaRecorder != null) {
            // With BASE at 1 the ratio is the raw amplitude. An amplitude of 1000 gives 20 *
            // log10(1000) = 60 dB, and the callback receives 60 / 10 = 6. An amplitude of 0 or 1
            // leaves db at 0 and sends nothing.
            double ratio = (double) mMediaRecorder.getMaxAmplitude() / BASE;
            double db = 0;// 分贝
            if (ratio > 1) {
                db = 20 * Math.log10(ratio);
                if (null != onUpdateMicCallback) {
                    onUpdateMicCallback.onUpdateMicCallback(new Double(db).intValue() / 10);
                }
            }
            LogUtils.d(TAG, "分贝值：" + db);
            // SPACE is 100, which gives about ten polls per second until stopRecord sets the
            // recorder to null.
            mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
        }
    }

    public void setOnUpdateMicCallback(OnUpdateMicCallback callback) {
        onUpdateMicCallback = callback;
    }

    public interface OnUpdateMicCallback {
        void onUpdateMicCallback(int db);
    }
}
