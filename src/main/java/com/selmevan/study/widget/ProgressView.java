package com.selmevan.study.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.selmevan.study.bean.CommonDataBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Stacked bar: one segment per item, as wide as the item's share of the total, in the item's
 * background drawable. With a total of 0 every segment gets the same width.
 */
public class ProgressView extends LinearLayout {

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setData(List<CommonDataBean> list) {
        removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        BigDecimal total = BigDecimal.ZERO;
        for (CommonDataBean bean : list) {
            if (bean.getNumber() != null) {
                total = total.add(bean.getNumber());
            }
        }
        for (CommonDataBean bean : list) {
            float weight;
            if (total.signum() > 0) {
                weight = bean.getNumber() == null ? 0f : bean.getNumber().floatValue() / total.floatValue();
            } else {
                weight = 1f;
            }
            View segment = new View(getContext());
            if (bean.getBgResId() != 0) {
                segment.setBackgroundResource(bean.getBgResId());
            }
            addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, weight));
        }
    }
}
