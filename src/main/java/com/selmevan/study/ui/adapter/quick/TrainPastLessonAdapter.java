/*
 * Lists the training items of one past lesson, each with a numbered title naming the ability
 * looked up from the item's dimension code, the item name, a cover image and a check or cross icon
 * for its finish status.
 */
package com.selmevan.study.ui.adapter.quick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.PastLessonBean;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.Utils;

/***
 * @item_train_past_lesson.xml
 */
public class TrainPastLessonAdapter extends BaseQuickAdapter<PastLessonBean.ListBean.TrainingPlanResponseListBean, BaseViewHolder> {


    public TrainPastLessonAdapter() {
        super(R.layout.item_train_past_lesson);
    }

    @Override
    protected void convert(BaseViewHolder helper, PastLessonBean.ListBean.TrainingPlanResponseListBean item) {
        // Data index with headers removed, shown one-based: the second data row reads the train
        // string, then "2 - " and the ability name.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_name,Utils.getString(R.string.train) + (position +1) + " - " +
                EvaluationUtils.getAbilityByCode(item.getDimCode()));
        helper.setText(R.id.tv_label,item.getItemName());
        // The cover uses the adapter's context, while the status icon below is picked from the
        // finish status, with a check only for the exact string "true".
        GlideUtil.loadImage(getContext(),item.getSmallPic(),helper.getView(R.id.iv_cover));

        //完成状态图标
        GlideUtil.loadImage(getContext(),"true".equals(item.getFinishStatus()) ? R.mipmap.ic_train_past_check:
                R.mipmap.ic_train_past_cross,helper.getView(R.id.iv_state));

    }

}
