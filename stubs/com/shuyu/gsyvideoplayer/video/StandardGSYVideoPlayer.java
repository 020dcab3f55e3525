// Stand-in for GSYVideoPlayer 7.x's StandardGSYVideoPlayer (with the GSYVideoView/ControlView layers
// it inherits): a FrameLayout that inflates getLayoutId(), renders into a TextureView in
// "surface_container" and plays through GSYVideoManager. Views are found by the library's id names
// (surface_container, thumb, start, loading, progress, current, total, back, title, fullscreen).
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.Locale;

public class StandardGSYVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int THRESHOLD = 80;

    protected int mCurrentState = -1;
    protected boolean mIfCurrentIsFullscreen;
    /** Set for a full-screen window player; the stand-in has no full-screen mode, so it stays null. */
    protected OrientationUtils mOrientationUtils;
    protected RelativeLayout mThumbImageViewLayout;
    protected ViewGroup mTextureViewContainer;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected View mFullscreenButton;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected String mUrl;
    protected String mTitle;
    protected long mSeekOnStart = -1;
    protected long mCurrentPosition;
    protected boolean mIsTouchWiget = true;
    protected float mSeekRatio = 1;
    protected boolean mPauseBeforePrepared;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = this::onProgressTick;
    private Surface mSurface;
    private TextureView mTextureView;
    private float mDownX;
    private float mDownY;
    private long mDownPosition;
    private long mSeekTimePosition = -1;
    private int mDownVolume;
    private float mDownBrightness;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The controls' layout; 0 builds the surface and thumb containers in code. */
    public int getLayoutId() {
        // The library's StandardGSYVideoPlayer returns its own standard control layout here, not
        // 0, so in this stub no start button, seek bar, time texts or full-screen button exist
        // unless a subclass returns a layout with those id names.
        return 0;
    }

    protected void init(Context context) {
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        mTextureViewContainer = find("surface_container");
        if (mTextureViewContainer == null) {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(MATCH, MATCH));
        }
        mThumbImageViewLayout = find("thumb");
        if (mThumbImageViewLayout == null) {
            mThumbImageViewLayout = new RelativeLayout(context);
            addView(mThumbImageViewLayout, 1, new LayoutParams(MATCH, MATCH));
        }
        mStartButton = find("start");
        mLoadingProgressBar = find("loading");
        mProgressBar = find("progress");
        mCurrentTimeTextView = find("current");
        mTotalTimeTextView = find("total");
        mBackButton = find("back");
        mTitleTextView = find("title");
        mFullscreenButton = find("fullscreen");
        addTextureView(context);
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (isCurrentPlayer()) {
                        getGSYVideoManager().seekTo(seekBar.getProgress() * getGSYVideoManager().getDuration() / 100);
                    }
                }
            });
        }
        GestureDetector doubleTap = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return true;
            }
        });
        mTextureViewContainer.setOnTouchListener((v, event) -> {
            if (!mIsTouchWiget) return false;
            doubleTap.onTouchEvent(event);
            onSurfaceTouch(event);
            return true;
        });
        updateUi();
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (V) findViewById(id);
    }

    /**
     * This stub always renders into a TextureView, whatever GSYVideoType's render type says; the
     * library builds its render view from that setting and can also use a SurfaceView or a GL
     * view.
     */
    private void addTextureView(Context context) {
        mTextureView = new TextureView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int w = MeasureSpec.getSize(widthMeasureSpec);
                int h = MeasureSpec.getSize(heightMeasureSpec);
                int vw = getGSYVideoManager().getCurrentVideoWidth();
                int vh = getGSYVideoManager().getCurrentVideoHeight();
                int type = GSYVideoType.getShowType();
                // Only the full and match-full show types are handled; any other type, including
                // the library's fixed-ratio ones, is laid out as fit-inside here.
                if (isCurrentPlayer() && vw > 0 && vh > 0 && w > 0 && h > 0 && type != GSYVideoType.SCREEN_MATCH_FULL) {
                    float scale = type == GSYVideoType.SCREEN_TYPE_FULL ? Math.max((float) w / vw, (float) h / vh)
                            : Math.min((float) w / vw, (float) h / vh);
                    w = Math.round(vw * scale);
                    h = Math.round(vh * scale);
                }
                setMeasuredDimension(w, h);
            }
        };
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                mSurface = new Surface(texture);
                onSurfaceAvailable(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (isCurrentPlayer()) getGSYVideoManager().setDisplay(null);
                if (mSurface != null) mSurface.release();
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                onSurfaceUpdated(mSurface);
            }
        });
        ViewGroup.LayoutParams lp;
        if (mTextureViewContainer instanceof RelativeLayout) {
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(MATCH, MATCH);
            rl.addRule(RelativeLayout.CENTER_IN_PARENT);
            lp = rl;
        } else if (mTextureViewContainer instanceof FrameLayout) {
            lp = new LayoutParams(MATCH, MATCH, Gravity.CENTER);
        } else {
            lp = new ViewGroup.LayoutParams(MATCH, MATCH);
        }
        mTextureViewContainer.addView(mTextureView, 0, lp);
    }

    public void onSurfaceAvailable(Surface surface) {
        if (isCurrentPlayer()) getGSYVideoManager().setDisplay(surface);
    }

    /** A new frame was drawn. */
    public void onSurfaceUpdated(Surface surface) {
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    private boolean isCurrentPlayer() {
        return getGSYVideoManager().listener() == this;
    }

    /**
     * The cacheWithPlay argument is ignored in this stub, so nothing is cached while playing; the
     * library caches the stream as it plays when this is true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        return true;
    }

    public void startPlayLogic() {
        if (isCurrentPlayer()) getGSYVideoManager().releaseMediaPlayer();
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        getGSYVideoManager().prepare(getContext(), mUrl, this, mSurface);
    }

    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        }
        if (isCurrentPlayer() && getGSYVideoManager().isPlaying()) {
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentPlayer()) {
            getGSYVideoManager().seekTo(mCurrentPosition);
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Frees the media player if this view holds it. */
    public void release() {
        if (isCurrentPlayer()) getGSYVideoManager().releaseMediaPlayer();
    }

    public int getCurrentPositionWhenPlaying() {
        int position = 0;
        if ((mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) && isCurrentPlayer()) {
            position = (int) getGSYVideoManager().getCurrentPosition();
        }
        return position == 0 && mCurrentPosition > 0 ? (int) mCurrentPosition : position;
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    /** The library asks before playing over a mobile network; the stand-in never asks. */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    /**
     * When no layout supplies a back view, this stub creates a bare 48 dp ImageView at the top
     * start on first call and returns it from then on; the library returns the back button from
     * its layout.
     */
    public ImageView getBackButton() {
        if (mBackButton == null) {
            mBackButton = new ImageView(getContext());
            int size = (int) (48 * getResources().getDisplayMetrics().density);
            addView(mBackButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        }
        return mBackButton;
    }

    /**
     * As with the back button, this stub creates a plain centred TextView holding the current
     * title when no layout supplies one, which the library does not do.
     */
    public TextView getTitleTextView() {
        if (mTitleTextView == null) {
            mTitleTextView = new TextView(getContext());
            mTitleTextView.setText(mTitle);
            addView(mTitleTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        return mTitleTextView;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        mHandler.removeCallbacks(mProgressTask);
        if (state == CURRENT_STATE_PLAYING) mHandler.post(mProgressTask);
        updateUi();
    }

    private void updateUi() {
        boolean playing = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
        setViewShowState(mThumbImageViewLayout, playing ? INVISIBLE : VISIBLE);
        setViewShowState(mLoadingProgressBar, mCurrentState == CURRENT_STATE_PREPAREING ? VISIBLE : INVISIBLE);
        setViewShowState(mStartButton, mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING ? INVISIBLE : VISIBLE);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    private void onProgressTick() {
        if (mCurrentState != CURRENT_STATE_PLAYING || !isCurrentPlayer()) return;
        int position = (int) getGSYVideoManager().getCurrentPosition();
        int duration = (int) getGSYVideoManager().getDuration();
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        int secProgress = getGSYVideoManager().getBufferedPercentage();
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(secProgress);
        }
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(time(position));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(time(duration));
        if (mGSYVideoProgressListener != null) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, position, duration);
        }
        mHandler.postDelayed(mProgressTask, 300);
    }

    private static String time(int ms) {
        int s = ms / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    private void onSurfaceTouch(MotionEvent event) {
        float dx = event.getX() - mDownX;
        float dy = event.getY() - mDownY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mChangePosition = mChangeVolume = mBrightness = false;
                mSeekTimePosition = -1;
                mDownPosition = getCurrentPositionWhenPlaying();
                mDownVolume = audio().getStreamVolume(AudioManager.STREAM_MUSIC);
                Window window = window();
                mDownBrightness = window == null || window.getAttributes().screenBrightness < 0 ? 0.5f : window.getAttributes().screenBrightness;
                break;
            case MotionEvent.ACTION_MOVE:
                // The library shows a progress, volume or brightness dialog while such a drag is
                // in progress; this stub changes the value with no dialog on screen.
                if (!mChangePosition && !mChangeVolume && !mBrightness && (Math.abs(dx) > THRESHOLD || Math.abs(dy) > THRESHOLD)) {
                    touchSurfaceMoveFullLogic(Math.abs(dx), Math.abs(dy));
                }
                if (mChangePosition && isInPlayingState()) {
                    long duration = getGSYVideoManager().getDuration();
                    mSeekTimePosition = Math.max(0, Math.min(duration, (long) (mDownPosition + dx * duration / getWidth() / mSeekRatio)));
                } else if (mChangeVolume) {
                    int max = audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int volume = mDownVolume - (int) (dy * 3 * max / getHeight());
                    audio().setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
                } else if (mBrightness && window() != null) {
                    WindowManager.LayoutParams lp = window().getAttributes();
                    lp.screenBrightness = Math.max(0.01f, Math.min(1f, mDownBrightness - dy / getHeight()));
                    window().setAttributes(lp);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mChangePosition && mSeekTimePosition >= 0 && isCurrentPlayer()) {
                    getGSYVideoManager().seekTo(mSeekTimePosition);
                }
                break;
            default:
        }
    }

    private AudioManager audio() {
        return (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private Window window() {
        return getContext() instanceof Activity ? ((Activity) getContext()).getWindow() : null;
    }

    /** Decides what a drag does: horizontal seeks, vertical on the left half brightness, on the right volume. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= THRESHOLD) {
            mChangePosition = true;
        } else if (mDownX < getWidth() * 0.5f) {
            mBrightness = true;
        } else {
            mChangeVolume = true;
        }
    }

    /** A double tap pauses or resumes. */
    protected void touchDoubleUp() {
        clickStartIcon();
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
            mCurrentPosition = mSeekOnStart;
            mSeekOnStart = 0;
        }
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    @Override
    public void onAutoCompletion() {
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
    }

    @Override
    public void onVideoSizeChanged() {
        mTextureView.requestLayout();
    }
}
