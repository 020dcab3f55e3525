// Stand-in for IndicatorSeekBar 2.1 (com.warkiz.widget): a horizontal seek bar over [min, max] with an indicator that
// stays above the thumb and shows the (rounded) progress. Dragging or tapping the track moves the thumb and reports
// through OnSeekChangeListener.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class IndicatorSeekBar extends FrameLayout {
    private float min = 0;
    private float max = 100;
    private float progress = 0;
    private OnSeekChangeListener listener;
    private final Indicator indicator;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        // Track and progress colours are fixed here. The library reads them from attributes such
        // as isb_track_background_color and isb_track_progress_color, and this stub ignores those
        // attributes.
        trackPaint.setColor(0xffd7d7d7);
        progressPaint.setColor(0xffff9a3d);
        int layoutId = 0;
        // Only the indicator layout attribute is read. The library's isb_min, isb_max and
        // isb_progress attributes are ignored, so the range and starting value have to be set in
        // code.
        int attrId = context.getResources().getIdentifier("isb_indicator_content_layout", "attr", context.getPackageName());
        if (attrs != null && attrId != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
            layoutId = a.getResourceId(0, 0);
            a.recycle();
        }
        View content;
        TextView progressView;
        if (layoutId != 0) {
            content = LayoutInflater.from(context).inflate(layoutId, this, false);
            int progressId = context.getResources().getIdentifier("isb_progress", "id", context.getPackageName());
            progressView = progressId != 0 ? (TextView) content.findViewById(progressId) : null;
        } else {
            progressView = new TextView(context);
            content = progressView;
        }
        content.setVisibility(INVISIBLE);
        // The indicator is a child view inside the bar's own bounds, so the bar grows by its
        // height (see onMeasure). The library shows the indicator in a popup window above the bar
        // instead.
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        indicator = new Indicator(content, progressView);
        refresh();
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setMin(float min) {
        this.min = Math.min(min, max);
        setProgress(progress);
    }

    public void setMax(float max) {
        this.max = Math.max(max, min);
        setProgress(progress);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        refresh();
    }

    public int getProgress() {
        return rounded();
    }

    private int rounded() {
        return Math.round(progress);
    }

    /** Height of the strip under the indicator where the track and thumb are drawn. */
    private int trackArea() {
        return (int) (24 * density);
    }

    private float fraction() {
        return max > min ? (progress - min) / (max - min) : 0f;
    }

    private float trackLeft() {
        return getPaddingLeft() + 8 * density;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - 8 * density;
    }

    private float thumbX() {
        return trackLeft() + (trackRight() - trackLeft()) * fraction();
    }

    private void refresh() {
        indicator.setProgressText(String.valueOf(rounded()));
        View content = indicator.getContentView();
        content.setTranslationX(Math.max(0, thumbX() - content.getWidth() / 2f));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = indicator.getContentView().getMeasuredHeight() + trackArea() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        refresh();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() - getPaddingBottom() - trackArea() / 2f;
        float stroke = 2 * density;
        canvas.drawRect(trackLeft(), y - stroke / 2, trackRight(), y + stroke / 2, trackPaint);
        canvas.drawRect(trackLeft(), y - stroke / 2, thumbX(), y + stroke / 2, progressPaint);
        canvas.drawCircle(thumbX(), y, 8 * density, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float width = trackRight() - trackLeft();
        float f = width > 0 ? Math.max(0f, Math.min(1f, (x - trackLeft()) / width)) : 0f;
        int before = rounded();
        setProgress(min + (max - min) * f);
        if (listener != null && rounded() != before) {
            SeekParams params = new SeekParams(this);
            params.progress = rounded();
            params.progressFloat = progress;
            params.fromUser = true;
            listener.onSeeking(params);
        }
    }
}
