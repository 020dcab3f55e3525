/*
 * Binds one adjustable training value per row. Labels show the type name and the min and max with
 * the unit. An IndicatorSeekBar spans min to max, starts at the current value, and writes each new
 * position back into the item as text. The item objects therefore hold the user's chosen values
 * for whatever reads the list afterwards.
 */
package com.selmevan.study.ui.adapter.quick;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SensoryTrainBean;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class SensoryUploadSubAdapter extends BaseQuickAdapter<SensoryTrainBean.FormatVideoArrBean.VideoSenseConfValListArrBean, BaseViewHolder> {

    public SensoryUploadSubAdapter() {
        super(R.layout.item_sensor_train_record_upload_sub);
    }

    @Override
    protected void convert(BaseViewHolder helper, SensoryTrainBean.FormatVideoArrBean.VideoSenseConfValListArrBean item) {
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();

        helper.setText(R.id.tv_item, item.getTrainTypeName())
                .setText(R.id.tv_min, item.getMinVal() + item.getUnit())
                .setText(R.id.tv_max, item.getMaxVal() + item.getUnit());

        IndicatorSeekBar seekBar = helper.getView(R.id.seekBar);
        // Forces the indicator bubble's content view visible; the unit label is later looked up
        // inside that same view, so the bubble shows the unit.
        seekBar.getIndicator().getContentView().setVisibility(View.VISIBLE);
        // str2Num turns the string values into numbers. Min and max are set before progress so the
        // starting value is placed within the item's range.
        seekBar.setMin(StrUtils.str2Num(item.getMinVal()).floatValue());
        seekBar.setMax(StrUtils.str2Num(item.getMaxVal()).floatValue());
        seekBar.setProgress(StrUtils.str2Num(item.getCurVal()).floatValue());

        TextView tv_unit = seekBar.getIndicator().getContentView().findViewById(R.id.tv_unit);
        tv_unit.setText(item.getUnit() + "");

        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Replaces curVal with the progress converted to text on every move, not only when
                // the touch ends.
                item.setCurVal(seekParams.progress + "");
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }
}
