/*
 * Shows the outcome of a battle, either a win panel with the elapsed time or a fail panel. setData
 * hides both panels first and then shows one, so repeated calls never leave both visible.
 */
package com.selmevan.study.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.study.R;

import java.math.BigDecimal;

public class ShultePkResultView extends LinearLayout {
    private static final String TAG = "ShultePkResultView";
    @BindView(R.id.tv_cost_time)
    TextView tvCostTime;
    @BindView(R.id.layout_pk_win)
    FrameLayout layoutPkWin;
    @BindView(R.id.layout_pk_fail)
    FrameLayout layoutPkFail;

    public ShultePkResultView(Context context) {
        super(context);
        initView();
    }

    public ShultePkResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_shulte_pk_result, this);
        ButterKnife.bind(this);
    }

    /**
     * costTime is read only on a win and rounded half up to two places, so 12.345 shows as 12.35
     * and 7 as 7.00; on a loss it is not used.
     */
    public void setData(boolean result, BigDecimal costTime) {
        layoutPkWin.setVisibility(View.GONE);
        layoutPkFail.setVisibility(View.GONE);
        if (result) {
            layoutPkWin.setVisibility(View.VISIBLE);
            tvCostTime.setText(costTime.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            layoutPkFail.setVisibility(View.VISIBLE);
        }
    }
}
