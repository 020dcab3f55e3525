/*
 * Binds the middle level of the CityJsonBean tree, each ChildrenBeanX, into a row that shows its
 * name, tinted by its status flag.
 */
package com.selmevan.study.ui.adapter.city;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.study.R;
import com.selmevan.study.bean.CityJsonBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityJsonBean.ChildrenBeanX, BaseViewHolder> {

    public CityAdapter(int layoutResId, List<CityJsonBean.ChildrenBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityJsonBean.ChildrenBeanX item) {
        helper.setText(R.id.textview, item.getName());
        // Color.parseColor only ever gets one of these two constant strings; status true takes the
        // first colour.
        helper.setTextColor(R.id.textview, Color.parseColor(item.isStatus() ? "#5D77FD" : "#616771"));
    }
}
