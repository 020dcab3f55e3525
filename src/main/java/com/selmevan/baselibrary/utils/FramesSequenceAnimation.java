package com.selmevan.baselibrary.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

/**
 * Plays a sequence of drawable frames in an ImageView, looping ({@link #start()}) or once
 * ({@link #startOnce()}); it stops when the view leaves its window.
 */
public class FramesSequenceAnimation {

    private final ImageView imageView;
    private final int[] frames;
    private final long delayMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int index;
    private boolean loop;
    private boolean running;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            imageView.setImageResource(frames[index]);
            index++;
            if (index >= frames.length) {
                if (!loop) {
                    running = false;
                    return;
                }
                index = 0;
            }
            handler.postDelayed(this, delayMillis);
        }
    };

    /**
     * @param frames drawable ids in play order
     * @param fps    frames a second
     */
    public FramesSequenceAnimation(ImageView imageView, int[] frames, int fps) {
        this.imageView = imageView;
        this.frames = frames;
        this.delayMillis = 1000 / Math.max(1, fps);
        imageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stop();
            }
        });
    }

    /** Plays the frames in a loop. */
    public void start() {
        play(true);
    }

    /** Plays the frames once and keeps the last one. */
    public void startOnce() {
        play(false);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(nextFrame);
    }

    private void play(boolean loop) {
        if (frames == null || frames.length == 0) {
            return;
        }
        handler.removeCallbacks(nextFrame);
        this.loop = loop;
        index = 0;
        running = true;
        nextFrame.run();
    }
}
