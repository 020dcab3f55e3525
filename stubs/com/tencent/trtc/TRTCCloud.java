/*
 * Stand-in for Tencent TRTC (LiteAVSDK_TRTC): the real AAR loads native libraries and streams audio and video through
 * Tencent's servers. Here a room is entered and left locally (the listener hears onEnterRoom/onExitRoom on the main
 * thread, as from the SDK); nobody else is in it, and no camera, microphone, screen or remote stream is opened, so the
 * video views stay blank.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams room;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /** Enters the room locally; onEnterRoom gets the time taken in ms (a positive value is a success). */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        room = params;
        main.post(() -> {
            if (listener != null) {
                listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
            }
        });
    }

    public void exitRoom() {
        if (room == null) {
            return;
        }
        room = null;
        main.post(() -> {
            if (listener != null) {
                listener.onExitRoom(0);
            }
        });
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
    }

    public void stopLocalPreview() {
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId) {
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void setLocalViewRotation(int rotation) {
    }

    public void setLocalViewFillMode(int mode) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    public void startLocalAudio() {
    }

    public void stopLocalAudio() {
    }

    public void switchCamera() {
    }

    public void startScreenCapture(TRTCCloudDef.TRTCVideoEncParam encParams, TRTCCloudDef.TRTCScreenShareParams shareParams) {
    }

    public void stopScreenCapture() {
    }
}
