/*
 * Shows one game action per row with its name. Under the name sits a nested list of that action's
 * recorded values, bound through SensoryRecordSubAdapter.
 */
package com.selmevan.study.ui.adapter.quick;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SensoryTrainBean;

/**
 * 训练练习
 */
public class SensoryRecordReportSubAdapter extends BaseQuickAdapter<SensoryTrainBean.GameDataBean,
        BaseViewHolder> {
    public SensoryRecordReportSubAdapter() {
        super(R.layout.item_sensor_train_record_report_sub);
    }

    @Override
    protected void convert(BaseViewHolder helper, SensoryTrainBean.GameDataBean item) {
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();


        helper.setText(R.id.tv_name, item.getActionName());

        // Each bind builds a new sub-adapter and layout manager, so a recycled row never keeps the
        // previous action's values.
        RecyclerView rv = helper.getView(R.id.rv_record);
        SensoryRecordSubAdapter adapter = new SensoryRecordSubAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        adapter.setList(item.getVideoSenseConfValListArr());

    }
}
