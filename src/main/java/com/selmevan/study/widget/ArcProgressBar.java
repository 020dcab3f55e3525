/*
 * Keeps a progress value clamped to 0–100, and each setter calls invalidate to redraw. onDraw
 * works out the arc's box from the current view size on every draw, so the gauge follows layout
 * changes without its own measuring. Both arcs use the same start angle, stroke width and round
 * caps, so the progress arc lies exactly over the track.
 */
package com.selmevan.study.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Score gauge: a 270° arc open at the bottom, a grey track with the progress (0–100) drawn over it
 * in the paint colour, and an optional knob bitmap at the end of the progress.
 */
public class ArcProgressBar extends View {

    /**
     * Angles are in degrees, clockwise from the 3 o'clock position because the canvas y axis
     * points down. 135 is bottom-left, and a 270 sweep ends at 405, which is 45, bottom-right.
     * This leaves the 90° gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private Bitmap bitmapSeek;
    private int progress;
    private final int max = 100;

    public ArcProgressBar(Context context) {
        this(context, null);
    }

    public ArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 8dp in pixels, for example 24px at density 3.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#E2E5EA"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.parseColor("#4B71FF"));
    }

    public void setPaintColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /**
     * The knob drawn at the end of the progress.
     */
    public void setBitmapSeek(Bitmap bitmap) {
        this.bitmapSeek = bitmap;
        invalidate();
    }

    /**
     * @param progress 0 to 100 (clamped)
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The inset on every side is half of the larger of the stroke and the knob's bigger side.
        // This keeps the round caps and a knob centred on the arc inside the view. For example, a
        // 24px stroke and a 40x40 knob give an inset of 20.
        float inset = Math.max(trackPaint.getStrokeWidth(), bitmapSeek == null ? 0 : Math.max(bitmapSeek.getWidth(), bitmapSeek.getHeight())) / 2f;
        // The arc sits in the largest square centred in the view. For a 300x200 view, size is 200,
        // and the square starts at left 50 and top 0 before the inset.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // This is float math, so a progress of 50 gives a 135° sweep.
        float sweep = SWEEP_ANGLE * progress / max;
        // At zero progress only the grey track is drawn.
        if (progress > 0) {
            canvas.drawArc(oval, START_ANGLE, sweep, false, progressPaint);
        }
        if (bitmapSeek != null) {
            // The knob centre is the point on the circle at the end of the progress. At progress
            // 100 the angle is 135+270 = 405°, the bottom-right end. At progress 0 it is the
            // bottom-left start.
            double angle = Math.toRadians(START_ANGLE + sweep);
            float radius = oval.width() / 2f;
            float cx = (float) (oval.centerX() + radius * Math.cos(angle));
            float cy = (float) (oval.centerY() + radius * Math.sin(angle));
            // Half the bitmap's width and height are subtracted so that the bitmap is centred on
            // that point.
            canvas.drawBitmap(bitmapSeek, cx - bitmapSeek.getWidth() / 2f, cy - bitmapSeek.getHeight() / 2f, null);
        }
    }
}
