/*
 * Plays audio through one shared MediaPlayer held by a singleton, either as a single clip or as a
 * sequence, and resolves content codes to URLs through PreloadUtils. Before using a URL, it asks
 * FileUtil for that URL's cache file path and plays the local file if one exists, otherwise
 * streaming the URL. Single plays from a URL or an asset fire the completion callbacks once and
 * then clear them. A sequence is driven by the playUrls queue: each completion releases the player
 * and starts the next queued URL, and no callback fires between items or at the end. Every play
 * path stops and releases the current player first.
 */
package com.selmevan.study.utils;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.selmevan.baselibrary.utils.ContentUtils;
import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.PreloadUtils;
import com.selmevan.study.application.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioUtils {

    private static final String TAG = "AudioUtils";

    private OnPlayCompleteCallBack onPlayCompleteCallBack;
    /**
     * A second listener of the same type, fired after the main one when a single clip completes,
     * and cleared in the same way.
     */
    private OnPlayCompleteCallBack onPlayCompleteSubCallBack;

    public MediaPlayer mMediaPlayer;

    private static class SingletonHolder {
        private static final AudioUtils sInstance = new AudioUtils();
    }

    public static AudioUtils getInstance() {
        return AudioUtils.SingletonHolder.sInstance;
    }

    /**
     * Returns false without touching the current player when the code is empty or has no known
     * URL. Returns true once playback has been requested, even though playUrl reports later setup
     * failures only to the log.
     */
    public boolean playCode(String code){
        if (TextUtils.isEmpty(code)){
            return false;
        }
        String url = PreloadUtils.getInstance().getUrlByCode(code);
        if (TextUtils.isEmpty(url)){
            return false;
        }
        playUrl(url);
        return true;
    }

    /**
     * Codes without a URL are dropped rather than ending the sequence: for codes a, b, c where
     * only b has no URL, the queue holds the URLs of a and c. If every code is dropped, playUrlArr
     * gets an empty list and returns at once, leaving the current clip playing.
     */
    public void playCodeArr(List<String> codeArr){
        if (codeArr == null || codeArr.size() == 0){
            return;
        }
        List<String> urlArr = new ArrayList<>();
        for (String code : codeArr){
            String url = PreloadUtils.getInstance().getUrlByCode(code);
            if (!TextUtils.isEmpty(url)){
                urlArr.add(url);
            }
        }
        playUrlArr(urlArr);
    }

    /**
     * Empty or null URLs return before stop, so the current clip keeps playing.
     */
    public void playUrl(String url){
        if (TextUtils.isEmpty(url)){
            return;
        }
        try {
            stop();
            mMediaPlayer =new MediaPlayer();
            // If a file exists at the cache path looked up for this URL, it is played instead of
            // fetching the network address.
            File cache = new File(FileUtil.getCacheFilePath(ContentUtils.getContext(),url));
            if (cache.exists()){
                LogUtils.d(TAG,"cache:"+cache.getPath());
                mMediaPlayer.setDataSource(cache.getPath());
            }else {
                LogUtils.d(TAG,"url:"+url);
                mMediaPlayer.setDataSource(url);
            }
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setLooping(false);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    start();
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogUtils.d(TAG,"onCompletion:");
                    // Releasing before the callbacks run lets a callback start another clip
                    // without that new player being released afterwards.
                    stop();
                    onPlayCompleteCallBack();
                }
            });
        }catch (Exception e){
            LogUtils.d(TAG,"e:"+e.toString());
        }
    }

    /**
     * URLs of the current sequence not yet started; the head is removed as each item begins.
     */
    private List<String> playUrls =new ArrayList<>();

    public void playUrlArr(List<String> urlArr){
        if (urlArr == null || urlArr.size() == 0){
            return;
        }
        // The caller's list is copied, so later changes to it do not alter the running sequence;
        // clearing first drops whatever was left of an earlier sequence.
        playUrls.clear();
        playUrls.addAll(urlArr);
        playUrlList();
    }

    /**
     * Only the completion listener advances the queue by calling back into this method. For a
     * queue of u1, u2, it plays u1, starts u2 when u1 completes, and returns on the empty queue
     * once u2 completes.
     */
    private void playUrlList(){
        if (playUrls == null || playUrls.size() == 0){
            return;
        }
        String url = playUrls.remove(0);
        try {
            stop();
            mMediaPlayer =new MediaPlayer();
            File cache =new File(FileUtil.getCacheFilePath(ContentUtils.getContext(),url));
            if (cache.exists()){
                LogUtils.d(TAG,"cache:"+cache.getPath());
                mMediaPlayer.setDataSource(cache.getPath());
            }else {
                LogUtils.d(TAG,"url:"+url);
                mMediaPlayer.setDataSource(url);
            }
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setLooping(false);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    start();
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogUtils.d(TAG,"onCompletion:");
                    stop();
                    playUrlList();
                }
            });
        }catch (Exception ignored){

        }
    }

    public void playAssets(String url){
        LogUtils.d(TAG,"play:"+url);
        try {
            stop();
            AssetManager am = MyApplication.getAppContext().getResources().getAssets();
            // The descriptor is closed in the finally once setDataSource has run, as the
            // MediaPlayer API permits, and also when creating the player or setting its source
            // throws.
            AssetFileDescriptor afd = am.openFd(url);
            try {
                mMediaPlayer =new MediaPlayer();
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
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogUtils.d(TAG,"onCompletion:");
                    stop();
                    onPlayCompleteCallBack();
                }
            });
        }catch (Exception e){
            LogUtils.d(TAG,e.toString());
        }
    }

    /**
     * Does nothing while a clip is already playing, so both the prepared listener and a caller can
     * call it safely; after pause, it resumes playback.
     */
    public void start(){
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()){
            LogUtils.d(TAG,"start:");
            mMediaPlayer.start();
        }
    }

    /**
     * A released MediaPlayer cannot be reused, so the field is nulled and every play path builds a
     * new player.
     */
    public void stop(){
        if (mMediaPlayer != null){
            LogUtils.d(TAG,"stop:");
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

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
     * Holds a second completion listener alongside the main one; setting either one leaves the
     * other unchanged.
     */
    public void setOnPlayCompleteSubCallBack(OnPlayCompleteCallBack onPlayCompleteSubCallBack) {
        this.onPlayCompleteSubCallBack = onPlayCompleteSubCallBack;
    }

    /**
     * 回调
     */
    private void onPlayCompleteCallBack(){
        // Each callback is invoked and then nulled, so it fires for one clip only and must be
        // registered again for the next. Because the null comes after the call, a callback that
        // registers a new one of the same kind from inside itself has it cleared on return. The
        // main callback runs before the sub one.
        if (onPlayCompleteCallBack != null){
            onPlayCompleteCallBack.onPlayCompleteCallBack();
            onPlayCompleteCallBack = null;
        }
        if (onPlayCompleteSubCallBack != null){
            onPlayCompleteSubCallBack.onPlayCompleteCallBack();
            onPlayCompleteSubCallBack = null;
        }
    }
}
