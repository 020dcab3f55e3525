/*
 * Renders CourseLabelBean entries in the larger item_course_large_label layout. It keeps the
 * course label list's HTML text, selection look, padding and fading rules. There is no click
 * wrapper here, so the beans' select flags change only where the caller sets them.
 */
package com.selmevan.study.ui.adapter.quick;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.ContentUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.CourseLabelBean;

public class CourseLargeLabelAdapter extends BaseQuickAdapter<CourseLabelBean, BaseViewHolder> {

    public CourseLargeLabelAdapter() {
        super(R.layout.item_course_large_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseLabelBean item) {
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        TextView tvLabel = helper.getView(R.id.tv_label);
        tvLabel.setText(Html.fromHtml(item.getLabel()));
        tvLabel.setSelected(item.isSelect());
        StrUtils.numTypeFace(tvLabel);
        int dp22 = (int) ContentUtils.getDimension(R.dimen.dp_22);
        int dp15 = (int) ContentUtils.getDimension(R.dimen.dp_15);
        // A label that contains an HTML line break gets dp_9/dp_8 padding rather than dp_22/dp_15.
        if (item.getLabel().contains("<br/>")) {
            dp22 = (int) ContentUtils.getDimension(R.dimen.dp_9);
            dp15 = (int) ContentUtils.getDimension(R.dimen.dp_8);
        }
        tvLabel.setPadding(dp22, dp15, dp22, dp15);
        tvLabel.setAlpha(item.isInvalid() ? 0.5f : 1f);
    }

    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
    }
}
