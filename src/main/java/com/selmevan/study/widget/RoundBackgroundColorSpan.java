/*
 * Draws the spanned text itself over a rounded background, using a padding of a quarter of the
 * text size that is recomputed from the paint each time.
 */
package com.selmevan.study.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Shows the spanned text as a small tag: the text in textColor on a rounded rectangle of bgColor,
 * with a little space after it.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    private float padding(Paint paint) {
        return paint.getTextSize() / 4f;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The reserved width is the text plus three paddings: one on each side inside the
        // rectangle and one as a gap after it. So 40 px of text at 16 px size takes 40 + 12 = 52
        // px.
        return Math.round(paint.measureText(text, start, end) + padding(paint) * 3);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float padding = padding(paint);
        float width = paint.measureText(text, start, end) + padding * 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The rectangle spans from the font's ascent to its descent around the baseline y, not the
        // full line from top to bottom.
        RectF rect = new RectF(x, y + fm.ascent, x + width, y + fm.descent);
        // The shared paint's colour is restored so that text drawn after the span keeps its own
        // colour.
        int oldColor = paint.getColor();
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, padding, padding, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        paint.setColor(oldColor);
    }
}
