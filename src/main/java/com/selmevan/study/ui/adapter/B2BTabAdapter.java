/*
 * Shows a row of text tabs in which one tab is highlighted with a white background, dark text and
 * a triangle marker. During binding, the highlighted position comes from index, which setDataIndex
 * sets. A tap restyles every holder in itemViewHolders to the plain look, then marks the tapped
 * one and reports its position to mOnItemClickListener.
 */
package com.selmevan.study.ui.adapter;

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
import com.selmevan.study.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class B2BTabAdapter extends BaseRecyAdapter<String> {

    /**
     * Gathers each holder as it is bound, so a click can restyle all of them. A holder is appended
     * on every bind, and setData empties the list.
     */
    private List<ItemViewHolder> itemViewHolders = new ArrayList<>();

    /**
     * The position drawn as selected during binding. It defaults to 0, so the first tab is
     * highlighted until setDataIndex sets another value.
     */
    private int index;

    @Override
    public void setData(List<String> data) {
        // Old holders are dropped before the new data is applied, and the list refills as rows are
        // bound again.
        itemViewHolders.clear();
        super.setData(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_b2b_tab, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder viewHolder = (ItemViewHolder) holder;
            itemViewHolders.add(viewHolder);

            String response = getItem(position);
            viewHolder.descTv.setText(response);
            // Only this bind-time check reads index. A click changes the styles directly and
            // leaves index unchanged, so a later rebind restyles the rows from index again.
            if (position == index) {
                viewHolder.rivTriangleUp.setVisibility(View.VISIBLE);
                viewHolder.itemLayout.setBackgroundResource(R.drawable.shape_white_19);
                viewHolder.descTv.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_303030));
            } else {
                viewHolder.rivTriangleUp.setVisibility(View.GONE);
                viewHolder.itemLayout.setBackgroundResource(R.drawable.shape_99ffffff_19);
                viewHolder.descTv.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_99FFFFFF));
            }

            viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every collected holder is reset first and the tapped one is styled
                    // afterwards, which leaves a single highlighted row among those collected.
                    for (ItemViewHolder viewHolder : itemViewHolders) {
                        viewHolder.rivTriangleUp.setVisibility(View.GONE);
                        viewHolder.itemView.setSelected(false);
                        viewHolder.itemLayout.setBackgroundResource(R.drawable.shape_99ffffff_19);
                        viewHolder.descTv.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_99FFFFFF));
                    }

                    viewHolder.rivTriangleUp.setVisibility(View.VISIBLE);
                    viewHolder.itemView.setSelected(true);
                    viewHolder.itemLayout.setBackgroundResource(R.drawable.shape_white_19);
                    viewHolder.descTv.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_303030));

                    if (mOnItemClickListener != null) {
                        // Passes the position captured when this row was bound.
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });

        }
    }

    /**
     * Only stores the value. Rows use it the next time they are bound, so the caller must trigger
     * a rebind for a list already on screen to change.
     */
    public void setDataIndex(int index){
        this.index = index;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_layout)
        LinearLayout itemLayout;
        @BindView(R.id.tv_desc)
        TextView descTv;
        @BindView(R.id.riv_triangle_up)
        ResizableImageView rivTriangleUp;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
