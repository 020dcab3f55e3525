/*
 * Draws the steps as evenly spaced dots, each in the middle of an equal cell across the padded
 * width, with its name below. The connecting lines are drawn first so the dots cover their ends. A
 * step is highlighted when its index is at most selectIndex.
 */
package com.selmevan.study.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal step indicator: one dot a step, spread evenly, joined by a line, with the step's name
 * under its dot. Steps up to the selected one are highlighted.
 */
public class NodeView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int activeColor = Color.parseColor("#4B71FF");
    private final int inactiveColor = Color.parseColor("#C4C9D2");
    private final float density;
    private List<String> nodeList = new ArrayList<>();
    /**
     * -1 means no step is selected, so everything starts grey.
     */
    private int selectIndex = -1;

    public NodeView(Context context) {
        this(context, null);
    }

    public NodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * density);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNodeList(List<String> nodeList) {
        this.nodeList = nodeList == null ? new ArrayList<String>() : nodeList;
        requestLayout();
        invalidate();
    }

    /**
     * @param selectIndex the current step (0-based); it and the steps before it are highlighted
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 36 dp of height plus padding, limited by what the caller's spec allows. The
        // width takes whatever the parent gives.
        int wanted = (int) (36 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = nodeList.size();
        if (count == 0) {
            return;
        }
        float radius = 5 * density;
        // For example, 300 px of content and 4 steps give 75 px cells, with dots at 37.5, 112.5,
        // 187.5 and 262.5 px past the left padding.
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float dotY = getPaddingTop() + radius + density;
        for (int i = 0; i < count; i++) {
            float x = getPaddingLeft() + cellWidth * (i + 0.5f);
            if (i < count - 1) {
                linePaint.setColor(i < selectIndex ? activeColor : inactiveColor);
                canvas.drawLine(x, dotY, x + cellWidth, dotY, linePaint);
            }
        }
        for (int i = 0; i < count; i++) {
            float x = getPaddingLeft() + cellWidth * (i + 0.5f);
            int color = i <= selectIndex ? activeColor : inactiveColor;
            dotPaint.setColor(color);
            canvas.drawCircle(x, dotY, radius, dotPaint);
            textPaint.setColor(i <= selectIndex ? activeColor : Color.parseColor("#9CA3AF"));
            // The text baseline sits 16 dp below the dot's bottom edge and is centred on the dot
            // by the paint's CENTER alignment.
            canvas.drawText(nodeList.get(i), x, dotY + radius + 16 * density, textPaint);
        }
    }
}
