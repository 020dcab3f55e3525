// Stand-in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator): a horizontally scrolling row of the adapter's
// title views with the adapter's indicator drawn over it. Keeps the titles and the indicator in step with the pager and
// scrolls the selected title into the middle.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<PositionData> positionDataList = new ArrayList<>();
    private int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Only stores the adapter; unlike the library, it registers no data observer, so the
        // titles and indicator are built only when onAttachToMagicIndicator runs.
        this.adapter = adapter;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    /** Builds the title row and the indicator from the adapter; MagicIndicator.setNavigator calls it. */
    public void onAttachToMagicIndicator() {
        removeAllViews();
        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        FrameLayout layers = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        layers.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        FrameLayout indicatorContainer = new FrameLayout(getContext());
        layers.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(layers, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = null;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                titleContainer.addView((View) title,
                        new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positionDataList.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            // Content bounds come from measuring a TextView's text centered in its view, unlike
            // the library, which asks titles implementing IMeasurablePagerTitleView for them.
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                Paint paint = tv.getPaint();
                int textWidth = (int) paint.measureText(tv.getText().toString());
                Paint.FontMetrics fm = paint.getFontMetrics();
                int textHeight = (int) (fm.descent - fm.ascent);
                data.mContentLeft = data.horizontalCenter() - textWidth / 2;
                data.mContentRight = data.mContentLeft + textWidth;
                data.mContentTop = data.verticalCenter() - textHeight / 2;
                data.mContentBottom = data.mContentTop + textHeight;
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            positionDataList.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positionDataList);
        }
        showSelected(currentIndex);
    }

    private int count() {
        return titleContainer != null ? titleContainer.getChildCount() : 0;
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    /** Puts every title and the indicator in the rest state of page {@code index}. */
    private void showSelected(int index) {
        int count = count();
        for (int i = 0; i < count; i++) {
            if (i == index) {
                title(i).onSelected(i, count);
                title(i).onEnter(i, count, 1f, true);
            } else {
                title(i).onDeselected(i, count);
                title(i).onLeave(i, count, 1f, true);
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(index);
            indicator.onPageScrolled(index, 0f, 0);
        }
        if (index >= 0 && index < positionDataList.size()) {
            PositionData data = positionDataList.get(index);
            // Scrolling happens only here, after selection or layout, and always centers the
            // title, unlike the library, which also follows the pager while dragging and has a
            // settable pivot.
            scrollView.smoothScrollTo(data.horizontalCenter() - scrollView.getWidth() / 2, 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = count();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                // leftToRight is always true here, whatever the drag direction, unlike the
                // library, which works the direction out before notifying titles.
                title(i).onLeave(i, count, positionOffset, true);
            } else if (i == position + 1) {
                title(i).onEnter(i, count, positionOffset, true);
            } else {
                title(i).onLeave(i, count, 1f, true);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        currentIndex = position;
        showSelected(position);
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
