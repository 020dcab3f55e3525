/*
 * A toolbar view that inflates a custom layout and exposes its title TextView through getTitle.
 * Both constructors go through initView, so a toolbar built from XML and one built in code get the
 * same view tree and padding.
 */
package com.selmevan.study.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.selmevan.study.R;

public class ToolBarView extends LinearLayout {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.layout_main)
    ConstraintLayout layoutMain;

    public ToolBarView(Context context) {
        super(context);
        initView();
    }

    public ToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_custom_toolbar, this);
        ButterKnife.bind(this);
        // Top padding equals ScreenUtil.getStatusBarHeight(), pushing the content down by that
        // many pixels; this needs the binding above to have set layoutMain first.
        layoutMain.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
    }

    public TextView getTitle() {
        return tvTitle;
    }
}
