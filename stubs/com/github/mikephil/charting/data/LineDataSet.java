// Stand-in for MPAndroidChart 3.1's LineDataSet: the points of one line and how it is drawn (sizes in dp).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    /**
     * Only two modes, while MPAndroidChart also offers STEPPED and HORIZONTAL_BEZIER.
     */
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private List<Entry> mValues;
    private String mLabel;
    private float mXMin, mXMax, mYMin, mYMax;
    private Mode mMode = Mode.LINEAR;
    private int mColor = 0xFF8CEAFF;
    private int mCircleColor = 0xFF8CEAFF;
    private int mCircleHoleColor = Color.WHITE;
    private int mValueTextColor = Color.BLACK;
    private float mLineWidth = 1f;
    private float mCircleRadius = 4f;
    private boolean mDrawValues = true;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;

    public LineDataSet(List<Entry> yVals, String label) {
        mLabel = label;
        setValues(yVals);
        notifyDataSetChanged();
    }

    /**
     * The bounds keep their old values until notifyDataSetChanged() is called, while
     * MPAndroidChart's setValues recomputes them itself.
     */
    public void setValues(List<Entry> values) {
        mValues = values != null ? values : new ArrayList<>();
    }

    /** Recomputes the bounds after the values changed. */
    public void notifyDataSetChanged() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (Entry e : mValues) {
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
        }
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public void setLineWidth(float width) {
        mLineWidth = Math.max(0.2f, Math.min(width, 10f));
    }

    /**
     * Radii under 1 become 1 here, while MPAndroidChart keeps the previous radius and logs an
     * error.
     */
    public void setCircleRadius(float radius) {
        mCircleRadius = Math.max(1f, radius);
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    /** Highlighting answers touches; the stand-in chart takes none, so there is nothing to switch. */
    public void setHighlightEnabled(boolean enabled) {
    }

    @Override public int getEntryCount() { return mValues.size(); }
    @Override public Entry getEntryForIndex(int index) { return mValues.get(index); }
    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }
    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
    @Override public String getLabel() { return mLabel; }
    @Override public int getColor() { return mColor; }
    @Override public float getLineWidth() { return mLineWidth; }
    @Override public Mode getMode() { return mMode; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    @Override public int getValueTextColor() { return mValueTextColor; }
    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    @Override public float getCircleRadius() { return mCircleRadius; }
    @Override public int getCircleColor(int index) { return mCircleColor; }
    @Override public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    @Override public int getCircleHoleColor() { return mCircleHoleColor; }
}
