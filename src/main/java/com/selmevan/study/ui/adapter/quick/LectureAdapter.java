/*
 * Binds LectureVideoBean entries to lecture rows that show a title, play count, duration and a
 * lock or play icon.
 */
package com.selmevan.study.ui.adapter.quick;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.LectureVideoBean;
import com.selmevan.study.utils.DateUtils;

/**
 * 标题：讲座列表
 */
public class LectureAdapter extends BaseQuickAdapter<LectureVideoBean, BaseViewHolder> {

    public LectureAdapter() {
        super(R.layout.item_lecture);
    }

    @Override
    protected void convert(BaseViewHolder helper, LectureVideoBean item) {
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        TextView tvReadCount = helper.getView(R.id.tv_play_count);
        TextView tvPlayDuration = helper.getView(R.id.tv_play_duration);
        StrUtils.numTypeFace(tvReadCount);
        StrUtils.numTypeFace(tvPlayDuration);
        // The count's intValue goes to formatReadCount with an empty suffix. The video time string
        // goes through StrUtils.str2Int before DateUtils formats it. payFlag true shows
        // ic_lecture_lock; otherwise ic_lecture_play is shown.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_play_count, StrUtils.formatReadCount(item.getReadCount().intValue(), ""))
                .setText(R.id.tv_play_duration, DateUtils.getTimeConversion(StrUtils.str2Int(item.getVideoTime())))
                .setImageResource(R.id.iv_btn, item.isPayFlag()?R.drawable.ic_lecture_lock:R.drawable.ic_lecture_play);
    }
}
