/*
 * Builds a tab strip for a ViewPager. The fluent setters store the text size, typeface style and
 * indicator width. init then creates a CommonNavigator whose adapter makes one scaling title view
 * per entry of tabNameList and a CustomIndicator under it. The navigator is attached to the
 * MagicIndicator and bound to the ViewPager. Tapping a title changes the page, and
 * ViewPagerHelper.bind makes page scrolls move the titles and indicator. The adapter reads the
 * fields only when the navigator asks it for views, so call the setters before init.
 */
package com.selmevan.baselibrary.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.selmevan.baselibrary.R;
import com.selmevan.baselibrary.widget.magicIndicator.CustomIndicator;
import com.selmevan.baselibrary.widget.magicIndicator.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MagicIndicatorUtil {

    /**
     * Interpreted as pixels, since the title views use COMPLEX_UNIT_PX; the default is 22 px.
     */
    private float fontSize = 22;
    /**
     * Passed to Typeface.defaultFromStyle, so it is a Typeface style constant such as NORMAL (0)
     * or BOLD (1).
     */
    private int typeFace = 0;
    /**
     * 0 means unset; getIndicator then fills it from the dp_24 dimension.
     */
    private float iconWidth;

    public MagicIndicatorUtil setTextSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public MagicIndicatorUtil setTypeFace(int typeFace) {
        this.typeFace = typeFace;
        return this;
    }

    public MagicIndicatorUtil setIconWidth(float iconWidth) {
        this.iconWidth = iconWidth;
        return this;
    }

    public void init(final Context context, MagicIndicator magicIndicator, final ViewPager viewPager, final List<String> tabNameList) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The list is read each time, so its size at that moment decides the number of
                // tabs.
                return tabNameList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setNormalColor(ContentUtils.getColor(R.color.color_9CA3AF));
                scaleTransitionPagerTitleView.setSelectedColor(ContentUtils.getColor(R.color.color_303030));
                // index is the tab position, which also names the ViewPager page opened on click.
                scaleTransitionPagerTitleView.setText(tabNameList.get(index));
                scaleTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
                scaleTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(typeFace));
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The resolved dimension is stored back in the field, so later indicators reuse
                // it. It is then truncated to int pixels: 63.5 becomes 63.
                if (iconWidth == 0)
                    iconWidth = ContentUtils.getDimension(R.dimen.dp_24);
                CustomIndicator customIndicator = new CustomIndicator(context, (int) iconWidth);
                return customIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A divider whose intrinsic width is 0 dp, so the middle dividers add no space between
        // titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(context, 0);
            }
        });

        // Listens to the ViewPager's scroll and selection events so the titles and indicator
        // follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
