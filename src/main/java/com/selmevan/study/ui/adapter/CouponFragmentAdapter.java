/*
 * Lists coupons, or one placeholder row when there are none. getItemCount and getItemViewType test
 * the data list the same way. An empty or null list gives one TYPE_DEFAULT row, and a filled list
 * gives one TYPE_NORMAL row per coupon. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder dispatches on the holder class. The type string given at construction picks the
 * status marker for every row, and a tap on tvUse forwards the coupon's ids to UseListener.
 */
package com.selmevan.study.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CouponResponse;

public class CouponFragmentAdapter extends BaseRecyAdapter<CouponResponse> {

    private static final int TYPE_NORMAL = 0; //正常的
    private static final int TYPE_DEFAULT = 1; //无数据时
    /**
     * Called without a null check when tvUse is tapped, so it must be non-null while coupon rows
     * can be tapped.
     */
    private UseListener useListener;
    /**
     * Status selector for all rows: "1" shows tvUse, "2" the used mark, "3" the expired mark plus
     * the overdue background. Any other value leaves those three views as the layout or a recycled
     * row set them.
     */
    private String type;


    public CouponFragmentAdapter(UseListener useListener, String type) {
        this.useListener = useListener;
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Mirrors getItemCount, so with no data the single row at position 0 is the placeholder.
        if (mDataList == null || mDataList.size() == 0) {
            return TYPE_DEFAULT;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty or null list so the placeholder row exists at all.
        if (mDataList == null || mDataList.size() == 0) {
            return 1;
        } else {
            return mDataList.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        switch (viewType) {
            // Case labels 0 and 1 are the literal values of TYPE_NORMAL and TYPE_DEFAULT; changing
            // those constants needs these changed too.
            case 0:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_coupon, parent, false);
                return new ItemViewHolder(view);
            case 1:
                View defaultView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_default, parent, false);
                return new DefaultViewHolder(defaultView);
             // This class's getItemViewType yields only 0 or 1, so it never leads here.
             default:
                 return null;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       super.onBindViewHolder(holder,position);
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            final CouponResponse item = getItem(position);
            if (item != null) {
                // stripTrailingZeros then toPlainString prints the amount without trailing zeros
                // or exponent: 20.00 shows as 20, 9.50 as 9.5, and 100.00 as 100 rather than 1E+2.
                itemHolder.tvPrice.setText(item.getDiscountPrice().stripTrailingZeros().toPlainString());
                itemHolder.tvCouponType.setText(item.getTitle());
                itemHolder.tvCouponScope.setText("范围：" + item.getApplyType());
                itemHolder.tvCouponDate.setText("时间：" + item.getValidStartTime() + "--" + item.getValidEndTime());
                // applyCode picks the background artwork. An unknown code clears the image so a
                // recycled row does not keep another coupon's background.
                if ("evaluation".equals(item.getApplyCode())) {
                    itemHolder.rivCouponBg.setImageResource(R.mipmap.ic_coupon_evaluation);
                } else if ("system".equals(item.getApplyCode())) {
                    itemHolder.rivCouponBg.setImageResource(R.mipmap.ic_coupon_system);
                } else if ("experience".equals(item.getApplyCode())) {
                    itemHolder.rivCouponBg.setImageResource(R.mipmap.ic_coupon_experience);
                } else {
                    itemHolder.rivCouponBg.setImageDrawable(null);
                }
                if ("1".equals(type)) {
                    itemHolder.tvUse.setVisibility(View.VISIBLE);
                    itemHolder.rivUsed.setVisibility(View.GONE);
                    itemHolder.rivExpired.setVisibility(View.GONE);
                } else if ("2".equals(type)) {
                    itemHolder.tvUse.setVisibility(View.GONE);
                    itemHolder.rivUsed.setVisibility(View.VISIBLE);
                    itemHolder.rivExpired.setVisibility(View.GONE);
                } else if ("3".equals(type)) {
                    itemHolder.tvUse.setVisibility(View.GONE);
                    itemHolder.rivUsed.setVisibility(View.GONE);
                    itemHolder.rivExpired.setVisibility(View.VISIBLE);
                    // For status "3" the overdue artwork replaces the background chosen above, so
                    // this step must come after the applyCode choice.
                    itemHolder.rivCouponBg.setImageResource(R.mipmap.ic_coupon_overdue);
                }
                // Set on every bind, even while tvUse is hidden. It captures this item, so a tap
                // reports its applicable course, sell id and id.
                itemHolder.tvUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        useListener.use(item.getApplicableCourse(), item.getSellId(), item.getId());
                    }
                });
            }
        }else if(holder instanceof DefaultViewHolder){
            DefaultViewHolder defaultHolder = (DefaultViewHolder) holder;
            // The placeholder always gets the discount icon and a fixed no-coupons message.
            defaultHolder.ivIcon.setImageResource(R.mipmap.ic_default_discount);
            defaultHolder.tvTips.setText("暂时还没优惠券哦～");
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_coupon_type)
        TextView tvCouponType;
        @BindView(R.id.tv_coupon_scope)
        TextView tvCouponScope;
        @BindView(R.id.tv_coupon_date)
        TextView tvCouponDate;
        @BindView(R.id.riv_coupon_bg)
        ResizableImageView rivCouponBg;
        @BindView(R.id.tv_use)
        TextView tvUse;
        @BindView(R.id.riv_used)
        ResizableImageView rivUsed;
        @BindView(R.id.riv_expired)
        ResizableImageView rivExpired;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 缺省
     */
    public class DefaultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_tips)
        TextView tvTips;

        public DefaultViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * The host acts on a tapped coupon here. The first argument receives getApplicableCourse(),
     * not the adapter's type field.
     */
    public interface UseListener {
   void use(String type, String sellId, String couponId);

    }
}
