/*
 * Entry screen for Schulte grid games, set up according to the "enterType" extra. Whichever level
 * is picked, the screen builds a list of ShulteBean cells and a BundleBean of game details, then
 * starts ShultePlayActivity with them under the key "data". Number mode asks the presenter for
 * level configs, which come back in getGamePkTrainingConfigList. Letter mode uses two built-in
 * options. Poetry mode shows four built-in difficulty tabs and asks the presenter for content in
 * onResume and on each tab click; the answer comes back in getTrainingSchulteConfigList. The two
 * PK types skip selection: they start a fixed 5×5 number game and close this screen. shulteTsLevel
 * holds the current poetry tab, so onResume reloads that tab.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.ShulteBean;
import com.selmevan.study.bean.response.ShulteLevelConfigResponse;
import com.selmevan.study.bean.response.ShulteTsConfigResponse;
import com.selmevan.study.injector.components.DaggerShulteComponent;
import com.selmevan.study.injector.modules.ShulteModule;
import com.selmevan.study.presenter.impl.ShultePresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.BriefAdapter;
import com.selmevan.study.ui.view.ShulteView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.title.StatusBarUtil;
import com.selmevan.study.widget.decoration.GridSpacingItemDecoration;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 舒尔特入口
 */
public class ShulteActivity extends BaseActivity<ShultePresenterImpl> implements ShulteView {
    private static final String TAG = "ShulteActivity_TAG";
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rv_select)
    RecyclerView rvSelect;
    @BindView(R.id.rv_tab)
    RecyclerView rvTab;
    @BindView(R.id.layout_select)
    LinearLayout layoutSelect;
    //跳转类型
    private String enterType;
    //字体颜色
    private static int TEXT_COLOR = 0xFFE3D3FE;
    //诗词舒尔特的课程难度Tab
    private String shulteTsLevel = "15";

    /**
     * Builds the Dagger component from the application component and a ShulteModule wrapping this
     * view, then injects this activity's members. getP() is used by the other methods, so this
     * must run before them.
     */
    @Override
    protected void initInjector() {
        DaggerShulteComponent.builder()
                .applicationComponent(getAppComponent())
                .shulteModule(new ShulteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        enterType = getIntent().getStringExtra("enterType");
        StatusBarUtil.setLightStatusBar(this,false);
        // An enterType matching none of these branches leaves both lists empty and starts nothing.
        if ("SHULTE_NUM".equals(enterType)) {
            tvTips.setText("请选择舒尔特方格难度等级关卡！");
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            rvSelect.setLayoutManager(layoutManager);
            // A three-column grid with 28dp spacing. The level list arrives later, through
            // getGamePkTrainingConfigList.
            rvSelect.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dp2px(MyApplication.getAppContext(), 28), false));

            getP().getGamePkTrainingConfigList("1");
        } else if ("SHULTE_LETTER".equals(enterType)) {
            tvTips.setText("请选择大小写字母");
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            rvSelect.setLayoutManager(layoutManager);
            rvSelect.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtil.dp2px(MyApplication.getAppContext(), 60), false));

            initLetterShulte();
        } else if ("SHULTE_POETRY".equals(enterType)) {
            tvTips.setText("请选择舒尔特方格挑战关卡！");
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvSelect.setLayoutManager(layoutManager);
            // A divider drawn in the transparent colour, so its 26f size only adds space between
            // the poetry rows.
            rvSelect.addItemDecoration(new MyDividerItemDecoration(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    26f,
                    R.color.colorTransparent));

            initTsShulte();
        } else if ("SHULTE_FACE_PK".equals(enterType) || "SHULTE_CHILD_PK".equals(enterType)) {//自动开始游戏
            //模拟数据 数字舒尔特 5×5
            List<ShulteBean> shulteBean = new ArrayList<>();
            // Cells are named "1" to "25", matching the rule "[5,5]" sent below.
            for (int i = 0; i < 25; i++) {
                ShulteBean bean = new ShulteBean();
                bean.setName(i + 1 + "");
                bean.setColor(TEXT_COLOR);
                shulteBean.add(bean);
            }

            BundleBean bundleBean = new BundleBean();
            bundleBean.put("enterType", enterType);
            bundleBean.put("shulte_name", "数字舒尔特");
            bundleBean.put("shulte_typeId", 1);
            bundleBean.put("shulte_key", "digitalSchulte");
            bundleBean.put("shulte_id", 3);
            // Builds the same "[rows,cols]" text that the level rules from the server use, here
            // "[5,5]".
            bundleBean.put("shulte_rule", "[" + 5 + "," + 5 + "]");
            bundleBean.put("shulte_bean", shulteBean);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", bundleBean);
            toActivity(ShultePlayActivity.class, bundle);
            // Finishing here means pressing back in the game does not return to this empty screen.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume so finished items show their new status after returning from a
        // game. The default "15" is the first tab's id, and "3" is the pkItemId shared by all four
        // tabs.
        if ("SHULTE_POETRY".equals(enterType)) getP().getTrainingSchulteConfigList(shulteTsLevel, "3");
    }

    //加载舒尔特关卡（数字）
    @Override
    public void getGamePkTrainingConfigList(List<ShulteLevelConfigResponse> list) {
        // A null or empty list returns early, so no adapter is set and no random choice can pick
        // from an empty list.
        if (list == null || list.size() == 0) return;
        // The list is copied before the "random" entry is added, so a random pick only lands on
        // real levels. The caller's list itself gets the extra entry at position 0, which puts
        // "随机" first.
        final List<ShulteLevelConfigResponse> shulteConfigList = new ArrayList<>();
        shulteConfigList.addAll(list);
        ShulteLevelConfigResponse randomBean = new ShulteLevelConfigResponse();
        randomBean.setRandom(true);
        list.add(0, randomBean);


        rvSelect.setAdapter(new BriefAdapter<ShulteLevelConfigResponse>(list) {
            @Override
            public int getLayout() {
                return R.layout.item_shulte_num_select;
            }

            @Override
            public void getView(View view, int position, ShulteLevelConfigResponse bean) {
                ConstraintLayout btnGo = view.findViewById(R.id.item_layout);
                TextView tvName = view.findViewById(R.id.tv_name);

                if (bean.isRandom()) {
                    tvName.setText("随机");
                } else {
                    // Turns the rule text into the cell count and the label, e.g. "[4,4]" becomes
                    // "4,4", then size 16 and label "4*4". Any exception while parsing is ignored,
                    // and size keeps its earlier value.
                    String rule = bean.getRule().replace("[", "").replace("]", "");
                    try {
                        String[] ruleStr = rule.split(",");
                        bean.setSize(StrUtils.str2Int(ruleStr[0]) * StrUtils.str2Int(ruleStr[1]));
                    } catch (Exception e) {
                    }

                    tvName.setText(rule.replace(",", "*"));
                }

                btnGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<ShulteBean> shulteBean = new ArrayList<>();
                        ShulteLevelConfigResponse newBean = null;
                        if (bean.isRandom()) {
                            Random random = new Random();
                            // Picks an index from 0 to size-1 of the real levels. The size is
                            // worked out again here because the picked level's row may never have
                            // been bound, so its size may not be set yet.
                            int ran = random.nextInt(shulteConfigList.size());
                            newBean = shulteConfigList.get(ran);
                            try {
                                String ranRule = newBean.getRule().replace("[", "").replace("]", "");
                                String[] ranRuleStr = ranRule.split(",");
                                newBean.setSize(StrUtils.str2Int(ranRuleStr[0]) * StrUtils.str2Int(ranRuleStr[1]));
                            } catch (Exception e) {
                            }
                        } else {
                            newBean = bean;
                        }

                        // Numbers the cells from "1" to getSize(), so a size of 16 gives "1" to
                        // "16".
                        for (int i = 0; i < newBean.getSize(); i++) {
                            ShulteBean bean = new ShulteBean();
                            bean.setName(i + 1 + "");
                            bean.setColor(TEXT_COLOR);
                            shulteBean.add(bean);
                        }

                        BundleBean bundleBean = new BundleBean();
                        bundleBean.put("enterType", "SHULTE_NUM");
                        bundleBean.put("shulte_name", newBean.getName());
                        bundleBean.put("shulte_typeId", newBean.getPkItemId());
                        bundleBean.put("shulte_key", newBean.getItemKey());
                        bundleBean.put("shulte_id", newBean.getId());
                        bundleBean.put("shulte_rule", newBean.getRule());
                        bundleBean.put("shulte_bean", shulteBean);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", bundleBean);
                        toActivity(ShultePlayActivity.class, bundle);
                    }
                });

                // Only the background is changed on touch; the click listener above still handles
                // the tap.
                setBtnTouchResource(btnGo, tvName);
            }
        });

    }

    //加载字母舒尔特
    private void initLetterShulte() {
        //模拟数据 字母舒尔特
        List<ShulteLevelConfigResponse> options = new ArrayList<>();
        ShulteLevelConfigResponse bean = new ShulteLevelConfigResponse();
        // The rule text is both the button label and the value the click handler compares with.
        bean.setRule("大写");
        options.add(bean);

        ShulteLevelConfigResponse bean2 = new ShulteLevelConfigResponse();
        bean2.setRule("小写");
        options.add(bean2);

        rvSelect.setAdapter(new BriefAdapter<ShulteLevelConfigResponse>(options) {
            @Override
            public int getLayout() {
                return R.layout.item_shulte_num_select;
            }

            @Override
            public void getView(View view, int position, ShulteLevelConfigResponse bean) {
                ConstraintLayout btnGo = view.findViewById(R.id.item_layout);
                TextView tvName = view.findViewById(R.id.tv_name);
                tvName.setText(bean.getRule());

                btnGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        List<ShulteBean> shulteBean = new ArrayList<>();
                        if ("大写".equals(bean.getRule())) {
                            for (int i = 0; i < 25; i++) {
                                ShulteBean bean = new ShulteBean();
                                // 'a' + i for i from 0 to 24 gives "A" to "Y"; the lowercase
                                // branch gives "a" to "y". Twenty-five letters fill the 5×5 grid,
                                // so "z" is never used.
                                bean.setName(Character.toUpperCase((char) ((int) 'a' + i)) + "");

                                bean.setColor(TEXT_COLOR);
                                shulteBean.add(bean);
                            }
                        } else if ("小写".equals(bean.getRule())) {
                            for (int i = 0; i < 25; i++) {
                                ShulteBean bean = new ShulteBean();
                                bean.setName((char) ((int) 'a' + i) + "");
                                bean.setColor(TEXT_COLOR);
                                shulteBean.add(bean);
                            }
                        }

                        BundleBean bundleBean = new BundleBean();
                        bundleBean.put("enterType", "SHULTE_LETTER");
                        bundleBean.put("shulte_name", "字母舒尔特");
                        bundleBean.put("shulte_typeId", 2);
                        bundleBean.put("shulte_key", "letterSchulte");
                        bundleBean.put("shulte_id", 10);
                        bundleBean.put("shulte_rule", "[" + 5 + "," + 5 + "]");
                        bundleBean.put("shulte_bean", shulteBean);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", bundleBean);
                        toActivity(ShultePlayActivity.class, bundle);
                    }
                });

                setBtnTouchResource(btnGo, tvName);
            }
        });
    }

    //加载诗词舒尔特难度
    private void initTsShulte() {
        // The tabs row is shown only in poetry mode. The ids "15" to "18" are the levels sent to
        // the presenter, each with pkItemId "3".
        rvTab.setVisibility(View.VISIBLE);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rvTab.setLayoutManager(layoutManager);
        rvTab.addItemDecoration(new GridSpacingItemDecoration(4, DisplayUtil.dp2px(MyApplication.getAppContext(), 19), false));

        //模拟数据 诗词舒尔特Tab
        List<ShulteLevelConfigResponse> tabList = new ArrayList<>();
        ShulteLevelConfigResponse bean = new ShulteLevelConfigResponse();
        bean.setRule("一阶");
        bean.setId("15");
        bean.setPkItemId("3");
        // The first tab starts selected, matching the default shulteTsLevel of "15".
        bean.setSelect(true);
        tabList.add(bean);

        ShulteLevelConfigResponse bean2 = new ShulteLevelConfigResponse();
        bean2.setRule("二阶");
        bean2.setId("16");
        bean2.setPkItemId("3");
        tabList.add(bean2);

        ShulteLevelConfigResponse bean3 = new ShulteLevelConfigResponse();
        bean3.setRule("三阶");
        bean3.setId("17");
        bean3.setPkItemId("3");
        tabList.add(bean3);

        ShulteLevelConfigResponse bean4 = new ShulteLevelConfigResponse();
        bean4.setRule("四阶");
        bean4.setId("18");
        bean4.setPkItemId("3");
        tabList.add(bean4);

        rvTab.setAdapter(new BriefAdapter<ShulteLevelConfigResponse>(tabList) {
            @Override
            public int getLayout() {
                return R.layout.item_shulte_ts_tab;
            }

            @Override
            public void getView(View view, int position, ShulteLevelConfigResponse bean) {
                LinearLayout btnGo = view.findViewById(R.id.item_layout);
                TextView tvName = view.findViewById(R.id.tv_name);
                tvName.setText(bean.getRule());

                btnGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears every tab, selects the clicked one and redraws, so the background
                        // check below marks exactly one tab.
                        for (ShulteLevelConfigResponse tab : tabList) {
                            tab.setSelect(false);
                        }
                        tabList.get(position).setSelect(true);

                        notifyDataSetChanged();

                        // Remembering the level lets onResume reload this tab, not the default
                        // one, after a game.
                        shulteTsLevel = bean.getId();
                        getP().getTrainingSchulteConfigList(bean.getId(), bean.getPkItemId());
                    }
                });

                if (bean.isSelect()) {
                    tvName.setBackgroundResource(R.mipmap.ic_game_level_btn_selected);
                } else {
                    tvName.setBackgroundResource(R.mipmap.ic_game_level_btn_normal);
                }
            }
        });
    }

    //获取诗词舒尔特数据
    @Override
    public void getTrainingSchulteConfigList(final ShulteTsConfigResponse response) {
        // Each response replaces the whole adapter with that tab's items.
        rvSelect.setAdapter(new BriefAdapter<ShulteTsConfigResponse.ListBean>(response.getList()) {

            @Override
            public int getLayout() {
                return R.layout.item_shulte_ts_select;
            }

            @Override
            public void getView(View view, int position, ShulteTsConfigResponse.ListBean bean) {
                LinearLayout btnGo = view.findViewById(R.id.item_layout);
                LinearLayout llGo = view.findViewById(R.id.ll_go);
                ResizableImageView ivCheck = view.findViewById(R.id.iv_check);
                TextView tvName = view.findViewById(R.id.tv_name);

                tvName.setText(bean.getContentType());

                ivCheck.setVisibility(View.INVISIBLE);
                llGo.setVisibility(View.INVISIBLE);

                // A status of "N" shows the go button; any other status shows the check mark. Both
                // are hidden first, because a recycled row may still show the other one.
                if ("N".equals(bean.getTrainingStatus())) {
                    llGo.setVisibility(View.VISIBLE);
                } else {
                    ivCheck.setVisibility(View.VISIBLE);
                }

                btnGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<ShulteBean> shulteBean = new ArrayList<>();

                        // One cell per content item, in the order given, each named by its value.
                        for (ShulteTsConfigResponse.ListBean.ContentListBean contentListBean : bean.getContentList()) {
                            ShulteBean bean = new ShulteBean();
                            bean.setName(contentListBean.getVal());
                            bean.setColor(TEXT_COLOR);
                            shulteBean.add(bean);
                        }

                        BundleBean bundleBean = new BundleBean();
                        bundleBean.put("enterType", "SHULTE_POETRY");
                        bundleBean.put("shulte_name", bean.getName());
                        bundleBean.put("shulte_typeId", bean.getPkItemId());
                        bundleBean.put("shulte_key", bean.getItemKey());
                        bundleBean.put("shulte_id", bean.getLibPkItemDetailId());
                        bundleBean.put("shulte_res_id", bean.getLibResourceId());
                        bundleBean.put("shulte_rule", bean.getRule());
                        bundleBean.put("shulte_bean", shulteBean);
                        bundleBean.put("shulte_content", bean.getContent());

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", bundleBean);
                        toActivity(ShultePlayActivity.class, bundle);
                    }
                });
            }
        });

        // Redraws the list right after the adapter is swapped.
        rvSelect.getAdapter().notifyDataSetChanged();
    }

    //按钮选中、未选中设置
    private void setBtnTouchResource(View view, TextView tvName) {
        // Shows the selected background while a finger is down and the normal one on release or
        // cancel. Returning false leaves the event unconsumed, so the button's click listener
        // still fires.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvName.setBackgroundResource(R.mipmap.ic_game_level_btn_selected);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        tvName.setBackgroundResource(R.mipmap.ic_game_level_btn_normal);
                        break;
                }

                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        // This layout must hold the views that ButterKnife binds: tv_tips, rv_select, rv_tab and
        // layout_select.
        return R.layout.activity_shulte;
    }
}
