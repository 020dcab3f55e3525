/*
 * Turns each withdrawal record into one item_withdraw_record row, with a small holder that caches
 * its three text views. A bind reads the record's amount, apply time and account time. Only the
 * account time decides whether the pending label or the arrived label shows.
 */
package com.selmevan.study.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.WithdrawRecordResponse;

/**
 * Withdrawals of the account centre: amount, time applied and, once paid, the time it arrived.
 */
public class AccountCenterCashAdapter extends BaseRecyAdapter<WithdrawRecordResponse.PageInfoBean.ListBean> {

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
        WithdrawRecordResponse.PageInfoBean.ListBean item = getItem(position);
        // stripTrailingZeros followed by toPlainString drops trailing zeros without falling into
        // exponent form: 100.00 shows as 100元 and 12.50 as 12.5元. A null amount leaves the field
        // empty instead of printing null.
        viewHolder.tvValue.setText(item.getAmount() == null ? "" : item.getAmount().stripTrailingZeros().toPlainString() + "元");
        viewHolder.tvTime.setText(item.getApplyTime());
        // A null or empty account time means the money has not arrived, so the pending label
        // shows. Otherwise the arrived label is followed by a space and that time.
        viewHolder.tvStatus.setText(TextUtils.isEmpty(item.getAccountTime()) ? "处理中" : "已到账 " + item.getAccountTime());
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
            // Only the amount gets the StrUtils.numTypeFace font; time and status keep the
            // layout's font.
            StrUtils.numTypeFace(tvValue);
        }
    }
}
