/*
 * Supplies RecyclerView rows for a list of past point exchanges, using a single layout.
 * onCreateViewHolder always inflates item_credit_record into a RecordViewHolder. onBindViewHolder
 * loads the record's first image with Glide and shows name, attribute and point cost. A tap on the
 * check label sends the whole record bean to the optional ItemClickCallBack.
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
import com.selmevan.study.bean.response.CreditRecordResponse;

public class CreditRecordAdapter extends BaseRecyAdapter<CreditRecordResponse.ListBean> {
    private ItemClickCallBack clickCallBack;
    /**
     * Glide request context for loading the item images.
     */
    private Context mContext;

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public CreditRecordAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_record, parent, false);
        // There is one row type, so viewType is ignored.
        RecyclerView.ViewHolder holder = new RecordViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof RecordViewHolder) {
            final CreditRecordResponse.ListBean bean = getItem(position);
            final RecordViewHolder recordHolder = (RecordViewHolder) holder;
            // When the value has a comma, only the part before the first comma is loaded, e.g.
            // "a.jpg,b.jpg" loads "a.jpg". Otherwise the whole string is treated as one image.
            String images = bean.getGoodImage();
            if (images != null) {
                if (images.contains(",")) {
                    String[] image = images.split(",");
                    Glide.with(mContext).load(image[0]).into(recordHolder.ivIcon);
                } else {
                    Glide.with(mContext).load(bean.getGoodImage()).into(recordHolder.ivIcon);
                }
            }
            recordHolder.tvTitle.setText(bean.getGoodsName());
            recordHolder.tvTitleSub.setText(bean.getAttribute1value());
            // E.g. 150 points shows as "150积分".
            recordHolder.tvCredit.setText(bean.getGoodsPoints() + "积分");
            // Only the check label is clickable here, not the whole row. The listener is re-set on
            // every bind and captures this bind's bean and position.
            recordHolder.tvCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickCallBack != null) {
                        clickCallBack.onItemClick(position, bean);
                    }
                }
            });
        }


    }

    /**
     * Hands over the full record bean rather than an id, so the receiver needs no further lookup.
     */
    public interface ItemClickCallBack {
        void onItemClick(int position, CreditRecordResponse.ListBean bean);
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_title_sub)
        TextView tvTitleSub;
        @BindView(R.id.tv_credit)
        TextView tvCredit;
        @BindView(R.id.tv_check)
        TextView tvCheck;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public RecordViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
