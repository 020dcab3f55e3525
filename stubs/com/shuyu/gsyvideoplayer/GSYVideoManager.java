// Stand-in for GSYVideoPlayer 7.x's GSYVideoManager: the one media player (android.media.MediaPlayer)
// shared by all player views; starting a view takes playback from the one before.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class GSYVideoManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener {
    private static GSYVideoManager sInstance;
    private MediaPlayer mPlayer;
    private GSYMediaPlayerListener mListener;
    private boolean mPrepared;
    private int mBufferPercent;
    private int mVideoWidth;
    private int mVideoHeight;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** Starts preparing url (a path or URI) for listener; the previous listener loses playback. */
    public void prepare(Context context, String url, GSYMediaPlayerListener listener, Surface surface) {
        releaseMediaPlayer();
        mListener = listener;
        mVideoWidth = mVideoHeight = 0;
        mBufferPercent = 0;
        // Plays through android.media.MediaPlayer on the calling thread. The library's manager
        // uses an IJK player by default and runs its player calls on its own handler thread.
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
        mPlayer.setOnBufferingUpdateListener(this);
        mPlayer.setOnVideoSizeChangedListener(this);
        try {
            mPlayer.setDataSource(context, Uri.parse(url));
            if (surface != null) {
                mPlayer.setSurface(surface);
            }
            mPlayer.prepareAsync();
        } catch (Exception e) {
            onError(mPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public GSYMediaPlayerListener listener() {
        return mListener;
    }

    public void setDisplay(Surface surface) {
        if (mPlayer != null) {
            mPlayer.setSurface(surface);
        }
    }

    public boolean isPlaying() {
        return mPrepared && mPlayer.isPlaying();
    }

    public void start() {
        if (mPrepared) mPlayer.start();
    }

    public void pause() {
        if (mPrepared) mPlayer.pause();
    }

    public void stop() {
        if (mPrepared) {
            mPlayer.stop();
            mPrepared = false;
        }
    }

    public void seekTo(long position) {
        if (mPrepared) mPlayer.seekTo((int) position);
    }

    public long getCurrentPosition() {
        return mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mPrepared ? mPlayer.getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return mBufferPercent;
    }

    public int getCurrentVideoWidth() {
        return mVideoWidth;
    }

    public int getCurrentVideoHeight() {
        return mVideoHeight;
    }

    /** Frees the media player; the view it played for is told it lost playback. */
    public void releaseMediaPlayer() {
        GSYMediaPlayerListener old = mListener;
        mListener = null;
        mPrepared = false;
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if (old != null) {
            old.onCompletion();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPrepared = true;
        if (mListener != null) mListener.onPrepared();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mListener != null) mListener.onAutoCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        GSYMediaPlayerListener listener = mListener;
        mListener = null;
        releaseMediaPlayer();
        if (listener != null) listener.onError(what, extra);
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        mBufferPercent = percent;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        if (mListener != null) mListener.onVideoSizeChanged();
    }
}
