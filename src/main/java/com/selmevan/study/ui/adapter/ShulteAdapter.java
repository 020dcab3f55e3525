/*
 * Shows each grid cell's text, tints it with the bean's color when one is set, and fades cells
 * whose bean is marked right to 30% opacity. Taps are forwarded by position to the listener held
 * by the base adapter. The adapter never changes a bean, so a cell fades only after its bean is
 * updated elsewhere and the row is rebound.
 */
package com.selmevan.study.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.study.R;
import com.selmevan.study.bean.ShulteBean;

/**
 * The cells of a Schulte grid. A cell already tapped in the right order (easy mode marks it) is
 * faded; every tap goes to the item click listener.
 */
public class ShulteAdapter extends BaseRecyAdapter<ShulteBean> {

    public ShulteAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shulte_cell, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        ShulteBean bean = getItem(position);
        viewHolder.tvText.setText(bean.getName());
        // A color of 0 leaves the text color as it is.
        if (bean.getColor() != 0) {
            viewHolder.tvText.setTextColor(bean.getColor());
        }
        // Alpha is set both ways, so a recycled faded cell turns opaque again for a bean that is
        // not yet right.
        viewHolder.itemView.setAlpha(bean.isRight() ? 0.3f : 1f);
        // The bound position is captured, so a tap reports the index the cell had when it was last
        // bound.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tvText;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tv_text);
        }
    }
}
