/*
 * Builds the training report list. Each item gets a cover and a title numbered by its position,
 * plus a summary line of all its game action names. It also gets a nested list where
 * SensoryRecordReportSubAdapter shows the same game data, and each of those rows nests
 * SensoryRecordSubAdapter rows for the recorded values.
 */
package com.selmevan.study.ui.adapter.quick;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SensoryTrainBean;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.Iterator;

/**
 * 知觉探秘训练报告
 */
public class SensoryRecordReportAdapter extends BaseQuickAdapter<SensoryTrainBean, BaseViewHolder> {

    public SensoryRecordReportAdapter() {
        super(R.layout.item_sensor_train_record_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, SensoryTrainBean item) {
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
        Context context = getContext();

        GlideUtil.loadRoundedImage(context, "https://publicimg.media.example/senseVideoIcon" + (pos + 1) + ".png", (ImageView) helper.getView(R.id.iv_cover), 20);


        //内容展示
        String name = "";
        // Appends every action name with a trailing space, so actions A and B give "A B ".
        // getGameData must return a non-null list here.
        Iterator<SensoryTrainBean.GameDataBean> iterator = item.getGameData().iterator();
        while (iterator.hasNext()) {
            SensoryTrainBean.GameDataBean bean = iterator.next();
            name += (bean.getActionName() + " ");
        }
        helper.setText(R.id.tv_name, Utils.getString(R.string.train) + (pos + 1))
                .setText(R.id.tv_content, name);

        RecyclerView rv = helper.getView(R.id.rv_record);
        SensoryRecordReportSubAdapter adapter = new SensoryRecordReportSubAdapter();
        // The layout manager and sub-adapter are replaced on each bind, so a recycled row drops
        // the previous item's nested data.
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        // The divider decoration is added only once per RecyclerView. Because rows are recycled,
        // adding it on every bind would stack extra spacing each time.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new MyDividerItemDecoration(getContext(), 0,
                    15.0F, R.color.colorTransparent));
        }
        rv.setAdapter(adapter);
        adapter.setList(item.getGameData());
    }


}
