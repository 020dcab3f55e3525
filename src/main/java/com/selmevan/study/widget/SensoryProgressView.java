/*
 * Draws a row of rounded segments separated by 3 dp gaps, each taking a share of the remaining
 * width in proportion to its weight. Each segment has a track colour underneath and a fill for its
 * progress. A redraw through notifyItemChanged is skipped while drawing is off, and turning
 * drawing back on redraws once with the current data.
 */
package com.selmevan.study.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.selmevan.study.bean.ProgressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Segmented progress bar of a training video: one segment per action, as wide as its weight
 * (the action's length), filled by its progress / max. Changes are drawn only while drawing is
 * enabled ({@link #setDrawEnable}), so a reset between actions is not seen half done.
 */
public class SensoryProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float gap;
    private List<ProgressBean> list = new ArrayList<>();
    /**
     * When false, notifyItemChanged does not invalidate; setList still redraws either way.
     */
    private boolean drawEnable = true;

    public SensoryProgressView(Context context) {
        this(context, null);
    }

    public SensoryProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#66FFFFFF"));
        progressPaint.setColor(Color.parseColor("#FFC029"));
    }

    public void setList(List<ProgressBean> list) {
        this.list = list == null ? new ArrayList<ProgressBean>() : list;
        invalidate();
    }

    /** The segments; change one, then call {@link #notifyItemChanged(int)}. */
    public List<ProgressBean> getData() {
        return list;
    }

    public void notifyItemChanged(int position) {
        if (drawEnable) {
            invalidate();
        }
    }

    public void setDrawEnable(boolean drawEnable) {
        this.drawEnable = drawEnable;
        if (drawEnable) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (list.isEmpty()) {
            return;
        }
        long totalWeight = 0;
        for (ProgressBean bean : list) {
            // A weight below 1 counts as 1, so every segment keeps some width and the total is
            // never zero once the list is non-empty.
            totalWeight += Math.max(1, bean.getWeight());
        }
        // The gaps are taken out first; with 3 segments there are 2 gaps between them.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - gap * (list.size() - 1);
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2f;
        float x = getPaddingLeft();
        for (ProgressBean bean : list) {
            float segment = width * Math.max(1, bean.getWeight()) / totalWeight;
            rect.set(x, top, x + segment, bottom);
            canvas.drawRoundRect(rect, radius, radius, trackPaint);
            // The fraction is clamped to 0..1, and a max of 0 or less draws no fill instead of
            // dividing by zero. For example, progress 30 of max 120 fills a quarter of the
            // segment.
            float fraction = bean.getMax() > 0 ? Math.min(1f, Math.max(0f, bean.getProgress() / (float) bean.getMax())) : 0f;
            if (fraction > 0) {
                rect.set(x, top, x + segment * fraction, bottom);
                canvas.drawRoundRect(rect, radius, radius, progressPaint);
            }
            x += segment + gap;
        }
    }
}
