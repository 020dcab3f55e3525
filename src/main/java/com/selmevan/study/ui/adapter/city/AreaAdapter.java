/*
 * Binds the innermost level of the nested CityJsonBean tree, each ChildrenBean, into a row that
 * shows its name in R.id.textview.
 */
package com.selmevan.study.ui.adapter.city;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.study.R;
import com.selmevan.study.bean.CityJsonBean;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<CityJsonBean.ChildrenBeanX.ChildrenBean, BaseViewHolder> {

    public AreaAdapter(int layoutResId, List<CityJsonBean.ChildrenBeanX.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityJsonBean.ChildrenBeanX.ChildrenBean item) {
        helper.setText(R.id.textview, item.getName());
        // The status flag picks one of two fixed colours, and both branches set a colour, so a
        // reused row never keeps the previous item's tint.
        helper.setTextColor(R.id.textview, Color.parseColor(item.isStatus() ? "#5D77FD" : "#616771"));
    }
}
