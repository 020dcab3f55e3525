/*
 * Shows detection steps as a vertical list, joining each row to the next with a connector line.
 * Each row shows either a coloured circular label with the item's id or a tick or cross image.
 * Rows are bound by onBindViewHolder from the list passed to setData, which also empties the list
 * of holders this adapter keeps.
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
import com.selmevan.study.bean.EquipmentDetectionBean;

import java.util.ArrayList;
import java.util.List;

public class EquipmentDetectionProcessAdapter extends BaseRecyAdapter<EquipmentDetectionBean> {

    private int index;
    /**
     * Each bind appends its holder, so one recycled holder bound several times is held several
     * times; only setData empties it.
     */
    private List<ItemViewHolder> itemViewHolders = new ArrayList<>();

    @Override
    public void setData(List<EquipmentDetectionBean> data) {
        itemViewHolders.clear();
        super.setData(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_equipment_detection_process, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if(holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            itemViewHolders.add(viewHolder);
            EquipmentDetectionBean bean = getItem(position);
            // Hides the connector only on the last row: with four items, position 3 hides it and
            // positions 0 to 2 show it. The else branch matters because a recycled holder may
            // still carry GONE from an earlier last row.
            if (position == getData().size() - 1) {
                viewHolder.lineView.setVisibility(View.GONE);
            } else {
                viewHolder.lineView.setVisibility(View.VISIBLE);
            }
            // Types 1 and 2 show the label with different backgrounds, and types 3 and 4 replace
            // it with the tick or cross image. Any other type leaves both views as the recycled
            // holder last had them.
            if (bean.getType() == 1) {
                viewHolder.rivResultBg.setVisibility(View.GONE);
                viewHolder.descLayout.setVisibility(View.VISIBLE);
                viewHolder.descLayout.setBackgroundResource(R.drawable.shape_circle_5d79fe_21);
                viewHolder.descTv.setText(bean.getId());
            } else if (bean.getType() == 2) {
                viewHolder.rivResultBg.setVisibility(View.GONE);
                viewHolder.descLayout.setVisibility(View.VISIBLE);
                viewHolder.descLayout.setBackgroundResource(R.drawable.shape_circle_c3caec_21);
                viewHolder.descTv.setText(bean.getId());
            } else if (bean.getType() == 3) {
                viewHolder.rivResultBg.setVisibility(View.VISIBLE);
                viewHolder.descLayout.setVisibility(View.GONE);
                viewHolder.rivResultBg.setImageResource(R.mipmap.ic_right_green);
            } else if (bean.getType() == 4) {
                viewHolder.rivResultBg.setVisibility(View.VISIBLE);
                viewHolder.descLayout.setVisibility(View.GONE);
                viewHolder.rivResultBg.setImageResource(R.mipmap.ic_wrong_red);
            }
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.line_view)
        View lineView;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.desc_layout)
        LinearLayout descLayout;
        @BindView(R.id.riv_result_bg)
        ResizableImageView rivResultBg;

        public ItemViewHolder(View view) {
            super(view);
            // Fills the four annotated fields through the matching view binding class; a missing
            // view throws here.
            ButterKnife.bind(this, view);
        }
    }

    public void setDataIndex(int index) {
        this.index = index;
    }

}
