/*
 * Binds each training report record to a row that shows its date and weekday, its game and
 * training counts, and a cover image.
 */
package com.selmevan.study.ui.adapter.quick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.TrainReportRecordBean;
import com.selmevan.study.utils.DateUtils;
import com.selmevan.study.utils.Utils;

/**
 * @item_train_report_record.xml
 */
public class TrainReportRecordAdapter extends BaseQuickAdapter<TrainReportRecordBean.ListBean, BaseViewHolder> {

    public TrainReportRecordAdapter() {
        super(R.layout.item_train_report_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainReportRecordBean.ListBean item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        // The number typeface is applied before the text is set, on every bind, so recycled rows
        // keep the same font.
        StrUtils.numTypeFace(helper.getView(R.id.tv_data));
        // DateUtils formats the date with the pattern MM.dd, and then a space and the bean's
        // weekday text are appended.
        helper.setText(R.id.tv_data, DateUtils.formatData(item.getDate(), "MM.dd") + " " + item.getDayOfWeek());
        helper.setText(R.id.tv_game_count, item.getItemCount());
        helper.setText(R.id.tv_train_count, item.getTotal());
        // Loads the cover with the context from Utils rather than the adapter's getContext().
        GlideUtil.loadImage(Utils.getContext(), item.getCover(), helper.getView(R.id.iv_cover));
    }

}
