/*
 * A badge showing how far apart two values are, as a whole percentage. setValue shows green with
 * an up arrow when num is at least comparedNum, and red with a down arrow otherwise. showDefault
 * hides the arrow and shows "- -". The layout is inflated and bound with ButterKnife in each
 * constructor, so the bound views exist before either method is called.
 */
package com.selmevan.study.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.study.R;

import java.text.DecimalFormat;

public class PercentCompareView extends LinearLayout {

    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_value)
    TextView tvValue;

    /**
     * The "0%" pattern multiplies by 100 and prints no decimals.
     */
    private DecimalFormat pFormat = new DecimalFormat("0%");

    public PercentCompareView(Context context) {
        super(context);
        initView();
    }

    public PercentCompareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_percent_compare, this);
        ButterKnife.bind(this);
    }

    public void setValue(float num, float comparedNum) {
        ivArrow.setVisibility(VISIBLE);
        if (num >= comparedNum) {
            llItem.setBackgroundResource(R.drawable.shape_bg_percent_green);
            ivArrow.setImageResource(R.mipmap.white_arrows_up);
        } else {
            llItem.setBackgroundResource(R.drawable.shape_bg_percent_red);
            ivArrow.setImageResource(R.mipmap.white_arrows_down);
        }
        String percent = getPercent(num, comparedNum);
        tvValue.setText(percent);
    }

    public void showDefault() {
        llItem.setBackgroundResource(R.drawable.shape_bg_percent_green);
        ivArrow.setVisibility(GONE);
        tvValue.setText("- -");
    }

    private String getPercent(float num, float comparedNum) {
        // The difference is measured against the larger value; num 80 against 100 gives (100 - 80)
        // / 100 = 0.2, which prints as "20%".
        float min = Math.min(num, comparedNum);
        float max = Math.max(num, comparedNum);
        float value = 0;
        // When the larger value is 0 the ratio stays 0, which avoids dividing by zero and prints
        // "0%".
        if (max != 0) {
            value = (max - min) / max;
        }
        String string = "0%";
        // If formatting throws, the preset "0%" is returned instead.
        try {
            string = pFormat.format(value);
        } catch (Exception e) {
        }
        return string;
    }
}
