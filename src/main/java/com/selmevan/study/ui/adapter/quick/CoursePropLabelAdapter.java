/*
 * Shows CoursePriceBean entries as single-choice tags that read either "包含" (include) or "不包含"
 * (not include). The click wrapper marks only the clicked bean as selected and redraws before
 * forwarding the click. convert then renders each tag from its flag.
 */
package com.selmevan.study.ui.adapter.quick;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.ContentUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CoursePriceBean;

import java.util.List;

public class CoursePropLabelAdapter extends BaseQuickAdapter<CoursePriceBean, BaseViewHolder> {

    private int selectPosition;

    public CoursePropLabelAdapter() {
        super(R.layout.item_course_prop_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CoursePriceBean item) {
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        TextView tvLabel = helper.getView(R.id.tv_label);
        tvLabel.setSelected(item.isSelect());
        StrUtils.numTypeFace(tvLabel);
        // Only a remark exactly equal to "include" gives "包含"; null, empty or any other value
        // gives "不包含".
        tvLabel.setText("include".equals(item.getRemark()) ? "包含" : "不包含");
        int dp22 = (int) ContentUtils.getDimension(R.dimen.dp_22);
        int dp15 = (int) ContentUtils.getDimension(R.dimen.dp_15);
        // The padding here is always dp_22/dp_15, with no line-break case as in the label
        // adapters.
        tvLabel.setPadding(dp22, dp15, dp22, dp15);
    }

    @Override
    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CoursePriceBean> list = adapter.getData();
                // This wrapper records the selection only in the beans' flags, after clearing all
                // the others.
                for (int i = 0; i < list.size(); i++) {
                    ((CoursePriceBean) list.get(i)).setSelect(i == position);
                }
                adapter.notifyDataSetChanged();
                listener.onItemClick(adapter, view, position);
            }
        });
    }

    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
    }
}
