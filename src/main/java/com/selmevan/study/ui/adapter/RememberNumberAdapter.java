/*
 * Lays out a row of number cells from RememberNumberBean items. Each bind sets the cell's text,
 * hides the divider after the last cell and gives every cell an equal share of the screen width.
 * That share depends on the count passed to setDataIndex, which must be positive before any cell
 * binds.
 */
package com.selmevan.study.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.RememberNumberBean;
import com.selmevan.study.utils.DisplayUtil;

public class RememberNumberAdapter extends BaseRecyAdapter<RememberNumberBean> {

    /**
     * Number of cells sharing the row width; zero makes the width division throw
     * ArithmeticException.
     */
    private int index;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remember_number, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        RememberNumberBean rememberNumberBean = getItem(position);
        if (rememberNumberBean != null) {
            if ("？".equals(rememberNumberBean.getShowNumber())) {
                itemViewHolder.tvRememberNumber.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.colorWhite));
            } else {
                itemViewHolder.tvRememberNumber.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.colorWhite));
            }
            itemViewHolder.tvRememberNumber.setText(rememberNumberBean.getShowNumber());
        }
        // Only the last cell hides its end line; the else branch shows the line again on a
        // recycled view that was last before.
        if (position == getItemCount() - 1) {
            itemViewHolder.endLine.setVisibility(View.GONE);
        } else {
            itemViewHolder.endLine.setVisibility(View.VISIBLE);
        }
        // A cell's width is the screen width less the dp_76 margin and less one dp_1 divider
        // between each pair of cells, split into index parts. With a 1080px screen, dp_76 at
        // 228px, dp_1 at 3px and index 4, that is (852 - 9) / 4 = 210px. The height wraps the
        // content.
        int width = DisplayUtil.getScreenWidth(MyApplication.getAppContext()) - (int) (MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_76));
        int width2 = (int) (MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_1)) * (index - 1);
        width = (width - width2) / index;
        itemViewHolder.itemLayout.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setDataIndex(int item) {
        this.index = item;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_remember_number)
        TextView tvRememberNumber;
        @BindView(R.id.item_layout)
        LinearLayout itemLayout;
        @BindView(R.id.end_line)
        View endLine;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
