/*
 * Shows the child-evaluation intro screen and starts an evaluation from it. initData reads the
 * child id, parent id and child count from the "user" preferences. A tv_start click either asks
 * the presenter to begin evaluation "5000" with those ids or opens AddChildActivity.
 * beginChildEvalu then receives the BeginChildEvaluResponse and hands its id list to
 * EvaluationUtils. The presenter that getP returns comes from the Dagger component built in
 * initInjector, so injection must happen before any click.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.MainActivity;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.BeginChildEvaluResponse;
import com.selmevan.study.injector.components.DaggerChildEvaluationDetailComponent;
import com.selmevan.study.injector.modules.ChildEvaluationDetailModule;
import com.selmevan.study.presenter.impl.ChildEvaluationDetailPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.ChildEvaluationDetailView;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.SPUtils;

public class ChildEvaluationDetailActivity
    extends BaseActivity<ChildEvaluationDetailPresenterImpl>
    implements ChildEvaluationDetailView {
    private String childId;
    private String parentId;
    /**
     * In this class only initData assigns these three fields, so a child added after that point is
     * counted only when initData runs again.
     */
    private int childCount;

    @Override
    protected void initInjector() {
        // The module receives this activity, which ties the injected presenter to this screen as
        // its view.
        DaggerChildEvaluationDetailComponent.builder()
            .applicationComponent(getAppComponent())
            .childEvaluationDetailModule(new ChildEvaluationDetailModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("宝贝测评介绍");
        childId = SPUtils.get(context, "user", "childId", "").toString();
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        // The cast assumes childCount was stored as an int; any other stored type throws
        // ClassCastException here.
        childCount = (Integer) SPUtils.get(context, "user", "childCount", 0);
    }

    @OnClick({R.id.tv_start})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                // The evaluation starts when at least one child is registered. Zero children open
                // AddChildActivity instead.
                if (childCount >= 1) {
                    // The evaluation id is passed as the String "5000", together with the two ids
                    // read in initData.
                    getP().beginChildEvalu(childId,
                        parentId,
                        "5000");
                } else {
                    toActivity(AddChildActivity.class, null);
                }
                break;
        }
    }

    @Override
    public void beginChildEvalu(BeginChildEvaluResponse response) {
        // Starts the first id in the returned list, which must be a String of digits. A null or
        // empty list shows a toast instead.
        if (response.getGameStartIdList() != null && !response.getGameStartIdList().isEmpty()) {
            // Each element is cast to String, so a list holding numbers would throw
            // ClassCastException. The same list is passed both as the list to play and as the last
            // argument.
            EvaluationUtils.toStartGame(response.getGameStartIdList(), Integer.parseInt((String) response.getGameStartIdList().get(0)), context, false, "", response.getGameStartIdList());
        } else {
            ToastUtils.showToastAtCenter("当前没有可体验的测评游戏哦");
        }
    }

    // Opens the intro screen of the game with the given id.
    private void toStartGame(Integer i) {
        // Switching on an Integer unboxes it, so a null id throws NullPointerException. Ids
        // outside the eight cases fall to default and open nothing.
        switch (i) {
            case 5000:
                // Each case passes the game's title and tips string resources plus an activity
                // name as the type. The empty task means no task extra is added.
                startNextActivity(getResources().getString(R.string.ear_congmuming),
                    getResources().getString(R.string.ear_congmuming_tips_1),
                    "EarCongmumingActivity",
                    "");
                break;
            case 5040:
                startNextActivity(getResources().getString(R.string.number_square),
                    getResources().getString(R.string.number_square_tips),
                    "NumberSquareActivity",
                    "");
                break;
            case 5043:
                startNextActivity(getResources().getString(R.string.amber_light_title),
                    getResources().getString(R.string.amber_light_tips),
                    "SelectAmberLightActivity",
                    "");
                break;
            case 5103:
                startNextActivity(getResources().getString(R.string.see_response),
                    getResources().getString(R.string.see_response_task1),
                    "SeeResponseActivity",
                    "");
                break;
            case 5163:
                startNextActivity(getResources().getString(R.string.fill_number_title),
                    getResources().getString(R.string.fill_number_tips),
                    "FillNumberActivity",
                    "");
                break;
            case 5184:
                startNextActivity(getResources().getString(R.string.spinning_hands_title),
                    getResources().getString(R.string.spinning_hands_tips),
                    "SelectGesturesActivity",
                    "");
                break;
            case 5223:
                startNextActivity(getResources().getString(R.string.expression_guess_title),
                    getResources().getString(R.string.expression_guess_tips),
                    "SelectFaceExpressionActivity",
                    "");
                break;
            case 5208:
                startNextActivity(getResources().getString(R.string.graph_reasoning_title),
                        getResources().getString(R.string.graph_reasoning_tips),
                        "GraphReasoningActivity",
                        "");
                break;
            default:
                break;
        }
    }

    /**
     * Builds the Bundle that opens MainActivity, with the keys title, tips, type and, when
     * present, task. For example, every call from toStartGame passes "" as task1, so its bundle
     * holds only the three keys title, tips and type.
     */
    private void startNextActivity(String gameTitle, String gameTips, String gameType, String task1) {
        Bundle bundle = new Bundle();
        bundle.putString("title", gameTitle);
        bundle.putString("tips", gameTips);
        bundle.putString("type", gameType);
        // TextUtils.isEmpty is true for both null and "", so the task key is left out in either
        // case.
        if (!TextUtils.isEmpty(task1)) {
            bundle.putString("task", task1);
        }
        toActivity(MainActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain tv_start, because the view binding requires that view when it is
        // built.
        return R.layout.activity_child_evaluation_detail;
    }

}
