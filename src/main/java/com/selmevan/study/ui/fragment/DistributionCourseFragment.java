/*
 * Shows a distribution poster made of a background image loaded from sharePostUrl, an avatar
 * chosen from stored user preferences, a masked parent phone number and a QR code handed in by the
 * host. onCreateView binds the views, fills the avatar, background and phone, and arms a long
 * press that snapshots the poster frame through getBitmap and saves it after confirmation.
 * setSharePostUrl only takes effect if called before onCreateView, which reads the URL once.
 * setEnterType must be called before getQrCode, which reads enterType to size and place the QR
 * code and avatar row and needs the views bound.
 */
package com.selmevan.study.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.ImageUtils;
import com.selmevan.study.utils.RegularExpressionUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.pop.ConfirmPop;

/**
 * 分销海报页面
 */
public class DistributionCourseFragment extends Fragment {
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.layout_page)
    FrameLayout layoutPage;
    @BindView(R.id.riv_qr_code)
    ResizableImageView rivQrCode;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.riv_head)
    ResizableImageView rivHead;
    @BindView(R.id.riv_distribution_bg)
    ResizableImageView rivDistributionBg;
    private Bitmap qrCodeBitmap;
    /**
     * Chooses the placement branch in getQrCode; null or any unmatched value takes the final else
     * branch.
     */
    private String enterType;
    private Unbinder unbinder;
    /**
     * Default poster background, replaced by setSharePostUrl; read only when onCreateView loads
     * the image.
     */
    private String sharePostUrl = "https://static.example/distribution.png";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_distribution_one, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // childCount is cast to int, so the stored value must be an Integer; a missing key yields
        // the default 0, which shows the no-user image.
        if ((int) SPUtils.get(getContext(), "user", "childCount", 0) != 0) {
            // Any sex value other than this exact string, including the empty default for a
            // missing key, gets the female image.
            if ("男".equals(SPUtils.get(getContext(), "user", "sex", "").toString())) {
                rivHead.setImageResource(R.mipmap.male);
            } else {
                rivHead.setImageResource(R.mipmap.female);
            }
        } else {
            rivHead.setImageResource(R.mipmap.ic_no_user);
        }

        GlideUtil.loadImage(getContext(), sharePostUrl, rivDistributionBg);
        rivDistributionBg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // On confirm, the whole poster frame (layoutPage, with QR code and avatar) is
                // snapshotted, not just the background, and the save result is reported by toast.
                ConfirmPop confirmPop = new ConfirmPop(getActivity(), getContext(), new ConfirmPop.ConfirmListener() {
                    @Override
                    public void confirm() {
                        if (ImageUtils.saveBitmap2file(getBitmap(), getContext())) {
                            ToastUtils.showToastAtCenter("图片保存成功");
                        } else {
                            ToastUtils.showToastAtCenter("图片保存失败");
                        }
                    }
                });
                confirmPop.setTitle("保存图片到本地相册");
                confirmPop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
                // Returning false leaves the long press unconsumed by this listener.
                return false;
            }
        });
        // A missing parentPhone key passes an empty string to replacePhone.
        tvPhone.setText(RegularExpressionUtils.replacePhone(SPUtils.get(getContext(), "user", "parentPhone", "").toString()));
        return rootView;
    }

    /**
     * 获取海报页面的bitmap
     */
    public Bitmap getBitmap() {
        // layoutPage is nulled when the bindings are cleared in onDestroyView, so a save after the
        // view is gone receives null.
        if (layoutPage == null) {
            return null;
        }
        // The cache stays enabled after this call; the returned bitmap is the view's own drawing
        // cache, not a copy.
        layoutPage.setDrawingCacheEnabled(true);
        layoutPage.buildDrawingCache();
        return layoutPage.getDrawingCache();
    }

    /**
     * 按入口类型摆放二维码和头像，并显示二维码
     */
    public void getQrCode(Bitmap qrCodeBitmap) {
        // The QR code is a square a sixth of the page width, e.g. a 720-pixel-wide page gives a
        // 120x120 code.
        FrameLayout.LayoutParams layoutaParams = (FrameLayout.LayoutParams) rivQrCode.getLayoutParams();
        int width = DisplayUtil.getViewWidth(layoutPage);
        int height = DisplayUtil.getViewHeight(layoutPage);
        layoutaParams.height = width / 6;
        layoutaParams.width = width / 6;
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) llHead.getLayoutParams();

        // For a 720x1280 page the system and agent poster branches put the code at left 80 (720/9)
        // and top 1066 (1280*5/6 with integer division).
        if ("COURSE_POSTER_SYS".equals(enterType)) {
            layoutaParams.setMargins(width / 9, height * 5 / 6, 0, 0);
            layoutParams2.setMargins((int) Utils.getDimension(R.dimen.dp_15), (int) Utils.getDimension(R.dimen.dp_50), 0, 0);
        } else if ("COURSE_POSTER_AGENT".equals(enterType)) {
            layoutaParams.setMargins(width / 9, height * 5 / 6, 0, 0);
            layoutParams2.setMargins((int) Utils.getDimension(R.dimen.dp_15), (int) Utils.getDimension(R.dimen.dp_50), 0, 0);
        } else if ("COURSE_AGENT_EVALUATION".equals(enterType)) {
            layoutaParams.setMargins(width / 9, height * 5 / 6 + (int) Utils.getDimension(R.dimen.dp_8), 0, 0);
            layoutParams2.setMargins((int) Utils.getDimension(R.dimen.dp_15), (int) Utils.getDimension(R.dimen.dp_50), 0, 0);
        } else {
            // Fallback for null or unknown types: left 90 (720/8) and top 1024 (1280*4/5) plus
            // dp_8 for a 720x1280 page.
            layoutaParams.setMargins(width / 8, height * 4 / 5 + (int) Utils.getDimension(R.dimen.dp_8), 0, 0);
            layoutParams2.setMargins((int) Utils.getDimension(R.dimen.dp_15), (int) Utils.getDimension(R.dimen.dp_50), 0, 0);
        }
        // Setting the params back makes the new size and margins take effect.
        rivQrCode.setLayoutParams(layoutaParams);
        llHead.setLayoutParams(layoutParams2);
        // The avatar row is hidden only for the evaluation entry type and shown again for every
        // other type.
        if ("COURSE_AGENT_EVALUATION".equals(enterType)) {
            llHead.setVisibility(View.GONE);
        } else {
            llHead.setVisibility(View.VISIBLE);
        }
        this.qrCodeBitmap = qrCodeBitmap;
        rivQrCode.setImageBitmap(qrCodeBitmap);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws once bindings are cleared, so nulling the unbinder keeps a second destroy
        // from calling it again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.e("MyInterceptor", "DistributionFragmentOne初始化");
    }

    public void setSharePostUrl(String sharePostUrl) {
        this.sharePostUrl = sharePostUrl;
    }

    public void setEnterType(String enterType) {
        this.enterType = enterType;
    }

}
