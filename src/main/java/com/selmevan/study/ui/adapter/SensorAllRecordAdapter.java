/*
 * Shows a list of sensory training records, each row titled with its ordinal and holding a nested
 * list of name/value pairs. onBindViewHolder turns a record's measured values and its chosen
 * research options into CommonDataBean pairs. It then gives them to a new BriefAdapter whose rows
 * use a separate two-text layout. The row view from the latest onCreateViewHolder call is kept in
 * a field and supplies the context for the nested layout manager.
 */
package com.selmevan.study.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.ui.adapter.base.OnItemClickListener;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.CommonDataBean;
import com.selmevan.study.bean.SensorySysRecordBean;
import com.selmevan.study.bean.response.SensorySysBean;

import java.util.ArrayList;
import java.util.List;

public class SensorAllRecordAdapter extends BaseRecyAdapter<SensorySysRecordBean> {
    /**
     * Last row view inflated; only its context is read during binding, so at least one holder must
     * be created before any bind.
     */
    private View view;
    private String mUnit;
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sensor_train_record_show, parent, false);
        return new ItemViewHolder(view);
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            SensorySysRecordBean recordBean = getItem(position);
            // Titles count from 1, so the row at position 0 shows the label followed by 1.
            itemViewHolder.tvName.setText("训练数据" + (position + 1));
            // Pairs are collected in order, all measured values first and then all selected
            // options; a record whose two lists are both null gives an empty nested list.
            List<CommonDataBean> commonDataBeanList = new ArrayList<>();
            if (recordBean.getRecordList() != null) {
                for (SensorySysBean.VideoSenseConfValListBean videoSenseConfValListBean : recordBean.getRecordList()) {
                    CommonDataBean commonDataBean = new CommonDataBean();
                    commonDataBean.setName(videoSenseConfValListBean.getName());
                    // The displayed value joins the current value with its unit, whereas the
                    // option values below are shown without a unit.
                    commonDataBean.setValue(videoSenseConfValListBean.getCurVal() + videoSenseConfValListBean.getUnit());
                    commonDataBeanList.add(commonDataBean);
                }
            }

            //选择的研究变量
            if (recordBean.getOptionList() != null) {
                for (SensorySysBean.ResearchAppVOListBean researchAppVOListBean : recordBean.getOptionList()) {
                    CommonDataBean commonDataBean = new CommonDataBean();
                    commonDataBean.setName(researchAppVOListBean.getResearchName());
                    commonDataBean.setValue(researchAppVOListBean.getCurVal());
                    commonDataBeanList.add(commonDataBean);
                }
            }
            // A new layout manager and adapter are set on every bind, replacing whatever the
            // recycled holder showed before.
            itemViewHolder.rvData.setLayoutManager(new LinearLayoutManager(view.getContext()));
            itemViewHolder.rvData.setAdapter(new BriefAdapter<CommonDataBean>(commonDataBeanList) {

                @Override
                public void getView(final View view, final int position, final CommonDataBean items) {
                    LinearLayout itemLayout = view.findViewById(R.id.item_layout);

                    TextView tvName = view.findViewById(R.id.tv_name);
                    TextView tvValue = view.findViewById(R.id.tv_value);
                    tvName.setText(items.getName());
                    tvValue.setText(items.getValue());


                }

                @Override
                public int getLayout() {
                    // Layout id returned for the nested rows; getView expects it to contain the
                    // name and value text views.
                    return R.layout.item_sensor_train_record;
                }
            });
        }

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ResizableImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.rv_data)
        RecyclerView rvData;
        @BindView(R.id.item_layout)
        LinearLayout itemLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnRecodeItemClickListener extends OnItemClickListener {
        @Override
        void onItemClick(int pos);

    }

}
