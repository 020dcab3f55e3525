/*
 * Shows the special-evaluation screen with three ability tabs (memory, attention, thinking) in a
 * horizontal list, and under them either an introduction or a report for the selected ability.
 * initInjector must fill the tab adapter before initData runs, and initData loads the
 * EvaluationResultResponse from the arguments before it builds the tabs, because each tab switch
 * reads that response. setChoiceItem is the one path for every switch, from the initial pick or
 * from a tab click: it toggles the section layouts, decides between introduction and report from
 * the response's result map, and reports the new state to the outer listener. A child report
 * fragment's "evaluate again" clicks are passed on to this fragment's own listener.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.baselibrary.ui.adapter.base.OnItemClickListener;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.EvaluationResultResponse;
import com.selmevan.study.injector.components.DaggerSpecialEvaluationFragmentComponent;
import com.selmevan.study.injector.modules.SpecialEvaluationFragmentModule;
import com.selmevan.study.presenter.impl.SpecialEvaluationFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.SpecialEvaluationTabAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.SpecialEvaluationFragmentView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 *    desc   : 专项测评 展示测评tab，
 */

public class SpecialEvaluationFragment extends BaseFragment<SpecialEvaluationFragmentPresenterImpl> implements SpecialEvaluationFragmentView, OnItemClickListener, SpecEvaluationReportFragment.OnAgainEvaluationClickListener {

    private static final String TAG = SpecialEvaluationFragment.class.getSimpleName();

    @BindView(R.id.top_scroll_view)
    NestedScrollView topScrollView;
    @BindView(R.id.special_tab_recyclerView)
    RecyclerView specialTabRecyclerView;
    @BindView(R.id.layout_memory)
    LinearLayout layoutMemory;
    @BindView(R.id.layout_attention)
    LinearLayout layoutAttention;
    @BindView(R.id.layout_thinking)
    LinearLayout layoutThinking;

    @Inject
    SpecialEvaluationTabAdapter specialEvaluationTabAdapter;
    @BindView(R.id.introduce_layout)
    LinearLayout introduceLayout;
    @BindView(R.id.report_content_layout)
    FrameLayout reportContentLayout;

    /**
     * True when the selected ability already has a result in the response's result map; it is sent
     * with position to the outer listener.
     */
    private boolean isEvaluationReport = false;
    /**
     * Read once in initData; setChoiceItem dereferences it on every tab switch, so it must be set
     * before any switch.
     */
    private EvaluationResultResponse response;
    /**
     * Index of the last selected tab (0 memory, 1 attention, 2 thinking), replayed to a listener
     * registered later.
     */
    private int position;

    /**
     * Told of each tab switch, and told the current state at once when registered.
     */
    private OnSpecialEvaluationClickListener onClickListener;
    /**
     * Receives the ability code and position from a child report fragment's "evaluate again"
     * click.
     */
    private OnAgainEvaluationClickListener onAgainEvaluationClickListener;

    /**
     * Receives the selected tab index and whether that ability has a report, after each switch.
     */
    public interface OnSpecialEvaluationClickListener {

        void onSpecialEvaluationClickListener(int position, boolean isEvaluationReport);
    }

    @Override
    protected void initInjector() {
        // The module wraps this fragment, and inject fills the presenter and
        // specialEvaluationTabAdapter through SpecialEvaluationFragment_MembersInjector.
        DaggerSpecialEvaluationFragmentComponent.builder()
            .applicationComponent(getAppComponent())
            .specialEvaluationFragmentModule(new SpecialEvaluationFragmentModule(this))
            .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_special_evaluation_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The response must be put under the key "EvaluationResultResponse"; initTabRecyclerView
        // relies on it at once.
        response = bundle.getParcelable("EvaluationResultResponse");

        initTabRecyclerView();
    }

    private void initTabRecyclerView() {
        // tab
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        specialTabRecyclerView.setLayoutManager(manager);
        specialTabRecyclerView.setAdapter(specialEvaluationTabAdapter);
        specialEvaluationTabAdapter.setOnItemClickListener(this);

        // List order sets the indices that setChoiceItem and setDataIndex use: memory 0, attention
        // 1, thinking 2.
        List<String> list = new ArrayList<>();
        list.add("记忆力");
        list.add("注意力");
        list.add("思维力");
        specialEvaluationTabAdapter.setData(list);

        // 切换界面
        if (!TextUtils.isEmpty(response.getLastEvaluAbilityCode())){
        // The last evaluated ability code picks the starting tab: "Memory" gives 0, "Attention" 1,
        // "Thinking" 2 and "common" 0; setDataIndex plus notifyDataSetChanged makes the adapter
        // redraw its marked tab.
        if ("Memory".equals(response.getLastEvaluAbilityCode())){
            setChoiceItem(0);
            specialEvaluationTabAdapter.setDataIndex(0);
            specialEvaluationTabAdapter.notifyDataSetChanged();
        }else if ("Attention".equals(response.getLastEvaluAbilityCode())){
            setChoiceItem(1);
            specialEvaluationTabAdapter.setDataIndex(1);
            specialEvaluationTabAdapter.notifyDataSetChanged();
        }else if ("Thinking".equals(response.getLastEvaluAbilityCode())){
            setChoiceItem(2);
            specialEvaluationTabAdapter.setDataIndex(2);
            specialEvaluationTabAdapter.notifyDataSetChanged();
        }else if ("common".equals(response.getLastEvaluAbilityCode())){
            setChoiceItem(0);
            specialEvaluationTabAdapter.setDataIndex(0);
            specialEvaluationTabAdapter.notifyDataSetChanged();
        }
        }else {
            // With a null or empty code the content shows tab 0, but the adapter's index is left
            // as it was.
            setChoiceItem(0);
        }
    }

