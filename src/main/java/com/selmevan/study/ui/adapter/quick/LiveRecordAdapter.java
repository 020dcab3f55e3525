/*
 * Binds each live-session record to a row showing its date with weekday, its class name, and a
 * video player set up with the record's cover image and full recording URL.
 */
package com.selmevan.study.ui.adapter.quick;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.LiveRecordBean;
import com.selmevan.study.widget.VideoPlayView;

public class LiveRecordAdapter extends BaseQuickAdapter<LiveRecordBean, BaseViewHolder> {
    public LiveRecordAdapter() {
        super(R.layout.item_live_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRecordBean item) {
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
        // The date view gets the numeric typeface on every bind because rows are recycled. Its
        // text is the date and the weekday joined by one space.
        StrUtils.numTypeFace((TextView) helper.getView(R.id.tv_data));

        helper.setText(R.id.tv_data, item.getNewLiveDate() + " " + item.getDayOfWeek())
                .setText(R.id.tv_class_name, item.getName());

        // The player widget only receives the cover and the URL here; this adapter does not start
        // playback.
        VideoPlayView videoPlayView = helper.getView(R.id.video_view);
        videoPlayView.setCover(item.getCover());
        videoPlayView.setVideoUrl(item.getFullRecordUrl());
    }


}
