/*
 * Shows a three-column grid of assessment tiles and starts the chosen one through MainActivity. On
 * each resume it reads the stored child id and asks the presenter for progress. The
 * queryProceeding callback rebuilds the tile list from the menuArray resource and marks each tile
 * whose flag in the response equals 1. A tap on a marked tile only shows a toast. Any other tap
 * maps its position to a title, a tips text and an activity name, which reach MainActivity in a
 * Bundle.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.MainActivity;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.MenuBean;
import com.selmevan.study.bean.response.ProceedingResponse;
import com.selmevan.study.injector.components.DaggerMenuComponent;
import com.selmevan.study.injector.modules.MenuModule;
import com.selmevan.study.presenter.impl.MenuPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.MenuAdapter;
import com.selmevan.study.ui.view.MenuView;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MenuActivity extends BaseActivity<MenuPresenterImpl> implements MenuView, MenuAdapter.ItemClickCallBack {

    @BindView(R.id.content_recyclerView)
    RecyclerView mContentRecyclerView;

    private MenuAdapter adapter;

    /**
     * Position i here is tile i on screen, so clicks read their done flag from this list.
     */
    private List<MenuBean> list;
    private String childId;

    @Override
    protected void initInjector() {
        // Builds the Dagger component from the application component and a MenuModule bound to
        // this view. Injecting this activity then sets the presenter returned by getP().
        DaggerMenuComponent.builder().applicationComponent(getAppComponent())
                .menuModule(new MenuModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        initToolBar(false);
        setTitleRes("测评");
        GridLayoutManager manager = new GridLayoutManager(MyApplication.getAppContext(), 3);
        mContentRecyclerView.setLayoutManager(manager);
        //分割线
        MyDividerItemDecoration itemDecoration = new MyDividerItemDecoration(MyApplication.getAppContext(),
                2, 5.0F, R.color.colorTransparent);
        mContentRecyclerView.addItemDecoration(itemDecoration);
        adapter = new MenuAdapter(this);
        mContentRecyclerView.setAdapter(adapter);
        adapter.setClickCallBack(this);
        // Starts empty and is filled only in queryProceeding.
        list = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so progress is queried afresh after returning from another
        // screen. The default is an empty string when nothing is stored.
        childId = SPUtils.get(this, "user", "childId", "").toString();
        getP().queryProceeding(childId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_menu;
    }

    @Override
    public void onItemClick(int position, String s) {
        // Tiles flagged by queryProceeding are blocked. For example, if getThree() returned 1,
        // position 2 is marked, and tapping the third tile only shows the toast.
        if (list.get(position).isClick()) {
            ToastUtils.showToastAtCenter("这道测评题已经答过了呦...");
        } else {
            toStartGame(position);
        }
    }

    private void toStartGame(int position) {
        // Positions 0 to 9 follow the order of the getOne to getTen flags. Every case passes an
        // empty task, and any other position starts nothing.
        switch (position) {
            case 0:
                startNextActivity(getResources().getString(R.string.count_star_title),
                        getResources().getString(R.string.count_star_tips), "CountingStarsActivity", "");
                break;
            case 1:
                startNextActivity(getResources().getString(R.string.number_square),
                        getResources().getString(R.string.number_square_tips), "NumberSquareActivity", "");
                break;
            case 2:
                startNextActivity(getResources().getString(R.string.see_response),
                        getResources().getString(R.string.see_response_task1), "SeeResponseActivity", "");
                break;
            case 3:
                startNextActivity(getResources().getString(R.string.listen_response),
                        getResources().getString(R.string.listen_response_task1), "ListenResponseActivity", "");
                break;
            case 4:
                startNextActivity(getResources().getString(R.string.fill_number_title),
                        getResources().getString(R.string.fill_number_tips), "FillNumberActivity", "");
                break;
            case 5:
                startNextActivity(getResources().getString(R.string.sound_right),
                        getResources().getString(R.string.sound_right_tips), "SoundRightActivity", "");
                break;
            case 6:
                startNextActivity(getResources().getString(R.string.ear_congmuming),
                        getResources().getString(R.string.ear_congmuming_tips_1), "EarCongmumingActivity", "");
                break;

            case 7:
                startNextActivity(getResources().getString(R.string.spinning_hands_title),
                        getResources().getString(R.string.spinning_hands_tips), "SelectGesturesActivity", "");
                break;

            case 8:
                //测评-图形推理
                startNextActivity(getResources().getString(R.string.graph_reasoning_title),
                        getResources().getString(R.string.graph_reasoning_tips), "GraphReasoningActivity", "");
                break;
            case 9:
                //测评-表情猜猜
                startNextActivity(getResources().getString(R.string.expression_guess_title),
                        getResources().getString(R.string.expression_guess_tips), "SelectFaceExpressionActivity", "");
                break;


        }
    }

    /**
     * Packs the texts under the keys title, tips and type and opens MainActivity, which gets the
     * target screen only as the name string in type. task is added only when it is non-empty,
     * which none of the calls above produce.
     */
    private void startNextActivity(String s, String getResources, String simpleName, String
            one) {
        Bundle bundle = new Bundle();
        bundle.putString("title", s);
        bundle.putString("tips", getResources);
        bundle.putString("type", simpleName);
        if (!TextUtils.isEmpty(one)) {
            bundle.putString("task", one);
        }
        toActivity(MainActivity.class, bundle);
    }

    @Override
    public void queryProceeding(ProceedingResponse response) {

        // Clearing first drops the previous tiles, so repeated responses rebuild the list instead
        // of doubling it.
        if (list != null) {
            list.clear();
        }
        // Tile names come from menuArray in its order, and every tile starts unmarked.
        String[] stringArray = getResources().getStringArray(R.array.menuArray);
        for (String name : stringArray) {
            MenuBean item = new MenuBean();
            item.setOptionName(name);
            list.add(item);
        }
        // Each flag maps to one fixed index, from getOne at 0 through getTen at 9. Only the value
        // 1 marks a tile.
        if (response.getOne() == 1) {
            list.get(0).setClick(true);
        }
        if (response.getTwo() == 1) {
            list.get(1).setClick(true);
        }
        if (response.getThree() == 1) {
            list.get(2).setClick(true);
        }
        if (response.getFour() == 1) {
            list.get(3).setClick(true);
        }
        if (response.getFive() == 1) {
            list.get(4).setClick(true);
        }
        if (response.getSix() == 1) {
            list.get(5).setClick(true);
        }
        if (response.getSeven() == 1) {
            list.get(6).setClick(true);
        }
        if (response.getEight() == 1) {
            list.get(7).setClick(true);
        }
        if (response.getNine() == 1) {
            list.get(8).setClick(true);
        }
        if (response.getTen() == 1) {
            list.get(9).setClick(true);
        }
        // Passes the rebuilt list to the adapter. onItemClick keeps reading its flags from this
        // activity's own list.
        adapter.setData(list);
    }
}
