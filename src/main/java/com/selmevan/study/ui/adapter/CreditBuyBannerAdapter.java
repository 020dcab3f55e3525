/*
 * Shows a list of banner image strings in a RecyclerView, loading each one into its row with
 * Glide. A tap on a row goes to an optional ItemClickCallBack along with the row's view tag. The
 * callback can be set at any time, because it is read only when a click happens.
 */
package com.selmevan.study.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.study.R;

public class CreditBuyBannerAdapter extends BaseRecyAdapter<String> {
    private ItemClickCallBack clickCallBack;
    /**
     * Holds the most recently inflated row view. onBindViewHolder takes its context for Glide,
     * which works because RecyclerView creates a holder before binding one.
     */
    View view;

    public CreditBuyBannerAdapter(Context context) {
        super(context);
    }

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_buy_banner,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            String bean = getItem(position);
            // The item string is passed to Glide as the load source, and the image lands in this
            // holder's ivBanner.
            Glide.with(view.getContext()).load(bean).into(viewHolder.ivBanner);


            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickCallBack != null) {
                        // The tag is read and cast to String at click time; this adapter never
                        // sets a tag itself.
                        clickCallBack.onItemClick(position, (String) viewHolder.llItem.getTag());
                    }
                }
            });
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_banner)
        ImageView ivBanner;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickCallBack {
        void onItemClick(int position, String tagContent);
    }
}
