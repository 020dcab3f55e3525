/*
 * Shows the result screen for a finished Shulte game. On start it reads the game's figures from
 * the intent's BundleBean and sends them as a training record through the presenter. It then fills
 * the screen from the ShulteSaveRecordResponse handed to the saveGamePkTrainingRecord view
 * callback. That callback writes the current and previous answer times, sets the accuracy texts,
 * rebuilds two score cards in the RecyclerView adapter and plots one chart point per past record.
 * Injection and view binding must be done before initData runs, and bundleBean must be set before
 * saveGameRecord reads it.
 */
package com.selmevan.study.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.data.Entry;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.ShulteSaveRecordResponse;
import com.selmevan.study.injector.components.DaggerShulteReportComponent;
import com.selmevan.study.injector.modules.ShulteReportModule;
import com.selmevan.study.presenter.impl.ShulteReportPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.ShulteScoreCardAdapter;
import com.selmevan.study.ui.view.ShulteReportView;
import com.selmevan.study.widget.PercentCompareView;
import com.selmevan.study.widget.ShulteLineChartView;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ShulteReportActivity extends BaseActivity<ShulteReportPresenterImpl> implements ShulteReportView {

    private static final String TAG = "ShulteReportActivity";
    @Inject
    ShulteScoreCardAdapter mScoreCardAdapter;
    @BindView(R.id.tv_cur_cost_time)
    TextView tvCurCostTime;
    @BindView(R.id.percent_cost_time)
    PercentCompareView percentCostTime;
    @BindView(R.id.tv_last_cost_time)
    TextView tvLastCostTime;
    @BindView(R.id.tv_cur_accuracy)
    TextView tvCurAccuracy;
    @BindView(R.id.percent_accuracy)
    PercentCompareView percentAccuracy;
    @BindView(R.id.tv_last_accuracy)
    TextView tvLastAccuracy;
    @BindView(R.id.rv_score_card)
    RecyclerView rvScoreCard;
    @BindView(R.id.lineChart)
    ShulteLineChartView lineChart;
    /**
     * Game figures passed under the intent extra key "data"; if that extra is absent this stays
     * null and saveGameRecord fails on its first read.
     */
    private BundleBean bundleBean;

    @Override
    protected void initInjector() {
        DaggerShulteReportComponent.builder()
                .applicationComponent(getAppComponent())
                .shulteReportModule(new ShulteReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shulte_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initToolBarBlue(false);
        setTitleRes("数字舒尔特");
        bundleBean = (BundleBean) getIntent().getSerializableExtra("data");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The adapter is the injected instance, so initInjector must have run before this line or
        // the RecyclerView gets null.
        rvScoreCard.setAdapter(mScoreCardAdapter);
        rvScoreCard.setLayoutManager(manager);
        lineChart.setTextColor(Color.WHITE);
        StrUtils.numTypeFace(tvCurCostTime);
        StrUtils.numTypeFace(tvLastCostTime);
        StrUtils.numTypeFace(tvCurAccuracy);
        StrUtils.numTypeFace(tvLastAccuracy);
        //保存游戏记录
        saveGameRecord();
    }

    /**
     * Builds the request body mostly from the bundle's string values. The score is fixed at 1, and
     * userId and userName come from getParentId and getParentPhone rather than from the bundle.
     */
    private void saveGameRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("itemKey", bundleBean.getString("shulte_key"));
        map.put("itemRule", bundleBean.getString("shulte_rule"));
        map.put("pkItemDetailId", bundleBean.getString("shulte_id"));
        map.put("pkItemId", bundleBean.getString("shulte_typeId"));
        map.put("pkTrainingItemId", bundleBean.getString("shulte_typeId"));
        map.put("libResourceId", bundleBean.getString("shulte_res_id"));
        map.put("answerCost", bundleBean.getString("shulte_costTime"));
        map.put("rightCnt", bundleBean.getString("shulte_rightCnt"));
        map.put("score", 1);
        map.put("userId", getParentId());
        map.put("userName", getParentPhone());
        map.put("wrongCnt", bundleBean.getString("shulte_wrongCnt"));
        getP().saveGamePkTrainingRecord(map);
    }

    @Override
    public void saveGamePkTrainingRecord(ShulteSaveRecordResponse shulteSaveRecordResponse) {
        // Both costs are parsed with str2Num and rounded half-up to two decimals before display
        // and comparison; for example "12.345" becomes 12.35 and prints as "12.35" after the float
        // is joined to the label.
        float curCostTime = StrUtils.str2Num(shulteSaveRecordResponse.getCurrentAnswerCost())
                .setScale(2, RoundingMode.HALF_UP).floatValue();
        float lastCostTime = StrUtils.str2Num(shulteSaveRecordResponse.getLastAnswerCost())
                .setScale(2, RoundingMode.HALF_UP).floatValue();
        String curCost = "用时: " + StrUtils.colorStr(curCostTime + "", "#56D45C");
        tvCurCostTime.setText(Html.fromHtml(curCost));
        String lastCost = "用时: " + StrUtils.colorStr(lastCostTime + "", "#56D45C");
        tvLastCostTime.setText(Html.fromHtml(lastCost));
        // The previous time goes first and the current time second in the comparison view.
        percentCostTime.setValue(lastCostTime, curCostTime);
        tvCurAccuracy.setText(Html.fromHtml("正确率: " + StrUtils.colorStr("100%", "#4ABFEA")));
        percentAccuracy.showDefault();
        tvLastAccuracy.setText(Html.fromHtml("正确率: " + StrUtils.colorStr("100%", "#4ABFEA")));

        // Clearing before adding keeps exactly two cards even if this callback runs more than
        // once.
        mScoreCardAdapter.getData().clear();

        // LinkedHashMap keeps insertion order, so each card's entries stay in the order put here;
        // each key carries a %s slot for its value.
        LinkedHashMap<String, Object> best = new LinkedHashMap<>();
        LinkedHashMap<String, Object> success = new LinkedHashMap<>();
        best.put("最好成绩\n%s", shulteSaveRecordResponse.getBestAnswerCost());
        best.put("正确率: %s", "1");
        best.put("错误次数: %s", shulteSaveRecordResponse.getBestWrongCnt());
        success.put("平均成绩\n%s", shulteSaveRecordResponse.getAvgAnswerCost());
        success.put("正确率: %s", "1");
        success.put("错误次数: %s", shulteSaveRecordResponse.getAvgWrongCnt());
        // The match count is the number of training records, or 0 when the list is null.
        success.put("比赛次数: %s", shulteSaveRecordResponse.getTrainingRecordList() == null
                ? 0 : shulteSaveRecordResponse.getTrainingRecordList().size());
        mScoreCardAdapter.getData().add(best);
        mScoreCardAdapter.getData().add(success);
        // A full refresh is needed because the list was changed directly through getData rather
        // than through adapter methods that notify.
        mScoreCardAdapter.notifyDataSetChanged();

        List<ShulteSaveRecordResponse.TrainingRecordListBean> trainingRecordList =
                shulteSaveRecordResponse.getTrainingRecordList();
        // With a null or empty record list the chart is hidden instead of being drawn empty.
        if (trainingRecordList != null && trainingRecordList.size() > 0) {
            List<Entry> line1 = new ArrayList<>();
            List<Entry> line2 = new ArrayList<>();

            // X values run 1, 2, 3 in list order and are shared by both lines; for example,
            // records with costs "10.5" and "8.25" and wrong counts "2" and "0" give time points
            // (1,10.5),(2,8.25) and error points (1,2.0),(2,0.0).
            int i = 1;
            for (ShulteSaveRecordResponse.TrainingRecordListBean bean : trainingRecordList) {
                line1.add(new Entry(i, StrUtils.str2Num(bean.getAnswerCost()).setScale(2,
                        RoundingMode.HALF_UP).floatValue()));
                line2.add(new Entry(i, StrUtils.str2Num(bean.getWrongCnt()).setScale(2,
                        RoundingMode.HALF_UP).floatValue()));
                i++;
            }
            lineChart.setLine1Data(line1, "用时", 0xFF5C7CFE, true);
            lineChart.setLine2Data(line2, "错误次数", 0xFFFA6782, true);
            lineChart.setVisibility(View.VISIBLE);
        } else {
            lineChart.setVisibility(View.GONE);
        }
    }

    /**
     * Only the continue button is wired to this handler, and it closes the report activity.
     */
    @OnClick(R.id.tv_continue)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_continue:
                finish();
                break;
        }
    }
}
