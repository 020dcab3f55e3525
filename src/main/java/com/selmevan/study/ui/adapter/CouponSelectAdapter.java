/*
 * Displays the coupons a user can pick from in a RecyclerView, with a single placeholder row when
 * there are none. getItemCount and getItemViewType test the same empty-or-null condition, so they
 * agree on one row of the default type. onCreateViewHolder inflates the layout for the type, and
 * onBindViewHolder fills the holder after checking its class. A coupon row shows its price, a
 * selected mark, title, scope, validity dates and a background chosen by apply code. A tap passes
 * the row position to the inherited mOnItemClickListener.
 */
package com.selmevan.study.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.ui.adapter.base.OnItemClickListener;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CouponResponse;

public class CouponSelectAdapter extends BaseRecyAdapter<CouponResponse> {
    private static final int TYPE_NORMAL = 0;// 常规条目
    private static final int TYPE_DEFAULT = 1;// 默认条目

    /**
     * This must match getItemCount: when the list is empty, the single counted row has to be
     * TYPE_DEFAULT so the placeholder holder is built for it.
     */
    @Override
    public int getItemViewType(int position) {
        // 数据个数为0或空时，显示默认条目
        if (mDataList == null || mDataList.size() == 0) {
            return TYPE_DEFAULT;
        } else {
            // 有数据时，显示常规条目
            return TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 coupons give 3 rows, while an empty or null list gives 1 placeholder row. The
        // count is never 0.
        return (mDataList == null || mDataList.size() == 0) ? 1 : mDataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case TYPE_NORMAL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_select,
                        parent, false);
                return new ItemViewHolder(view);
            case TYPE_DEFAULT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_default,
                        parent, false);

                return new DefaultViewHolder(view);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // A null item skips the whole coupon binding, including the click listener, so the
            // holder keeps whatever an earlier bind left on it.
            CouponResponse bean = getItem(position);
            if (bean != null) {
                // stripTrailingZeros followed by toPlainString turns 10.00 into "10" and 9.50 into
                // "9.5". It also avoids the "1E+1" form that stripping alone gives for 10.
                itemHolder.tvPrice.setText(bean.getDiscountPrice().stripTrailingZeros().toPlainString());
                // The selected state comes from the bean, so the row shows the blue check when
                // selected and a grey circle otherwise.
                itemHolder.ivState.setImageResource(bean.isSelect() ? R.mipmap.ic_check_blue : R.drawable.shape_circle_gray);
                itemHolder.tvCouponType.setText(bean.getTitle());
                itemHolder.tvCouponScope.setText("范围：" + bean.getApplyType());
                itemHolder.tvCouponDate.setText("时间：" + bean.getValidStartTime() + "--" + bean.getValidEndTime());
                //根据不同类型设置不同的背景
                if ("evaluation".equals(bean.getApplyCode())) {
                    itemHolder.rivCouponBg.setImageResource(R.mipmap.ic_coupon_evaluation);

                } else if ("system".equals(bean.getApplyCode())) {
                    itemHolder.rivCouponBg.setImageResource(R.mipmap.ic_coupon_system);

                } else if ("experience".equals(bean.getApplyCode())) {
                    itemHolder.rivCouponBg.setImageResource(R.mipmap.ic_coupon_experience);

                } else {
                    // A null or unrecognised apply code clears the background, so a recycled
                    // holder does not keep the previous coupon's image.
                    itemHolder.rivCouponBg.setImageDrawable(null);
                }
                // The listener is attached only if one is set when the row binds. It reports the
                // position captured at bind time.
                if (mOnItemClickListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CouponSelectAdapter.this.mOnItemClickListener.onItemClick(position);
                        }
                    });
                }
            }
        } else if (holder instanceof DefaultViewHolder) {
            DefaultViewHolder defaultHolder = (DefaultViewHolder) holder;
            // Every placeholder row shows the same fixed icon and text.
            defaultHolder.ivIcon.setImageResource(R.mipmap.ic_default_discount);
            defaultHolder.tvTips.setText("暂时还没优惠券哦～");
        }

    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.tv_coupon_type)
        TextView tvCouponType;
        @BindView(R.id.tv_coupon_scope)
        TextView tvCouponScope;
        @BindView(R.id.riv_coupon_bg)
        ResizableImageView rivCouponBg;
        @BindView(R.id.tv_coupon_date)
        TextView tvCouponDate;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class DefaultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_tips)
        TextView tvTips;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecodeItemClickListener extends OnItemClickListener {
        @Override
        void onItemClick(int position);

    }
}
