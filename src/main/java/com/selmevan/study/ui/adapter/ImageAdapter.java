/*
 * Shows a list of image URLs as image rows, loading each with Glide and reporting taps through an
 * ItemClickCallBack. onCreateViewHolder inflates item_image and keeps the row in the view field.
 * onBindViewHolder loads the item into mImageView, tags mItemLayout with the same string and sets
 * a click listener that passes the position and that tag to the callback.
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

public class ImageAdapter extends BaseRecyAdapter<String> {

    /**
     * Read when a row is tapped, not when it is bound, so a callback set or replaced after binding
     * still receives clicks from rows already on screen.
     */
    private ItemClickCallBack clickCallBack;

    /**
     * Holds the row from the latest onCreateViewHolder call; binding uses it only for the Context
     * handed to Glide.
     */
    View view;

    public ImageAdapter(Context context) {
        super(context);
    }

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder,position);
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            String item = getItem(position);
            Glide.with(view.getContext()).load(item).into(viewHolder.mImageView);
            viewHolder.mItemLayout.setTag(item);
            viewHolder.mItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickCallBack != null) {
                        // The url argument is the item layout's tag, which holds the item string
                        // that was loaded.
                        clickCallBack.onItemClick(position, (String) viewHolder.mItemLayout.getTag());
                    }
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView mImageView;
        @BindView(R.id.item_layout)
        LinearLayout mItemLayout;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,  itemView);
        }
    }

    public interface ItemClickCallBack {
        void onItemClick(int position, String url);
    }
}
