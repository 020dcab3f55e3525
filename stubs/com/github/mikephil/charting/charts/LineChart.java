// Stand-in for MPAndroidChart 3.1's LineChart: draws its LineData as polylines (or smoothed curves)
// on a Canvas, with y axes, an x axis, legend and description; animateX reveals the lines left to right.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LineChart extends View {
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private Description mDescription = new Description();
    private LineData mData;
    private float mPhaseX = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float dp;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dp = context.getResources().getDisplayMetrics().density;
    }

    /** The stand-in takes no gestures (no drag, zoom or highlight), so touches are never used. */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public void animateX(int durationMillis) {
        // ValueAnimator's default accelerate-decelerate interpolator applies here, while
        // MPAndroidChart's animateX without an easing reveals the lines at a linear pace.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    /** Recomputes the axis ranges from the data: x exactly, y with 10 % space above and below. */
    public void notifyDataSetChanged() {
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        mXAxis.mAxisMinimum = mData.getXMin();
        mXAxis.mAxisMaximum = mData.getXMax();
        float min = mData.getYMin();
        float max = mData.getYMax();
        if (min == max) {
            min -= 1f;
            max += 1f;
        }
        float space = (max - min) * 0.1f;
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            axis.mAxisMinimum = min - space;
            axis.mAxisMaximum = max + space;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        if (mData == null || mData.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * dp);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        RectF content = new RectF(getPaddingLeft() + 5 * dp, getPaddingTop() + 5 * dp,
                getWidth() - getPaddingRight() - 5 * dp, getHeight() - getPaddingBottom() - 5 * dp);
        float legendTop = content.top;
        float legendBottom = content.bottom;
        List<ILineDataSet> legendSets = new ArrayList<>();
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getLabel() != null) legendSets.add(set);
        }
        float legendLine = mLegend.getTextSize() * dp * 1.5f;
        float legendHeight = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL ? legendLine : legendLine * legendSets.size();
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()) {
            // A CENTER vertical alignment takes the top branch here and when the legend is placed
            // below, while MPAndroidChart centres the legend vertically.
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) content.bottom -= legendHeight;
            else content.top += legendHeight;
        }
        float xText = mXAxis.getTextSize() * dp;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) content.bottom -= xText + 4 * dp;
            else content.top += xText + 4 * dp;
        }
        content.left += yLabelWidth(mAxisLeft);
        content.right -= yLabelWidth(mAxisRight);

        drawYAxis(canvas, mAxisLeft, content, true);
        drawYAxis(canvas, mAxisRight, content, false);
        drawXAxis(canvas, content, xText);
        drawLines(canvas, content);
        if (mLegend.isEnabled()) {
            boolean inside = mLegend.isDrawInsideEnabled();
            float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM
                    ? (inside ? content.bottom : legendBottom) - legendHeight : inside ? content.top : legendTop;
            drawLegend(canvas, legendSets, content, y, legendLine);
        }
        // With the stub Description's empty default text, nothing is drawn until setText is
        // called, while MPAndroidChart's default description reads "Description Label" and shows
        // unless disabled.
        if (mDescription != null && mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            paint.setColor(mDescription.getTextColor());
            paint.setTextSize(mDescription.getTextSize() * dp);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), content.right, content.bottom - 4 * dp, paint);
        }
    }

    private float yLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0;
        paint.setTextSize(axis.getTextSize() * dp);
        float w = 0;
        for (float v : axis.labelValues()) w = Math.max(w, paint.measureText(format(v)));
        return w + 6 * dp;
    }

    private static String format(float v) {
        // Labels show a whole number or one decimal here, while MPAndroidChart's default axis
        // formatter picks the number of decimals from the label step.
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.US, "%.1f", v);
    }

    private float xPx(float x, RectF c) {
        float range = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        return range == 0 ? c.centerX() : c.left + (x - mXAxis.mAxisMinimum) / range * c.width();
    }

    private float yPx(float y, RectF c) {
        return c.bottom - (y - mAxisLeft.mAxisMinimum) / (mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum) * c.height();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF c, boolean left) {
        if (!axis.isEnabled()) return;
        paint.setStrokeWidth(dp);
        paint.setColor(axis.getGridColor());
        float lineX = left ? c.left : c.right;
        canvas.drawLine(lineX, c.top, lineX, c.bottom, paint);
        paint.setTextSize(axis.getTextSize() * dp);
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v : axis.labelValues()) {
            float y = yPx(v, c);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                canvas.drawLine(c.left, y, c.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setColor(axis.getTextColor());
                canvas.drawText(format(v), left ? c.left - 3 * dp : c.right + 3 * dp, y + paint.getTextSize() / 3, paint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, RectF c, float textSize) {
        if (!mXAxis.isEnabled()) return;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        paint.setStrokeWidth(dp);
        paint.setColor(mXAxis.getGridColor());
        float lineY = bottom ? c.bottom : c.top;
        canvas.drawLine(c.left, lineY, c.right, lineY, paint);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v : mXAxis.labelValues()) {
            float x = xPx(v, c);
            if (mXAxis.isDrawGridLinesEnabled()) {
                paint.setColor(mXAxis.getGridColor());
                canvas.drawLine(x, c.top, x, c.bottom, paint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                paint.setColor(mXAxis.getTextColor());
                canvas.drawText(format(v), x, bottom ? c.bottom + textSize + 2 * dp : c.top - 4 * dp, paint);
            }
        }
    }

    private void drawLines(Canvas canvas, RectF c) {
        canvas.save();
        canvas.clipRect(0, 0, c.left + mPhaseX * c.width() + 10 * dp, getHeight());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(9 * dp);
        for (ILineDataSet set : mData.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) continue;
            path.reset();
            float px = 0, py = 0;
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xPx(e.getX(), c);
                float y = yPx(e.getY(), c);
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Both control points sit at the horizontal midpoint, level with each end,
                    // while MPAndroidChart places them using the neighbouring points and the cubic
                    // intensity, so the curves differ.
                    float mid = (px + x) / 2;
                    path.cubicTo(mid, py, mid, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                px = x;
                py = y;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * dp);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            float r = set.getCircleRadius() * dp;
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xPx(e.getX(), c);
                float y = yPx(e.getY(), c);
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(x, y, r, paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(x, y, r / 2, paint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    canvas.drawText(format(e.getY()), x, y - r - 4 * dp, paint);
                }
            }
        }
        canvas.restore();
    }

    private void drawLegend(Canvas canvas, List<ILineDataSet> sets, RectF c, float top, float line) {
        paint.setTextSize(mLegend.getTextSize() * dp);
        paint.setTextAlign(Paint.Align.LEFT);
        float form = 8 * dp;
        boolean horizontal = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float[] widths = new float[sets.size()];
        float total = 0;
        float widest = 0;
        for (int i = 0; i < widths.length; i++) {
            widths[i] = form + 4 * dp + paint.measureText(sets.get(i).getLabel());
            total += widths[i] + (i > 0 ? 10 * dp : 0);
            widest = Math.max(widest, widths[i]);
        }
        float span = horizontal ? total : widest;
        Legend.LegendHorizontalAlignment align = mLegend.getHorizontalAlignment();
        float x = align == Legend.LegendHorizontalAlignment.LEFT ? c.left
                : align == Legend.LegendHorizontalAlignment.RIGHT ? c.right - span : c.centerX() - span / 2;
        float y = top;
        for (int i = 0; i < widths.length; i++) {
            float mid = y + line / 2;
            paint.setColor(sets.get(i).getColor());
            canvas.drawRect(x, mid - form / 2, x + form, mid + form / 2, paint);
            paint.setColor(mLegend.getTextColor());
            canvas.drawText(sets.get(i).getLabel(), x + form + 4 * dp, mid + paint.getTextSize() / 3, paint);
            if (horizontal) x += widths[i] + 10 * dp;
            else y += line;
        }
    }
}
