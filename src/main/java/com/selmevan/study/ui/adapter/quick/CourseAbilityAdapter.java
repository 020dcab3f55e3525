/*
 * Lists CoursePriceBean entries as single-choice ability tags whose text comes from
 * EvaluationUtils.getAbilityByCode. Clicks go through a wrapper that marks only the clicked bean
 * as selected. It then records the index in selectPosition and redraws before calling the caller's
 * listener. convert turns each flag into its tag's selected state.
 */
package com.selmevan.study.ui.adapter.quick;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CoursePriceBean;
import com.selmevan.study.utils.EvaluationUtils;

import java.util.List;

public class CourseAbilityAdapter extends BaseQuickAdapter<CoursePriceBean, BaseViewHolder> {

    /**
     * Stays 0 until the first click, so until then getSelectItem returns the first item.
     */
    private int selectPosition;

    public int getSelectPosition() {
        return selectPosition;
    }


    public CourseAbilityAdapter() {
        super(R.layout.item_course_details_special_ability);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CoursePriceBean item) {
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        TextView tvLabel = helper.getView(R.id.tv_ability);
        tvLabel.setText(EvaluationUtils.getAbilityByCode(item.getExperienceCourseCode()));
        tvLabel.setSelected(item.isSelect());
        // The ability badge is visible only when evaluationFlag equals the string "true"; null or
        // any other value hides it.
        helper.setGone(R.id.riv_ability,!"true".equals(item.getEvaluationFlag()));
    }

    /**
     * Reads the item at selectPosition; clicks update this field along with the beans' select flags.
     */
    public CoursePriceBean getSelectItem() {
        return getItem(selectPosition);
    }

    @Override
    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List list = adapter.getData();
                // There is no invalid check here, so every row can be chosen; writing every flag
                // clears the old choice and leaves exactly one bean selected.
                for (int i = 0; i < list.size(); i++) {
                    ((CoursePriceBean) list.get(i)).setSelect(i == position);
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
