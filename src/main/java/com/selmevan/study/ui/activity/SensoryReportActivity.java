/*
 * Lists today's sensory training records in a vertical list. initData sets a black title, reads a
 * serialized List<SensoryTrainBean> from the "data" extra and hands it straight to a report
 * adapter. No presenter call or injection happens here, because initInjector is empty.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.study.R;
import com.selmevan.study.bean.response.SensoryTrainBean;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.quick.SensoryRecordReportAdapter;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class SensoryReportActivity extends BaseActivity {
    private static final String TAG = "SensoryReportActivity_TAG";
    @Inject
    SensoryRecordReportAdapter sensoryRecordReportAdapter;

    @BindView(R.id.rv_record)
    RecyclerView rvRecord;


    private List<SensoryTrainBean> sensoryTrainBeans;

    @Override
    protected void initInjector() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleBlack(Utils.getString(R.string.today_sensory_report));
        // Unchecked cast of the serialized extra. A missing extra gives null, which is passed on
        // to the adapter unchanged.
        sensoryTrainBeans = (List<SensoryTrainBean>) getIntent().getSerializableExtra("data");
        // Created here rather than injected, since initInjector does nothing.
        sensoryRecordReportAdapter = new SensoryRecordReportAdapter();
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRecord.setAdapter(sensoryRecordReportAdapter);
        // Transparent divider decorations add spacing between records without drawing a line.
        rvRecord.addItemDecoration((new MyDividerItemDecoration(context, 0, 4, R.color.colorTransparent)));
        sensoryRecordReportAdapter.setList(sensoryTrainBeans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sensorytrain_report;
    }
}
