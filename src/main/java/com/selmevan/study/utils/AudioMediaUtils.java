/*
 * Plays one audio clip at a time, from a URL or from a file in the app's assets, through one
 * shared MediaPlayer held by a lazily created singleton. Each play call first stops and releases
 * any current player, then builds a new one, sets its source and prepares it asynchronously. When
 * preparation finishes, the prepared listener starts playback and fires the prepared callback.
 * When the clip ends, the completion listener releases the player and fires the completion
 * callback. Both callbacks are plain fields that stay set across plays, and start, pause and stop
 * act on whichever player is current.
 */
package com.selmevan.study.utils;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.application.MyApplication;

public class AudioMediaUtils {

    private static final String TAG = AudioMediaUtils.class.getSimpleName();

    /**
     * Neither callback is cleared after it fires, so a listener set here hears about every later
     * clip until it is replaced or set to null.
     */
    private OnPlayCompleteCallBack onPlayCompleteCallBack;
    private OnPreparedCompleteCallBack onPreparedCompleteCallBack;

    /**
     * Null before the first play, after stop and after a clip finishes; every control method
     * checks for null before using it.
     */
    public MediaPlayer mMediaPlayer;

    /**
     * The holder class is loaded only on the first getInstance call, and JVM class initialization
     * guarantees the instance is created exactly once.
     */
    private static class SingletonHolder {
        private static final AudioMediaUtils sInstance = new AudioMediaUtils();
    }

    public static AudioMediaUtils getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * If setup throws, the exception is dropped before any listener is attached, so neither
     * callback fires for that request.
     */
    public void playUrl(String url){
        LogUtils.d(TAG,"play:"+url);
        try {
            // Releasing the previous player first means a new request cuts off the clip that was
            // sounding rather than overlapping it.
            stop();
            mMediaPlayer =new MediaPlayer();
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setLooping(false);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The prepared callback runs only after start has been asked to begin
                    // playback.
                    start();
                    if (onPreparedCompleteCallBack != null){
                        onPreparedCompleteCallBack.onPreparedCompleteCallBack();
                    }
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogUtils.d(TAG,"onCompletion:");
                    // The player is released and nulled before the callback runs, so a callback
                    // that starts another clip keeps its new player.
                    stop();
                    if (onPlayCompleteCallBack != null){
                        onPlayCompleteCallBack.onPlayCompleteCallBack();
                    }
                }
            });
        }catch (Exception ignored){

        }
    }

    public void playAssets(String url){
        LogUtils.d(TAG,"play:"+url);
        try {
            stop();
            // Assets are opened through the application context, so no Activity is needed; the
            // argument is a path inside the assets folder.
            AssetManager am = MyApplication.getAppContext().getResources().getAssets();
            AssetFileDescriptor afd = am.openFd(url);
            mMediaPlayer =new MediaPlayer();
            // The MediaPlayer API allows the descriptor to be closed once setDataSource returns,
            // and the finally also closes it when setDataSource throws.
            try {
                mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setLooping(false);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    start();
                    if (onPreparedCompleteCallBack != null){
                        onPreparedCompleteCallBack.onPreparedCompleteCallBack();
                    }
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogUtils.d(TAG,"onCompletion:");
                    stop();
                    if (onPlayCompleteCallBack != null){
                        onPlayCompleteCallBack.onPlayCompleteCallBack();
                    }
                }
            });
        }catch (Exception e){
            LogUtils.d(TAG,e.toString());
        }
    }

    /**
     * The isPlaying guard makes repeated calls harmless; after pause, this resumes from the paused
     * position.
     */
    public void start(){
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()){
            LogUtils.d(TAG,"start:");
            mMediaPlayer.start();
        }
    }

    /**
     * A released MediaPlayer cannot be reused, so the field is nulled and the next play call
     * builds a new one.
     */
    public void stop(){
        if (mMediaPlayer != null){
            LogUtils.d(TAG,"stop:");
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Keeps the player and its position so that start can resume; does nothing when no clip is
     * loaded.
     */
    public void pause(){
        if (mMediaPlayer != null){
            LogUtils.d(TAG,"pause:");
            mMediaPlayer.pause();
        }
    }

    /**
     * 播放完成回调
     */
    public interface OnPlayCompleteCallBack{
        void onPlayCompleteCallBack();
    }

    public void setOnPlayCompleteCallBack(OnPlayCompleteCallBack onPlayCompleteCallBack) {
        this.onPlayCompleteCallBack = onPlayCompleteCallBack;
    }

    /**
     * 资源准备回调
     */
    public interface OnPreparedCompleteCallBack{
        void onPreparedCompleteCallBack();
    }

    public void setOnPreparedCompleteCallBack(OnPreparedCompleteCallBack onPreparedCompleteCallBack) {
        this.onPreparedCompleteCallBack = onPreparedCompleteCallBack;
    }
}
