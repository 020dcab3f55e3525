/*
 * A tab label view that inflates a layout holding one TextView, binds it and restyles the label
 * when its tab is selected or deselected. setShowType stores a type string and passes false to
 * StrUtils.setTextBold for the order and account-center types and true for any other. setSelect
 * changes the text size and colour. On selection it also runs a spring-like scale animation, whose
 * curve comes from the inner interpolator.
 */
package com.selmevan.study.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;

public class TabB2BIndicatorView extends LinearLayout {

    private static final String TAG = TabB2BIndicatorView.class.getSimpleName();
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Length in milliseconds of each of the two scale animators started together in startAnim.
     */
    private long duration = 660;
    private Context mContext;
    private String type;

    public TabB2BIndicatorView(Context context) {
        super(context);
        inflate(getContext(), R.layout.view_tab_b2b_indicator, this);
        ButterKnife.bind(this);
        StrUtils.numTypeFace(tvName);
        mContext = context;
    }

    public TextView getTextView() {
        return tvName;
    }

    public void setSelect(boolean isSelect) {
        if (isSelect) {
            // With COMPLEX_UNIT_PX, applyDimension returns the number unchanged, so 20 reaches
            // setTextSize(float), which reads it as scaled pixels: 20sp when selected and 19sp
            // when not.
            float text13 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 20, getResources().getDisplayMetrics());
            tvName.setTextSize(text13);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_303030));
            startAnim();
        } else {
            float text13 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 19, getResources().getDisplayMetrics());
            tvName.setTextSize(text13);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_9CA3AF));
        }
    }

    /**
     * Scales the label from 90% to full size on both axes at once; the set's interpolator is
     * handed to both child animators, so they stay in step.
     */
    private void startAnim() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(tvName, "scaleX", 0.9f, 1f).setDuration(duration),
                ObjectAnimator.ofFloat(tvName, "scaleY", 0.9f, 1f).setDuration(duration));
        animatorSet.setInterpolator(new SpringScaleInterpolator(0.4f));
        animatorSet.start();
    }

    public class SpringScaleInterpolator implements Interpolator {
        private float factor;

        public SpringScaleInterpolator(float factor) {
            this.factor = factor;
        }

        @Override
        public float getInterpolation(float input) {
            // Decaying sine around 1: it is 0 at input 0, about 1.25 at input 0.2 (scale 0.9 + 0.1
            // × 1.25 = 1.025, a slight overshoot) and about 1.001 at input 1; factor is the
            // oscillation period in input units.
            return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
        }
    }

    public void setShowType(String type) {
        this.type = type;
        if ("TAB_INDICATOR_ORDER".equals(type)) {
            StrUtils.setTextBold(tvName, false);
        } else if ("TAB_INDICATOR_ACCOUNT_CENTER".equals(type)) {
            StrUtils.setTextBold(tvName, false);
        } else {
            StrUtils.setTextBold(tvName, true);
        }
    }
}
