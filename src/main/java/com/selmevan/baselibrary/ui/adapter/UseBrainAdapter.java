/*
 * Binds each CommonBean to one item_use_brain row, writing its name and content into the row's two
 * text views.
 */
package com.selmevan.baselibrary.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.R;
import com.selmevan.baselibrary.bean.CommonBean;

/**
 * Rows of the brain-use tip: each shows a name and its explanation.
 */
public class UseBrainAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {

    public UseBrainAdapter() {
        super(R.layout.item_use_brain);
    }

    /**
     * Runs for each bound row; helper holds the views of the layout given to super in the
     * constructor.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommonBean item) {
        helper.setText(R.id.tv_use_brain_name, item.getName());
        helper.setText(R.id.tv_use_brain_content, item.getContent());
    }
}
