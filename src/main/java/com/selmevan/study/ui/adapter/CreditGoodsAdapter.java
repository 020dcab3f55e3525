/*
 * Supplies RecyclerView rows for a list of goods bought with credit points, in either a brief or a
 * detailed layout. The caller picks one layout for the whole list with setType, and
 * getItemViewType returns that type for every position. onCreateViewHolder then inflates the
 * matching layout. onBindViewHolder fills the row from a CreditGoodsResponse.ListBean: it loads
 * the first image with Glide and shows the name and the point price. It also wires a row click to
 * the optional ItemClickCallBack.
 */
package com.selmevan.study.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CreditGoodsResponse;

public class CreditGoodsAdapter extends BaseRecyAdapter<CreditGoodsResponse.ListBean> {
    /**
     * View-type codes; setType takes one of these, and onCreateViewHolder switches on them.
     */
    public static final int TYPE_BRIEF = 1;
    public static final int TYPE_DETAIL = 2;
    private Context mContext;
    private ItemClickCallBack clickCallBack;
    /**
     * One layout for every row; it stays 0 until setType is called.
     */
    private int mType;

    public CreditGoodsAdapter(Context context) {
        mContext = context;
    }

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    /**
     * Call this before the list lays out rows. With the default 0, onCreateViewHolder matches
     * neither case.
     */
    public void setType(int type) {
        mType = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores position, so all rows share the type that setType chose.
        return mType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_BRIEF:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_goods_brief, parent, false);
                holder = new BriefViewHolder(view);
                break;
            case TYPE_DETAIL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_goods_detail, parent, false);
                holder = new DetailViewHolder(view);
                break;
            // Any viewType other than TYPE_BRIEF or TYPE_DETAIL leaves holder null.
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The holder's class, not mType, decides how it is filled, so each holder gets only the
        // fields its layout has.
        if (holder instanceof BriefViewHolder) {
            final CreditGoodsResponse.ListBean item = getItem(position);
            final BriefViewHolder briefHolder = (BriefViewHolder) holder;
            // goodImage is a comma-separated list. For "a.jpg,b.jpg" only "a.jpg" is loaded. A
            // bare "," splits into zero elements, and the length check skips loading.
            if (item.getGoodImage() != null) {
                String[] images = item.getGoodImage().split(",");
                if (images.length >= 1) {
                    Glide.with(mContext).load(images[0]).into(briefHolder.ivIcon);
                }
            }
            briefHolder.tvTitle.setText(item.getGoodName());
            briefHolder.tvTitleSub.setText(item.getViceTitle());
            // Appends the points suffix, e.g. 200 becomes "200积分".
            briefHolder.tvCredit.setText(item.getGoodsPoint() + "积分");
            // A new listener replaces the old one on each bind, so a recycled holder reports the
            // position of its latest bind.
            briefHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickCallBack != null) {
                        // The id passed on is whatever tag the exchange label holds, cast to
                        // String.
                        clickCallBack.onItemClick(position, (String) briefHolder.tvExchange.getTag());
                    }
                }
            });
        } else if (holder instanceof DetailViewHolder) {
            final CreditGoodsResponse.ListBean item = getItem(position);
            final DetailViewHolder detailfHolder = (DetailViewHolder) holder;
            if (item.getGoodImage() != null) {
                String[] images = item.getGoodImage().split(",");
                if (images.length >= 1) {
                    Glide.with(mContext).load(images[0]).into(detailfHolder.ivIcon);
                }
            }

            detailfHolder.tvTitle.setText(item.getGoodName());
            detailfHolder.tvCredit.setText(item.getGoodsPoint() + "积分");
            // Shows how many people have exchanged the item, e.g. 35 becomes "35人兑换".
            detailfHolder.tvExchangeNum.setText(item.getExchangePeople() + "人兑换");
            detailfHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickCallBack != null) {
                        // In the detailed layout the id comes from the row container's tag rather
                        // than a label's.
                        clickCallBack.onItemClick(position, (String) detailfHolder.llItem.getTag());
                    }
                }
            });
        }


    }

    /**
     * Click callback; id is the String tag read from the row's views.
     */
    public interface ItemClickCallBack {
        void onItemClick(int position, String id);
    }

    /**
     * Field ids must exist in item_credit_goods_brief, because ButterKnife.bind requires every
     * annotated view.
     */
    class BriefViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.iv_hot)
        ImageView ivHot;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_title_sub)
        TextView tvTitleSub;
        @BindView(R.id.tv_credit)
        TextView tvCredit;
        @BindView(R.id.tv_exchange)
        TextView tvExchange;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public BriefViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Field ids must exist in item_credit_goods_detail; unlike the brief holder it has no subtitle
     * and shows an exchange count.
     */
    class DetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.iv_hot)
        ImageView ivHot;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_credit)
        TextView tvCredit;
        @BindView(R.id.tv_exchange_num)
        TextView tvExchangeNum;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public DetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
