/*
 * Shows one banner item, either a picture loaded with Glide or a video with a play button. init
 * stores the banner response in the arguments, and initData reads it back to choose by type. For
 * video, a background thread extracts a thumbnail into cover. A tap opens the player with that
 * cover and the banner address. Other types leave the views as laid out.
 */
package com.selmevan.study.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CourseBannerResponse;
import com.selmevan.study.ui.activity.GSYPlayerActivity;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.utils.DisplayUtil;

public class CourseBannerFragment extends BaseFragment {

    @BindView(R.id.riv_banner)
    ImageView rivBanner;
    @BindView(R.id.iv_start)
    ImageView ivStart;

    private Bitmap cover;

    @Override
    protected void initInjector() {

    }

    public static CourseBannerFragment init(CourseBannerResponse response) {
        CourseBannerFragment fragment = new CourseBannerFragment();
        Bundle bundle = new Bundle();
        // Keeping the response in the arguments lets a recreated fragment show the same banner.
        bundle.putSerializable("data", response);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_banner;
    }

    @Override
    public void initData(Bundle bundle) {
        CourseBannerResponse bannerResponse = (CourseBannerResponse) getArguments().getSerializable("data");
        if (bannerResponse != null) {
            if ("video".equals(bannerResponse.getType())) {
                ivStart.setVisibility(View.VISIBLE);
                // 在后台线程中获取视频封面
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        cover = DisplayUtil.getVideoThumb(bannerResponse.getBanner());
                    }
                }).start();
                rivBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cover is read at tap time, so it is whatever the thread has stored
                        // by then.
                        GSYPlayerActivity.play(cover, bannerResponse.getBanner());
                    }
                });
            } else if ("image".equals(bannerResponse.getType())) {
                // The play icon is hidden for images, and Glide loads the banner into the same
                // view.
                ivStart.setVisibility(View.GONE);
                Glide.with(context).load(bannerResponse.getBanner()).into(rivBanner);
            }
        }
    }
}
