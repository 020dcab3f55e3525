/*
 * Declares a list of game-data rows inflated from item_sensor_train_record_new. convert binds no
 * data, so each row shows only what its layout itself contains.
 */
package com.selmevan.study.ui.adapter.quick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SensoryTrainBean;

public class SensoryTrainRecordAdapter extends BaseQuickAdapter<SensoryTrainBean.GameDataBean,
        BaseViewHolder> {

    public SensoryTrainRecordAdapter() {
        super(R.layout.item_sensor_train_record_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, SensoryTrainBean.GameDataBean item) {
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();


    }
}
