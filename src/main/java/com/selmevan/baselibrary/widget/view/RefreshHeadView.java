/*
 * A pull-to-refresh header for SmartRefreshLayout. It inflates its own layout and starts a frame
 * animation on its progress image from construction, and refresh state changes do not alter that
 * animation. It asks the layout to wait 500 ms after a refresh finishes.
 */
package com.selmevan.baselibrary.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.selmevan.baselibrary.R;
import com.selmevan.baselibrary.utils.ContentUtils;
import com.selmevan.baselibrary.utils.FramesSequenceAnimation;

public class RefreshHeadView extends InternalAbstract implements RefreshHeader {

    public RefreshHeadView(Context context) {
        this(context, null);
    }

    /**
     * Every constructor chains to the three-argument one, so initView runs exactly once.
     */
    public RefreshHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        // With a non-null root, inflate attaches the layout to this header and returns the header,
        // so findViewById searches it.
        View view = inflate(getContext(), R.layout.view_refresh_head, this);
        ImageView ivProgress = view.findViewById(R.id.iv_progress);
        FramesSequenceAnimation animation = new FramesSequenceAnimation(ivProgress, ContentUtils.getArrayRes(R.array.anim_refresh), 30);
        animation.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        super.onFinish(refreshLayout, success);
        // SmartRefreshLayout reads the returned value as the milliseconds to wait before closing
        // the header.
        return 500;
    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
        }
    }
}
