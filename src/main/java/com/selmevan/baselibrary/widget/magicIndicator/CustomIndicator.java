/*
 * Tab indicator that draws a filled rounded bar of fixed width, centred under a point that moves
 * between tab centres as the pager scrolls. The navigator supplies tab positions through
 * onPositionDataProvide. Each onPageScrolled recomputes the bar's rectangle and redraws, and
 * onDraw only paints that rectangle.
 */
package com.selmevan.baselibrary.widget.magicIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selmevan.baselibrary.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * A short rounded bar of fixed width under the selected tab title; it slides with the pager.
 */
public class CustomIndicator extends View implements IPagerIndicator {

    private final int indicatorWidth;
    private final int indicatorHeight;
    private final int bottomMargin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty until the first onPageScrolled, so nothing visible is drawn before then.
     */
    private final RectF rect = new RectF();
    private List<PositionData> positionDataList;

    /**
     * @param width the bar's width in pixels
     */
    public CustomIndicator(Context context, int width) {
        super(context);
        this.indicatorWidth = width;
        this.indicatorHeight = UIUtil.dip2px(context, 4);
        this.bottomMargin = UIUtil.dip2px(context, 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.color_4B71FF));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the bar's height as corner radius makes both ends fully round.
        float radius = indicatorHeight / 2f;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        // Both indexes are clamped to the list, so on the last tab "next" is that same tab and the
        // bar stays put.
        PositionData current = positionDataList.get(Math.min(Math.max(position, 0), positionDataList.size() - 1));
        PositionData next = positionDataList.get(Math.min(Math.max(position + 1, 0), positionDataList.size() - 1));
        // Linear blend of the two centres: centres 100 and 300 at offset 0.25 give 150, and with
        // width 40 the bar spans 130 to 170.
        float center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
        rect.left = center - indicatorWidth / 2f;
        rect.right = center + indicatorWidth / 2f;
        // The bar sits bottomMargin above the view's bottom edge.
        rect.bottom = getHeight() - bottomMargin;
        rect.top = rect.bottom - indicatorHeight;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }
}
