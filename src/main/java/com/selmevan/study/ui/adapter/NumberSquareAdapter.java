/*
 * Shows a list of integers as square cells, each cell's side taken from the screen width and a
 * column count set through setDataIndex. Each bind records its holder and clears the selected
 * state of every recorded holder. It then sets the number and a click handler and sizes the text
 * view. setData empties the record before replacing the data. setDataIndex must receive a positive
 * count before any row binds.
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
import com.selmevan.study.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class NumberSquareAdapter extends BaseRecyAdapter<Integer> {

    /**
     * Holders bound since the last setData call; a rebound holder is added again, so entries may
     * repeat.
     */
    private List<ItemViewHolder> itemViewHolders;
    private int index;

    public NumberSquareAdapter () {
        this.itemViewHolders = new ArrayList<>();
    }

    @Override
    public void setData(List<Integer> data) {
        itemViewHolders.clear();
        super.setData(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_number_square, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolders.add(itemViewHolder);
        Integer bean = getItem(position);
        if(bean != null){
            // Clearing the selected state on every recorded row means no row stays marked selected
            // after any bind.
            for (ItemViewHolder holder1 : itemViewHolders) {
                holder1.itemView.setSelected(false);
            }
            itemViewHolder.tvData.setText(String.valueOf(bean));
            // The handler reports the position captured at bind time to mOnItemClickListener,
            // inherited from BaseRecyAdapter, and does nothing when none is set.
            itemViewHolder.llData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
        }
        // The screen width less the dp_62 margin is split into index equal columns. For a 1080px
        // screen with dp_62 at 186px and index 6, each cell is (1080 - 186) / 6 = 149px square. An
        // index of 0 makes the division throw ArithmeticException.
        int width = DisplayUtil.getScreenWidth(MyApplication.getAppContext()) - (int)(MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_62));
        int itemWidth = width / index;
        itemViewHolder.tvData.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemWidth));
    }

    public void setDataIndex(int item) {
        this.index = item;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_data)
        LinearLayout llData;
        @BindView(R.id.tv_data)
        TextView tvData;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
