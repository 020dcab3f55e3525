/*
 * Binds balance withdrawal records into the same item_withdraw_record row that the account-centre
 * withdrawals use, with a holder that caches the amount, time and status views. The amount is
 * formatted, the time line joins the apply date and the way, and only the status code picks the
 * label.
 */
package com.selmevan.study.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.BalanceResponse;

/**
 * Balance withdrawals: amount, application date and way, and the state ("3" arrived, otherwise
 * submitted, as the tabs of BalanceWithdrawalActivity).
 */
public class BalanceCashAdapter extends BaseRecyAdapter<BalanceResponse.WithdrawsBean> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_record, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        BalanceResponse.WithdrawsBean item = getItem(position);
        // Same amount rule as the other withdrawal list: 50.00 becomes 50元, and a null withdraw
        // leaves the text empty.
        viewHolder.tvValue.setText(item.getWithdraw() == null ? "" : item.getWithdraw().stripTrailingZeros().toPlainString() + "元");
        // The way is added after a space only when it is non-null, e.g. a date and a way give
        // "date way", while a null way leaves just the date.
        viewHolder.tvTime.setText(item.getApplyDate() + (item.getWithdrawWay() == null ? "" : " " + item.getWithdrawWay()));
        // Writing "3".equals(status) lets a null status fall to the submitted label without
        // throwing. An arrived row with no withdraw date ends in the label and its trailing space.
        viewHolder.tvStatus.setText("3".equals(item.getStatus()) ? "已到账 " + (item.getWithdrawDate() == null ? "" : item.getWithdrawDate()) : "已提交");
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tvValue;
        final TextView tvTime;
        final TextView tvStatus;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvValue = itemView.findViewById(R.id.tv_value);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
            StrUtils.numTypeFace(tvValue);
        }
    }
}
