/*
 * Inflates a cover image and a duration label into the frame. A tap with a video URL set tells the
 * listener, then starts the full-screen player with the cover and video URLs. The duration is read
 * on a background thread from the video's metadata and posted back to the view, where it is shown
 * only if the URL has not changed in the meantime.
 */
package com.selmevan.study.widget;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.R;
import com.selmevan.study.ui.activity.GSYPlayerActivity;

import java.util.HashMap;
import java.util.Locale;

/**
 * A video's cover with a play button (and, on request, its length); a tap reports
 * {@link OnStateListener#onStart()} and plays the video full screen.
 */
public class VideoPlayView extends FrameLayout {

    private final ImageView ivCover;
    private final TextView tvDuration;
    private String videoUrl;
    private String coverUrl;
    private OnStateListener onStateListener;

    public VideoPlayView(Context context) {
        this(context, null);
    }

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_video_play, this, true);
        ivCover = findViewById(R.id.iv_video_cover);
        tvDuration = findViewById(R.id.tv_video_duration);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a URL is set are ignored, and the listener is not told about
                // them.
                if (TextUtils.isEmpty(videoUrl)) {
                    return;
                }
                if (onStateListener != null) {
                    onStateListener.onStart();
                }
                GSYPlayerActivity.play(coverUrl, videoUrl);
            }
        });
    }

    public void setOnStateListener(OnStateListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Both cover setters record the URL, so the player receives the same cover that is shown here.
     */
    public void setCover(String url) {
        this.coverUrl = url;
        GlideUtil.loadImage(getContext(), url, ivCover);
    }

    /**
     * The cover with rounded corners of the given radius.
     */
    public void setCoverRounded(String url, int radius) {
        this.coverUrl = url;
        GlideUtil.loadRoundedImage(getContext(), url, ivCover, radius);
    }

    /**
     * Reads the video's length (off the main thread) and shows it as m:ss on the cover.
     */
    public void showDuration() {
        // The URL is captured now so that the later result can be compared with the URL that is
        // current when it arrives.
        final String url = videoUrl;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(url, new HashMap<String, String>());
                    String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (millis == null) {
                        return;
                    }
                    // The metadata gives milliseconds; 125400 becomes 125 seconds and is shown as
                    // 2:05.
                    long seconds = Long.parseLong(millis) / 1000;
                    final String text = String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // Drops the result if setVideoUrl was called with another URL during
                            // the read, so a reused view does not show a stale length.
                            if (url.equals(videoUrl)) {
                                tvDuration.setText(text);
                                tvDuration.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } catch (RuntimeException e) {
                    // A bad URL, an unreachable source or a non-numeric duration ends here and
                    // leaves the label as it was.
                    LogUtils.e("VideoPlayView", "duration of " + url + " unknown: " + e);
                } finally {
                    // Release runs on every path, and its own failure is ignored so that it cannot
                    // replace the outcome above.
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        }, "VideoDuration").start();
    }

    public interface OnStateListener {
        void onStart();
    }
}
