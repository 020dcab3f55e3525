/*
 * Lists detection results, one row per item with its icon, its name and a normal or abnormal
 * verdict. Rows come from the list passed to setData, which also empties the holders this adapter
 * records on every bind.
 */
package com.selmevan.study.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.EquipmentDetectionBean;

import java.util.ArrayList;
import java.util.List;

public class EquipmentDetectionResultAdapter extends BaseRecyAdapter<EquipmentDetectionBean> {

    private int index;

    private List<ItemViewHolder> itemViewHolders = new ArrayList<>();

    @Override
    public void setData(List<EquipmentDetectionBean> data) {
        itemViewHolders.clear();
        super.setData(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_equipment_detection_result, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Appended on every bind and emptied only by setData, so a recycled holder can appear
            // more than once.
            itemViewHolders.add(viewHolder);
            EquipmentDetectionBean bean = getItem(position);
            // getIcon is used directly as a drawable resource id, so it must name a valid
            // resource.
            viewHolder.rivTypeBg.setImageResource(bean.getIcon());
            viewHolder.typeNameTv.setText(bean.getName());
            // Only types 3 and 4 set the result image and status. For any other type these two
            // views keep whatever a recycled holder last showed, while the icon and name are
            // always refreshed.
            if (bean.getType() == 3) {//正常
                viewHolder.rivDetectionResult.setImageResource(R.mipmap.ic_right_green);
                viewHolder.detectionStatusTv.setText("正常");
                // The colour is resolved through the application context rather than the row's own
                // context: green here for normal, and red below for abnormal.
                viewHolder.detectionStatusTv.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_9BD328));
            } else if (bean.getType() == 4) {//不正常
                viewHolder.rivDetectionResult.setImageResource(R.mipmap.ic_wrong_red);
                viewHolder.detectionStatusTv.setText("不正常");
                viewHolder.detectionStatusTv.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_EF695F));
            }
        }

    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv_type_bg)
        ResizableImageView rivTypeBg;
        @BindView(R.id.type_name_tv)
        TextView typeNameTv;
        @BindView(R.id.riv_detection_result)
        ResizableImageView rivDetectionResult;
        @BindView(R.id.detection_status_tv)
        TextView detectionStatusTv;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setDataIndex(int index) {
        this.index = index;
    }

}
