/*
 * Binds the top level of the CityJsonBean tree into rows, one name per CityJsonBean, with the same
 * text view and two-colour scheme as the city and area lists.
 */
package com.selmevan.study.ui.adapter.city;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.study.R;
import com.selmevan.study.bean.CityJsonBean;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<CityJsonBean, BaseViewHolder> {

    public ProvinceAdapter(int layoutResId, List<CityJsonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityJsonBean item) {
        helper.setText(R.id.textview, item.getName());
        // The colour is set on every bind because rows are reused; status true takes the first
        // colour.
        helper.setTextColor(R.id.textview, Color.parseColor(item.isStatus() ? "#5D77FD" : "#616771"));
    }
}
