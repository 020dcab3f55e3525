/*
 * Shows one explanation line per row, inside the nested list that SensoryExplainAdapter creates
 * when an entry has no picture.
 */
package com.selmevan.study.ui.adapter.quick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.study.R;

/**
 * 知觉探秘训练详情-说明条目列表
 */
public class SensoryExplainSubAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SensoryExplainSubAdapter() {
        super(R.layout.item_sensory_explain_sub);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();

        // The string is displayed as given, with no numbering added.
        helper.setText(R.id.tv_name, item);
    }
}
