/*
 * A tab label with a frame-by-frame progress image under the text. The constructor inflates and
 * binds the layout, then starts a frame sequence from an array resource on the progress image.
 * setShowType stores a type string that later steers setSelect: it picks the selected and
 * unselected text sizes, decides whether the spring scale animation runs and decides whether
 * progress stays hidden. Call setShowType before setSelect, because with no type set the default
 * sizes apply.
 */
package com.selmevan.study.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.utils.FramesSequenceAnimation;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.utils.Utils;

public class TabIndicatorView extends LinearLayout {

    private static final String TAG = "TabIndicatorView";
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.progress)
    ImageView progress;

    private long duration = 660;
    private Context mContext;
    private String type;

    public TabIndicatorView(Context context) {
        super(context);
        inflate(getContext(), R.layout.view_tab_indicator, this);
        ButterKnife.bind(this);
        StrUtils.numTypeFace(tvName);
        // Frames come from R.array.anim_tab_indicator; the animation is built and startOnce is
        // called here, before any selection state is set.
        int[] animSequence = Utils.getArrayRes(R.array.anim_tab_indicator);
        FramesSequenceAnimation animation = new FramesSequenceAnimation(progress, animSequence, 30);
        animation.startOnce();
        mContext = context;
    }

    public TextView getTextView() {
        return tvName;
    }

    public void setSelect(boolean isSelect) {
        // Defaults for a null or unlisted type. For example, LIVE_COURSE_SCHEDULE gives 18
        // selected and 17 unselected, applied as sp because COMPLEX_UNIT_PX leaves the number
        // unchanged.
        int fontSelect = 20;
        int fontNoSelect = 17;
        if ("TAB_INDICATOR_ORDER".equals(type)) {
            fontSelect = 16;
            fontNoSelect = 15;
        } else if ("TAB_INDICATOR_ACCOUNT_CENTER".equals(type)) {
            fontSelect = 17;
            fontNoSelect = 16;
        } else if ("LIVE_COURSE_SCHEDULE".equals(type)) {
            fontSelect = 18;
            fontNoSelect = 17;
        }
        if (isSelect) {
            float text13 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, fontSelect, getResources().getDisplayMetrics());
            tvName.setTextSize(text13);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_303030));
            // A selected account-center tab changes size and colour but gets no scale animation.
            if (!"TAB_INDICATOR_ACCOUNT_CENTER".equals(type)) {
                startAnim();
            }
        } else {
            float text13 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, fontNoSelect, getResources().getDisplayMetrics());
            tvName.setTextSize(text13);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_9CA3AF));
            // This method only ever hides progress; neither branch makes it visible.
            progress.setVisibility(INVISIBLE);
        }
        // Runs after either branch, so an account-center tab keeps progress hidden whether it is
        // selected or not.
        if ("TAB_INDICATOR_ACCOUNT_CENTER".equals(type)) {
            progress.setVisibility(INVISIBLE);
        }
    }

    private void startAnim() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(tvName, "scaleX", 0.9f, 1f).setDuration(duration),
                ObjectAnimator.ofFloat(tvName, "scaleY", 0.9f, 1f).setDuration(duration));
        // Spring curve with period 0.4: the scale peaks near 1.025 at a fifth of the 660 ms run
        // (about 132 ms) and settles at 1.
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
            // Evaluates to 0 at input 0 and about 1.001 at input 1, oscillating around 1 with a
            // 2^(-10·input) decay.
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
