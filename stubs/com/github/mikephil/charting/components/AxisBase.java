// Stand-in for MPAndroidChart 3.1's AxisBase: grid, labels and the range the chart computes for an axis.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawGridLines = true;
    protected boolean mDrawLabels = true;
    protected int mGridColor = 0xFFA0A0A4;
    protected int mLabelCount = 6;
    protected float mGranularity = 1f;
    public float mAxisMinimum;
    public float mAxisMaximum;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(count, 25));
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    /** Label values: a round step (1, 2 or 5 times a power of ten, at least the granularity) over the range. */
    public float[] labelValues() {
        float range = mAxisMaximum - mAxisMinimum;
        if (range <= 0) {
            return new float[]{mAxisMinimum};
        }
        double raw = range / mLabelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double sig = raw / magnitude;
        // Unlike MPAndroidChart, where granularity counts only after setGranularity, the default 1
        // always applies here: range 0 to 0.8 yields step 1 and one label, 0.
        double step = Math.max(mGranularity, (sig > 5 ? 10 : sig > 2 ? 5 : sig > 1 ? 2 : 1) * magnitude);
        double first = Math.ceil(mAxisMinimum / step) * step;
        int n = (int) Math.floor((mAxisMaximum - first) / step) + 1;
        float[] values = new float[Math.max(n, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }
}
