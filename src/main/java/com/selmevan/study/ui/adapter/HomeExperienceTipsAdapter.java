/*
 * Shows a list of tip strings in a RecyclerView, one TextView row per entry. onCreateViewHolder
 * inflates the row, and the holder fills tvTips through ButterKnife; onBindViewHolder then reads
 * the string for the position from the base adapter's data and writes it into that view.
 */
package com.selmevan.study.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.study.R;

public class HomeExperienceTipsAdapter extends BaseRecyAdapter<String> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_experience_tips, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        String item = getItem(position);
        // Null or empty entries clear the text, so a recycled row does not keep its previous tip.
        if (!TextUtils.isEmpty(item)){
            viewHolder.tvTips.setText(item);
        } else {
            viewHolder.tvTips.setText("");
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tips)
        TextView tvTips;
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
