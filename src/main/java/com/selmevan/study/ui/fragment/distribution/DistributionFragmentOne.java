/*
 * Builds the first distribution page: it inflates the layout, binds views with the generated
 * binder, and fills the avatar and masked-phone area from the "user" preferences. Afterwards the
 * host calls getQrCode to size and place a QR bitmap over the page and getBitmap to capture the
 * page as one image. Both need the views bound in onCreateView. This page also logs when its
 * instance state is saved.
 */
package com.selmevan.study.ui.fragment.distribution;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.RegularExpressionUtils;
import com.selmevan.study.utils.SPUtils;

public class DistributionFragmentOne extends Fragment {


    @BindView(R.id.layout_page)
    FrameLayout layoutPage;
    @BindView(R.id.riv_qr_code)
    ResizableImageView rivQrCode;

    /**
     * This field stores the bitmap last given to getQrCode; the same bitmap is set on rivQrCode.
     */
    private Bitmap qrCodeBitmap;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.riv_head)
    ResizableImageView rivHead;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_distribution_one, container, false);
        ButterKnife.bind(this, view);
        // The childCount preference is cast to int, so a stored non-integer would fail here; the
        // absent-key default 0 leads to the no-user image.
        int studentId = (int) SPUtils.get(getContext(), "user", "childCount", 0);
        String sex = SPUtils.get(getContext(), "user", "sex", "").toString();
        if (studentId != 0) {
            // When sex is anything but this literal, including the empty default, the female image
            // is used.
            if ("男".equals(sex.toString())) {
                rivHead.setImageResource(R.mipmap.male);
            } else {
                rivHead.setImageResource(R.mipmap.female);
            }
        } else {
            rivHead.setImageResource(R.mipmap.ic_no_user);
        }

        String parentPhone = SPUtils.get(getContext(), "user", "parentPhone", "").toString();
        // The stored number is passed through replacePhone before it is shown; an absent key
        // becomes an empty string first.
        parentPhone = RegularExpressionUtils.replacePhone(parentPhone.toString());
        tvPhone.setText(parentPhone);
        return view;
    }


    public Bitmap getBitmap() {
        // Before binding, and after unbind clears the field, this returns null rather than
        // throwing.
        if (layoutPage == null) {
            return null;
        }
        // Enabling the cache makes getDrawingCache hand back the page drawn by buildDrawingCache;
        // the flag is not turned off again.
        layoutPage.setDrawingCacheEnabled(true);
        layoutPage.buildDrawingCache();
        return layoutPage.getDrawingCache();
    }

    public void getQrCode(Bitmap qrCodeBitmap) {
        // Calling this before views are bound throws, because rivQrCode is dereferenced; the QR
        // view must sit in a FrameLayout, or the cast fails.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rivQrCode.getLayoutParams();
        int viewWidth = DisplayUtil.getViewWidth(layoutPage);
        int viewHeight = DisplayUtil.getViewHeight(layoutPage);
        // Both sides come from the page width. A page 1080 wide and 2160 high yields a 180x180 QR
        // view, a left margin of 135 and a top margin of 1728; fractions are truncated by integer
        // division.
        layoutParams.width = viewWidth / 6;
        layoutParams.height = viewWidth / 6;
        layoutParams.setMargins(viewWidth / 8, 4 * viewHeight / 5, 0, 0);
        rivQrCode.setLayoutParams(layoutParams);

        this.qrCodeBitmap = qrCodeBitmap;
        rivQrCode.setImageBitmap(this.qrCodeBitmap);

    }

    /**
     * This only adds an error-level log tagged MyInterceptor after the default state saving;
     * nothing extra is written to outState.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.e("MyInterceptor", "DistributionFragmentOne初始化");
    }
}
