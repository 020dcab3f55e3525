/*
 * Shows one cover thumbnail per training plan of a past lesson and dims the ones whose plan is
 * finished.
 */
package com.selmevan.study.ui.adapter.quick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.PastLessonBean;
import com.selmevan.study.utils.Utils;

/**
 * @item_train_past_cover.xml
 */
public class TrainPastCoverAdapter extends BaseQuickAdapter<PastLessonBean.ListBean.TrainingPlanResponseListBean, BaseViewHolder> {

    public TrainPastCoverAdapter() {
        super(R.layout.item_train_past_cover);
    }

    @Override
    protected void convert(BaseViewHolder helper, PastLessonBean.ListBean.TrainingPlanResponseListBean item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        // Loads with the context from Utils instead of the adapter's own getContext().
        GlideUtil.loadImage(Utils.getContext(),item.getSmallPic(),helper.getView(R.id.iv_cover));
        // Only the literal "true" dims the cover to 40%; the else branch restores full opacity so
        // a recycled view reused for an unfinished plan is not left faded.
        if ("true".equals(item.getFinishStatus())) {
            helper.getView(R.id.iv_cover).setAlpha(0.4f);
        } else {
            helper.getView(R.id.iv_cover).setAlpha(1);
        }
    }


}
