/*
 * Binds lesson-package entries (LessonPackageResponse.ListBean) to card rows in a RecyclerView.
 * onCreateViewHolder inflates item_home_system, and ItemViewHolder binds its seven TextViews.
 * onBindViewHolder reads the entry for the position and takes the price text and its suffix from
 * priceDesc or currentPrice. It then shows the struck-through original price and attaches a click
 * listener that reports the position to the base adapter's mOnItemClickListener. A null entry
 * leaves the row's views as they were.
 */
package com.selmevan.study.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.ui.adapter.base.OnItemClickListener;
import com.selmevan.baselibrary.utils.AnimUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.LessonPackageResponse;

public class HomeSystemAdapter extends BaseRecyAdapter<LessonPackageResponse.ListBean> {

    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_system, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        LessonPackageResponse.ListBean item = getItem(position);
        AnimUtils.ControlsZoom(viewHolder.itemView);
        if (item != null) {
            StrUtils.numTypeFace(viewHolder.tvSystemCurrentPrice);
            StrUtils.numTypeFace(viewHolder.tvSystemOriginalPrice);
            StrUtils.numTypeFace(viewHolder.tvStartClass);
            StrUtils.numTypeFace(viewHolder.tvApplyCount);

            viewHolder.tvSystemTitle.setText(item.getTitle());

            viewHolder.tvStartClass.setText(item.getSubTitle());

            // With no priceDesc, the current price is shown with trailing zeros removed and in
            // plain notation, for example 199.00 becomes 199 and 1E+2 becomes 100, followed by the
            // fixed suffix /月.
            if (TextUtils.isEmpty(item.getPriceDesc())){
                viewHolder.tvSystemCurrentPrice.setText(item.getCurrentPrice().stripTrailingZeros().toPlainString()); //当前价格
                viewHolder.tvPriceTip.setText("/月");
            }else {
                // priceDesc is split at commas with limit -1, so trailing empty parts are kept:
                // "99,/期" gives price 99 and tip /期, and "99," still gives two parts with an empty
                // tip. Text after a second comma is ignored.
                if (item.getPriceDesc().contains(",")) {
                    viewHolder.tvSystemCurrentPrice.setText(item.getPriceDesc().split(",", -1)[0]);
                    viewHolder.tvPriceTip.setText(item.getPriceDesc().split(",", -1)[1]);
                }else{
                    // Without a comma the whole description becomes the price and the tip is
                    // cleared, so a recycled row does not keep an earlier suffix.
                    viewHolder.tvSystemCurrentPrice.setText(item.getPriceDesc());
                    viewHolder.tvPriceTip.setText("");
                }
            }


            viewHolder.tvSystemOriginalPrice.setText("¥"+item.getOriginalPrice().stripTrailingZeros().toPlainString());
            // setFlags replaces every paint flag, so anti-aliasing has to be set together with
            // strike-through.
            viewHolder.tvSystemOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);  //中划线

            viewHolder.tvApplyCount.setText(item.getApplyCnt());
            viewHolder.tvGift.setText(item.getGiftInfo());
            // The listener is attached only if one is set when the row is bound. It captures this
            // position and reads mOnItemClickListener again when the row is tapped.
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(position);
                    }
                });
            }
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_system_title)
        TextView tvSystemTitle;
        @BindView(R.id.tv_start_class)
        TextView tvStartClass;
        @BindView(R.id.tv_system_current_price)
        TextView tvSystemCurrentPrice;
        @BindView(R.id.tv_price_tip)
        TextView tvPriceTip;
        @BindView(R.id.tv_system_original_price)
        TextView tvSystemOriginalPrice;
        @BindView(R.id.tv_apply_count)
        TextView tvApplyCount;
        @BindView(R.id.tv_gift)
        TextView tvGift;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Re-declares onItemClick(int) from OnItemClickListener, so an implementation of this type can
     * be handed to code that expects the base listener.
     */
    public interface OnRecodeItemClickListener extends OnItemClickListener {
        @Override
        void onItemClick(int position);
    }
}
