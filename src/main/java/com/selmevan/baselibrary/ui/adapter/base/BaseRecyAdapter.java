package com.selmevan.baselibrary.ui.adapter.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T. Subclasses create and bind their own holders and send
 * taps to {@link #mOnItemClickListener} themselves.
 */
public abstract class BaseRecyAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();
    protected OnItemClickListener mOnItemClickListener;

    public BaseRecyAdapter() {
    }

    public BaseRecyAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Shows the given list (kept, not copied) and redraws.
     */
    public void setData(List<T> data) {
        mDataList = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataList;
    }

    /**
     * Drops the current list; the caller redraws.
     */
    public void clearData() {
        mDataList = new ArrayList<>();
    }

    public T getItem(int position) {
        return mDataList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }
}
