/*
 * Lists ChildGradeResponse entries as item_text rows showing each grade's getGradeName, and
 * reports the tapped position through the base adapter's mOnItemClickListener. The holder caches
 * the one text view, so a bind sets only the text and the click handler.
 */
package com.selmevan.study.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.ui.adapter.base.OnItemClickListener;
import com.selmevan.study.R;

import com.selmevan.study.bean.response.ChildGradeResponse;

/**
 * School grades to pick from, by name.
 */
public class SelectGradeAdapter extends BaseRecyAdapter<ChildGradeResponse> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Only the grade name is shown; the rest of the entry stays in the adapter's data at this
        // position.
        viewHolder.tvText.setText(getItem(position).getGradeName());
        // Attached on every bind so a recycled row never keeps an older handler. The listener is
        // read at tap time, and none set means the tap does nothing.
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

    /**
     * Gives callers a typed, position-only callback that matches the base listener's onItemClick.
     */
    public interface OnRecodeItemClickListener extends OnItemClickListener {
        @Override
        void onItemClick(int position);
    }
}
