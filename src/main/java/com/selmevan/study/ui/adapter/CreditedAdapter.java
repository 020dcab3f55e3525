/*
 * Shows a list of commission entries, one item_credited row per CreditedResponse.DistributorsBean.
 * Each row shows the distributor's mobile, the course name, the transaction time and the
 * commission with a leading plus sign.
 */
package com.selmevan.study.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CreditedResponse;

public class CreditedAdapter extends BaseRecyAdapter<CreditedResponse.DistributorsBean> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credited, parent, false);
        // There is one row type, so viewType is ignored.
        RecyclerView.ViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast needs no check, because onCreateViewHolder creates only ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        CreditedResponse.DistributorsBean bean = getItem(position);
        // A null bean leaves the row's text as it was, which on a recycled holder is the previous
        // row's text.
        if (bean != null) {
            itemHolder.tvPhone.setText(bean.getDistributorMobile());
            itemHolder.tvCourseName.setText(bean.getCourseName());
            itemHolder.tvTime.setText(bean.getTransDateTime());
            // toPlainString writes the commission without exponent notation, and "+" is prepended,
            // e.g. "+12.50".
            itemHolder.tvIncome.setText("+" + bean.getCommission().toPlainString());
        }

    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_income)
        TextView tvIncome;
        @BindView(R.id.tv_level)
        TextView tvLevel;


        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
