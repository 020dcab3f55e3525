/*
 * Shows a coupon dialog with an image, a discount amount, and coupon and exchange-tip views that
 * can be hidden. The constructor binds the views, sets the number typeface on the two amount
 * texts, and hides the coupon text unless type is "3". The caller then fills in the image and the
 * price. Tapping close dismisses the dialog, while tapping use calls UseListener and then
 * dismisses.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

import java.math.BigDecimal;

public class DialogJingdongCoupon extends Dialog {
    @BindView(R.id.riv_coupon)
    ResizableImageView rivCoupon;
    @BindView(R.id.tv_exchange_tips)
    TextView tvExchangeTips;
    @BindView(R.id.view_gap)
    View viewGap;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    private UseListener useListener;
    private Context mContext;

    public DialogJingdongCoupon(Context context,String type, UseListener listener) {
        super(context, R.style.dialog);
        this.useListener =listener;
        mContext = context;
        setContentView(R.layout.dialog_experience_coupon);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        StrUtils.numTypeFace(tvDiscount);
        StrUtils.numTypeFace(tvCoupon);
        // Only the exact string "3" keeps tvCoupon shown; null or any other value hides it.
        if(!"3".equals(type)){
            tvCoupon.setVisibility(View.GONE);
        }
    }

    public interface UseListener {
        void use();
    }

    @OnClick({R.id.riv_close, R.id.riv_use})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.riv_close:
                dismiss();
                break;
            case R.id.riv_use:
                // The listener from the constructor is called without a null check, so it must be
                // non-null whenever the use button is tapped.
                useListener.use();
                dismiss();
                break;
        }
    }

    public void setImageUrl(String url) {
        Glide.with(mContext).load(url).into(rivCoupon);
    }

    public ResizableImageView getImage() {
        return rivCoupon;
    }

    public void setDiscountPrice(BigDecimal bigDecimal){
        // Drops trailing zeros and avoids exponent notation. For example, 12.50 shows as "12.5",
        // and 100, which stripTrailingZeros turns into 1E+2, still shows as "100".
        tvDiscount.setText(bigDecimal.stripTrailingZeros().toPlainString());
    }

    public void hideExchangeTips(){
        // INVISIBLE keeps the tip's space in the layout, while GONE removes the gap view's space
        // entirely.
        tvExchangeTips.setVisibility(View.INVISIBLE);
        viewGap.setVisibility(View.GONE);
    }
}
