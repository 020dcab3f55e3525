/*
 * Displays one recorded training value per row: its type name, and its current value followed
 * directly by its unit.
 */
package com.selmevan.study.ui.adapter.quick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SensoryTrainBean;

/**
 * 训练练习训练条目记录
 */
public class SensoryRecordSubAdapter extends BaseQuickAdapter<SensoryTrainBean.GameDataBean.VideoSenseConfValListArrBeanX, BaseViewHolder> {

    public SensoryRecordSubAdapter() {
        super(R.layout.item_sensor_train_record_sub);
    }

    @Override
    protected void convert(BaseViewHolder helper, SensoryTrainBean.GameDataBean.VideoSenseConfValListArrBeanX item) {
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();

        // The value and unit are joined with no space, so a value of 12 with unit "cm" shows as
        // "12cm".
        helper.setText(R.id.tv_name, item.getTrainTypeName())
                .setText(R.id.tv_value, item.getCurVal() + item.getUnit());

    }
}
