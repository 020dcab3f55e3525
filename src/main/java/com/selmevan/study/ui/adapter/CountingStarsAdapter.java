/*
 * Lists Integer items as rows that each show or hide one star image. Each row inflates item_stars
 * and is bound through ItemViewHolder.
 */
package com.selmevan.study.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.study.R;

public class CountingStarsAdapter extends BaseRecyAdapter<Integer> {


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stars, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final ItemViewHolder itemHolder = ((ItemViewHolder) holder);
        Integer integer = getItem(position);
        // The star shows only when a row's value equals its own position: for items [0, 5, 2],
        // rows 0 and 2 show it and row 1 hides it. The else branch matters for recycled rows, and
        // a null item would throw on intValue.
        if(position == integer.intValue()){
            itemHolder.ivStar.setVisibility(View.VISIBLE);
        }else {
            itemHolder.ivStar.setVisibility(View.GONE);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_star)
        ImageView ivStar;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
