/*
 * Lists past lessons, each row showing total class hours and plan date above a horizontal strip of
 * cover thumbnails for that lesson's training plans. The strip is drawn by a new
 * TrainPastCoverAdapter built on every bind, so rows share no nested adapter state.
 */
package com.selmevan.study.ui.adapter.quick;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.PastLessonBean;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

/**
 * @item_train_past.xml
 */
public class TrainPastAdapter extends BaseQuickAdapter<PastLessonBean.ListBean, BaseViewHolder> {

    public TrainPastAdapter() {
        super(R.layout.item_train_past);
    }

    @Override
    protected void convert(BaseViewHolder helper, PastLessonBean.ListBean item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        // Both labels come from string resources and are joined straight to the bean values with
        // no separator of their own.
        helper.setText(R.id.tv_name, Utils.getString(R.string.train_class_hour) + item.getTotalCnt());
        helper.setText(R.id.tv_time, Utils.getString(R.string.train_time_colon) +  item.getPlanDate());

        RecyclerView rvCover = helper.getView(R.id.rv_cover);
        TrainPastCoverAdapter trainCoverAdapter = new TrainPastCoverAdapter();
        // A new horizontal layout manager is set on every bind, replacing whatever the recycled
        // RecyclerView held.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCover.setLayoutManager(linearLayoutManager);
        // Recycled holders keep their decorations, so the spacing is added only once per
        // RecyclerView.
        if (rvCover.getItemDecorationCount() == 0) {
            rvCover.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, 7f, R.color.colorTransparent));
        }
        rvCover.setAdapter(trainCoverAdapter);
        // Filling the list after attaching lets the strip draw the new row's plans at once.
        trainCoverAdapter.setList(item.getTrainingPlanResponseList());
    }

}
