/*
 * Presents CourseLabelBean entries as HTML-formatted, single-choice labels in the
 * item_course_label layout. The click wrapper keeps selection in two places together: the beans'
 * select flags, which convert renders, and selectPosition, which getSelectItem reads. Invalid
 * labels are faded and ignored on click, so the caller's listener only hears about clicks on valid
 * labels.
 */
package com.selmevan.study.ui.adapter.quick;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.ContentUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.CourseLabelBean;

import java.util.List;

public class CourseLabelAdapter extends BaseQuickAdapter<CourseLabelBean, BaseViewHolder> {

    /**
     * Zero until a valid label is clicked, so by default getSelectItem returns the first item.
     */
    private int selectPosition;

    public int getSelectPosition() {
        return selectPosition;
    }

    public CourseLabelAdapter() {
        super(R.layout.item_course_label);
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
        // Two-line labels marked with an HTML line break take the tighter dp_9/dp_8 padding; all
        // others use dp_22/dp_15.
        if (item.getLabel().contains("<br/>")) {
            dp22 = (int) ContentUtils.getDimension(R.dimen.dp_9);
            dp15 = (int) ContentUtils.getDimension(R.dimen.dp_8);
        }
        tvLabel.setPadding(dp22, dp15, dp22, dp15);
        tvLabel.setAlpha(item.isInvalid() ? 0.5f : 1f);
    }

    /**
     * Reads the item at selectPosition; clicks update this field along with the beans' select flags.
     */
    public CourseLabelBean getSelectItem() {
        return getItem(selectPosition);
    }

    @Override
    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //无效标签不可点击
                if (((CourseLabelBean) adapter.getData().get(position)).isInvalid()) {
                    return;
                }
                List<CourseLabelBean> list = adapter.getData();
                // Every flag is written, not only the clicked one, so the previous choice is
                // cleared. notifyDataSetChanged then rebinds all rows so the old label loses its
                // selected look.
                for (int i = 0; i < list.size(); i++) {
                    ((CourseLabelBean) list.get(i)).setSelect(i == position);
                }
                selectPosition = position;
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
