/*
 * Drives a numeric keypad from a list of entities. Item type 1 uses the value-key layout and shows
 * the entity's content in the numeric typeface, and type 2 uses the back-key layout.
 */
package com.selmevan.study.ui.adapter.quick;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.ui.adapter.entity.NumKeyBoardEntity;

import java.util.List;

public class NumKeyBoardAdapter extends BaseMultiItemQuickAdapter<NumKeyBoardEntity, BaseViewHolder> {
    public NumKeyBoardAdapter(List<NumKeyBoardEntity> data) {
        super(data);
        // The base multi-item adapter chooses a layout by each entity's item type, so entities
        // must report 1 or 2 to get one of these layouts.
        addItemType(1, R.layout.item_num_keyboard);
        addItemType(2, R.layout.item_num_keyboard_back);
    }

    @Override
    protected void convert(BaseViewHolder helper, NumKeyBoardEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                StrUtils.numTypeFace((TextView) helper.getView(R.id.tv_value));
                helper.setText(R.id.tv_value, item.getContent());
                break;
            // The back key's layout needs no data bound to it.
            case 2:
                //nothing to do
                break;
        }
    }

}
