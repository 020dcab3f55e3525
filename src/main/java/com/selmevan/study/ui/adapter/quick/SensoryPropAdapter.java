/*
 * Lists the props a training needs. Each row shows the prop name, its quantity prefixed with "x",
 * and its picture loaded through the Glide helper.
 */
package com.selmevan.study.ui.adapter.quick;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SensoryTrainBean;

public class SensoryPropAdapter extends BaseQuickAdapter<SensoryTrainBean.FormatVideoArrBean.PropsBean, BaseViewHolder> {

    public SensoryPropAdapter() {
        super(R.layout.item_sensory_prop);
    }

    @Override
    protected void convert(BaseViewHolder helper, SensoryTrainBean.FormatVideoArrBean.PropsBean item) {
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();

        // The quantity is concatenated after "x", so a quantity of 3 displays as "x3".
        helper.setText(R.id.tv_prop, item.getPropName())
                .setText(R.id.tv_count, "x" + item.getQuantity());

        GlideUtil.loadImage(getContext(), item.getPicUrl(), (ImageView) helper.getView(R.id.iv_cover));

    }
}
