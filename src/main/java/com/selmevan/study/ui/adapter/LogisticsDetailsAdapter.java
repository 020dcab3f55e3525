/*
 * Shows logistics trace entries as a vertical timeline in a RecyclerView. Each row shows a date, a
 * time, an address and an optional remark. The row at position 0 shows an arrival icon instead of
 * the circle marker, and the last row hides its connecting line.
 */
package com.selmevan.study.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.LogisticsDetailsResponse;

public class LogisticsDetailsAdapter extends BaseRecyAdapter<LogisticsDetailsResponse.UpLogisticTraceListBean> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistics_details, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Cast without a check: onCreateViewHolder only ever returns ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        LogisticsDetailsResponse.UpLogisticTraceListBean item = getItem(position);
        // A null item leaves the row showing whatever it was last bound with.
        if (item != null) {
            itemHolder.tvDate.setText(item.getAcceptDateStr());
            itemHolder.tvTime.setText(item.getAcceptTimeStr());
            // The remark row is hidden when the remark is null or empty, and shown again on rebind
            // when it has text.
            if (TextUtils.isEmpty(item.getRemark())) {
                itemHolder.tvRemark.setVisibility(View.GONE);
            } else {
                itemHolder.tvRemark.setVisibility(View.VISIBLE);
                itemHolder.tvRemark.setText(item.getRemark());
            }
            itemHolder.tvAddress.setText(item.getAcceptStation());
            // With three entries, positions 0 and 1 show the line and position 2 hides it; with a
            // single entry, that row both hides the line and shows the arrival icon.
            if (position == mDataList.size() - 1) {
                itemHolder.viewLine.setVisibility(View.GONE);
            } else {
                itemHolder.viewLine.setVisibility(View.VISIBLE);
            }
            // Only the first row gets the arrival icon; every other row shows the circle marker.
            if (position == 0) {
                itemHolder.rivNodeArrive.setVisibility(View.VISIBLE);
                itemHolder.layoutCircle.setVisibility(View.GONE);
            } else {
                itemHolder.rivNodeArrive.setVisibility(View.GONE);
                itemHolder.layoutCircle.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * ButterKnife fills these fields in the constructor through the matching binding class.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.riv_node_arrive)
        ResizableImageView rivNodeArrive;
        @BindView(R.id.layout_circle)
        LinearLayout layoutCircle;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
