/*
 * Configures an MPAndroidChart line chart with up to three curves for display only: touch, the
 * description, the right axis and the X labels are off, and the legend sits top right. The
 * attribute-set constructor styles the chart and installs three empty data sets in one LineData.
 * Callers then fill each curve with setLine1Data, setLine2Data or setLine3Data, which restyle that
 * set and redraw the chart.
 */
package com.selmevan.study.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.selmevan.study.R;

import java.util.ArrayList;
import java.util.List;

public class ShulteLineChartView extends LineChart {
    /**
     * Read when the chart and the data sets are styled, so setTextColor only affects data sets
     * configured afterwards; the legend and axes keep the colour they got in the constructor.
     */
    private int textColor = Color.WHITE;


    /**
     * One data set per curve, all registered in the same LineData, so each setLineNData call
     * updates its curve in place.
     */
    private LineDataSet mLine1;

    private LineDataSet mLine2;
    private LineDataSet mLine3;


    public ShulteLineChartView(Context context) {
        super(context);
    }

    public ShulteLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LineChart lineChart = this;
        initChartView(lineChart);

        List<Entry> yVals1 = new ArrayList<>();
        List<Entry> yVals2 = new ArrayList<>();
        List<Entry> yVals3 = new ArrayList<>();


        // The sets start empty, and their labels are replaced by the label passed to setLineNData.
        mLine1 = new LineDataSet(yVals1, "line1");
        mLine2 = new LineDataSet(yVals2, "line2");
        mLine3 = new LineDataSet(yVals3, "line3");

        // 添加数据
        LineData lineData = new LineData(mLine1, mLine2, mLine3);
        setData(lineData);
    }

    public ShulteLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLegendEnable(boolean legendEnable) {
        getLegend().setEnabled(legendEnable);
    }


    private void initChartView(LineChart lineChart) {

        // With touch off, highlighting and zooming never happen; animateX draws the curves left to
        // right over 800 ms.
        lineChart.setTouchEnabled(false);
        lineChart.setDescription(null);
        lineChart.animateX(800);

        // 右上角图例格式
        Legend l = lineChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setTextColor(textColor);

        // 统计图X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps the X steps at whole units; 4 labels are requested, although X
        // labels are not drawn.
        xAxis.setGranularity(1f); // 设置间隔大小
        xAxis.setLabelCount(4);
        xAxis.setDrawLabels(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.color_e1e2e6));
        xAxis.setTextColor(textColor);

        // Y轴
        YAxis leftal = lineChart.getAxisLeft();
        leftal.setDrawGridLines(false);
        leftal.setTextSize(13);
        leftal.setGranularity(1);
        leftal.setLabelCount(4);
        leftal.setTextColor(textColor);
        leftal.setGridColor(getResources().getColor(R.color.color_e1e2e6));

        // With the right axis disabled, only the left axis shows values.
        lineChart.getAxisRight().setEnabled(false);
    }


    public void setTextColor(@ColorInt int color) {
        this.textColor = color;
    }

    public void setLine1Data(List<Entry> entries, String label, @ColorInt int lineColor, boolean showCircle) {
        setLineDateSet(mLine1, label, lineColor, showCircle);
        refreshData(mLine1, entries);
    }

    public void setLine2Data(List<Entry> entries, String label, @ColorInt int lineColor, boolean showCircle) {
        setLineDateSet(mLine2, label, lineColor, showCircle);
        refreshData(mLine2, entries);
    }

    public void setLine3Data(List<Entry> entries, String label, @ColorInt int lineColor, boolean showCircle) {
        setLineDateSet(mLine3, label, lineColor, showCircle);
        refreshData(mLine3, entries);
    }

    /**
     * The set, the chart data and the chart are notified in that order so the min and max values
     * are recomputed before invalidate redraws; skipping them leaves the axis range of the old
     * entries.
     */
    private void refreshData(LineDataSet dataSet, List<Entry> entries) {
        dataSet.setValues(entries);
        dataSet.notifyDataSetChanged();
        ((LineData) getData()).notifyDataChanged();       //告诉表更新数据
        notifyDataSetChanged();
        invalidate();
    }


    /**
     * Circles and their holes share the line colour and appear only when showCircle is true;
     * values and highlighting are off, and lines are drawn as cubic Bezier curves 2 wide with
     * radius 3 circles.
     */
    private void setLineDateSet(LineDataSet dataSet, String label, @ColorInt int lineColor, boolean showCircle) {
        dataSet.setDrawValues(false);
        dataSet.setHighlightEnabled(false);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setLabel(label);
        dataSet.setValueTextColor(textColor);
        dataSet.setColor(lineColor);
        dataSet.setCircleColor(lineColor);
        dataSet.setCircleHoleColor(lineColor);
        dataSet.setDrawCircleHole(showCircle);
        dataSet.setDrawCircles(showCircle);
        dataSet.setLineWidth(2f);
        dataSet.setCircleRadius(3f);
    }
}
