/*
 * Binds the measured values of one training item to rows whose layout depends on a single mode set
 * through setShowType. Mode 1 inflates a slider row; any other mode inflates a name/value row. The
 * mode must be set before the list binds, because getItemViewType returns it for every position,
 * so all rows share one layout. In slider mode, binding writes the slider's value back into the
 * item, once on bind and again on every drag, so the list itself holds the edited values.
 */
package com.selmevan.study.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SensorySysBean;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * The measured values of a sensory training item. With show type 1 each value is set on a seek bar
 * between its min and max and written back to the item; otherwise the values are only listed.
 */
public class SensorRecordOldAdapter extends BaseRecyAdapter<SensorySysBean.VideoSenseConfValListBean> {
    /**
     * Mode value that selects the slider row; it is compared with viewType in onCreateViewHolder.
     */
    private static final int TYPE_EDIT = 1;

    /**
     * Defaults to 0, so an adapter whose mode is never set shows read-only rows.
     */
    private int showType;

    public void setShowType(int showType) {
        this.showType = showType;
    }

    @Override
    public int getItemViewType(int position) {
        return showType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_EDIT) {
            return new EditViewHolder(inflater.inflate(R.layout.item_sensor_train_record_upload_sub, parent, false));
        }
        return new ShowViewHolder(inflater.inflate(R.layout.item_name_value, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SensorySysBean.VideoSenseConfValListBean item = getItem(position);
        String unit = item.getUnit() == null ? "" : item.getUnit();
        if (holder instanceof EditViewHolder) {
            EditViewHolder viewHolder = (EditViewHolder) holder;
            viewHolder.tvItem.setText(item.getName());
            viewHolder.tvMin.setText(item.getMinVal() + unit);
            viewHolder.tvMax.setText(item.getMaxVal() + unit);
            // The listener is cleared first so that no change made below can reach the listener of
            // the item this recycled holder showed before.
            viewHolder.seekBar.setOnSeekChangeListener(null);
            // The text values are parsed by str2Num. Min and max go in before the progress, since
            // the progress is held to the range the bar has when it is set.
            viewHolder.seekBar.setMin(StrUtils.str2Num(item.getMinVal()).floatValue());
            viewHolder.seekBar.setMax(StrUtils.str2Num(item.getMaxVal()).floatValue());
            viewHolder.seekBar.setProgress(StrUtils.str2Num(item.getCurVal()).floatValue());
            // The value starts at what the slider shows (a value below its minimum shows the minimum).
            item.setCurVal(viewHolder.seekBar.getProgress() + "");
            // The item, not the view, keeps the value, so it survives recycling and a rebind shows
            // it again.
            viewHolder.seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {
                    item.setCurVal(seekParams.progress + "");
                }

                // Only the running value is needed; touch start and stop have nothing to do.
                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                }
            });
        } else {
            ShowViewHolder viewHolder = (ShowViewHolder) holder;
            viewHolder.tvName.setText(item.getName());
            // A null current value shows just the unit, e.g. null with unit "cm" shows "cm".
            viewHolder.tvValue.setText((item.getCurVal() == null ? "" : item.getCurVal()) + unit);
        }
    }

    /**
     * Holds the slider row's label, its min and max captions and the bar itself.
     */
    static class EditViewHolder extends RecyclerView.ViewHolder {
        final TextView tvItem;
        final TextView tvMin;
        final TextView tvMax;
        final IndicatorSeekBar seekBar;

        EditViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_item);
            tvMin = itemView.findViewById(R.id.tv_min);
            tvMax = itemView.findViewById(R.id.tv_max);
            seekBar = itemView.findViewById(R.id.seekBar);
        }
    }

    /**
     * Holds the name and value texts of a read-only row.
     */
    static class ShowViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvValue;

        ShowViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
