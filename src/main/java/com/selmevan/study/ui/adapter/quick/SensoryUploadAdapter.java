/*
 * Lists each training action for value entry. A row shows the action name and a nested list where
 * SensoryUploadSubAdapter gives each configured value a seek bar, so edits land in that action's
 * value objects.
 */
package com.selmevan.study.ui.adapter.quick;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SensoryTrainBean;

public class SensoryUploadAdapter extends BaseQuickAdapter<SensoryTrainBean.FormatVideoArrBean,
        BaseViewHolder> {
    public SensoryUploadAdapter() {
        super(R.layout.item_sensor_train_record_upload);
    }

    @Override
    protected void convert(BaseViewHolder helper, SensoryTrainBean.FormatVideoArrBean item) {
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();


        helper.setText(R.id.tv_name, item.getActionName());

        // The nested list gets a new adapter and layout manager on each bind. It is filled from
        // the item's value list, whose elements the sub-adapter then changes.
        RecyclerView rv = helper.getView(R.id.rv_record);
        SensoryUploadSubAdapter adapter = new SensoryUploadSubAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        adapter.setList(item.getVideoSenseConfValListArr());

    }
}