    @Override
    public void onItemClick(int position) {
        // A tab click goes through the same path as the initial pick.
        setChoiceItem(position);
    }

    /**
     * For example, with position 1 and isAttention() true: only the attention section shows, the
     * introduction hides, the report frame shows and gets an "Attention" report, and the listener
     * receives (1, true). If the flag were false, the introduction would show instead and the
     * listener would receive (1, false).
     */
    private void setChoiceItem(int position) {
        this.position = position;
        switch (position) {
            case 0:
                layoutMemory.setVisibility(View.VISIBLE);
                layoutAttention.setVisibility(View.GONE);
                layoutThinking.setVisibility(View.GONE);

                isEvaluationReport = response.getEvaluResultMap().isMemory();
                if (response.getEvaluResultMap().isMemory()) {
                    introduceLayout.setVisibility(View.GONE);
                    reportContentLayout.setVisibility(View.VISIBLE);
                    addEvaluationReport("Memory");
                } else {
                    introduceLayout.setVisibility(View.VISIBLE);
                    reportContentLayout.setVisibility(View.GONE);
                }
                break;
            case 1:
                layoutMemory.setVisibility(View.GONE);
                layoutAttention.setVisibility(View.VISIBLE);
                layoutThinking.setVisibility(View.GONE);

                isEvaluationReport = response.getEvaluResultMap().isAttention();
                if (response.getEvaluResultMap().isAttention()) {
                    introduceLayout.setVisibility(View.GONE);
                    reportContentLayout.setVisibility(View.VISIBLE);
                    addEvaluationReport("Attention");
                } else {
                    introduceLayout.setVisibility(View.VISIBLE);
                    reportContentLayout.setVisibility(View.GONE);
                }
                break;
            case 2:
                layoutMemory.setVisibility(View.GONE);
                layoutAttention.setVisibility(View.GONE);
                layoutThinking.setVisibility(View.VISIBLE);

                isEvaluationReport = response.getEvaluResultMap().isThinking();
                if (response.getEvaluResultMap().isThinking()) {
                    introduceLayout.setVisibility(View.GONE);
                    reportContentLayout.setVisibility(View.VISIBLE);
                    addEvaluationReport("Thinking");
                } else {
                    introduceLayout.setVisibility(View.VISIBLE);
                    reportContentLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        // An index outside 0 to 2 only stores position, so the listener gets the earlier
        // isEvaluationReport value.
        if (onClickListener != null) {
            onClickListener.onSpecialEvaluationClickListener(position, isEvaluationReport);
        }
        // Each switch scrolls the page back to the top.
        topScrollView.smoothScrollTo(0, 0);
    }

    private void addEvaluationReport(String abilityCode) {
        // The child manager ties the report's lifecycle to this fragment.
        FragmentManager fm = getChildFragmentManager();
        Bundle bundle = new Bundle();
        // The report fragment reads its ability from the "ABILITYCODE" argument.
        bundle.putString("ABILITYCODE", abilityCode);
        SpecEvaluationReportFragment fragment = new SpecEvaluationReportFragment();
        // The listener is set before the transaction so the report can forward "evaluate again"
        // clicks here.
        fragment.setOnAgainEvaluationClickListener(this);
        fragment.setArguments(bundle);
        // replace keeps at most one report in the frame across switches; commitAllowingStateLoss
        // does not throw if the host state is already saved.
        fm.beginTransaction().replace(R.id.report_content_layout, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onAgainEvaluationClickListener(String abilityCode, int position) {
        // Forwards the child's values unchanged; nothing happens if no listener is set.
        if (onAgainEvaluationClickListener != null) {
            onAgainEvaluationClickListener.onAgainEvaluationClickListener(abilityCode, position);
        }
    }

    public void setOnSpecialEvaluationClickListener(OnSpecialEvaluationClickListener onClickListener) {
        this.onClickListener = onClickListener;
        // Reporting the current state at once lets a listener set after initData learn the tab
        // already chosen.
        if (onClickListener != null) {
            onClickListener.onSpecialEvaluationClickListener(this.position, isEvaluationReport);
        }
    }

    public interface OnAgainEvaluationClickListener {
        void onAgainEvaluationClickListener(String abilityCode, int position);
    }

    public void setOnAgainEvaluationClickListener(OnAgainEvaluationClickListener onAgainEvaluationClickListener) {
        this.onAgainEvaluationClickListener = onAgainEvaluationClickListener;
    }
}
