/*
 * Generic RecyclerView adapter over a fixed list. A subclass supplies the row layout through
 * getLayout and fills each row through getView, which receives the row's root view, its position
 * and its item.
 */
package com.selmevan.study.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

public abstract class BriefAdapter<T> extends RecyclerView.Adapter {

    private List<T> mData;

    public BriefAdapter(List<T> data) {
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayout(), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getView receives the item at the same index, so mData must hold more than position
        // items. getItemCount returns 0 for a null list, so no bind happens in that case.
        getView(((ViewHolder) holder).getView(), position, mData.get(position));
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }
    }

    public abstract int getLayout();

    public abstract void getView(View itemView, int position, T data);
}
