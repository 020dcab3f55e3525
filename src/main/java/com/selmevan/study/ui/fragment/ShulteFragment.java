/*
 * Runs a Schulte grid exercise: the arguments supply the cells in the order they must be tapped,
 * and the grid shows a shuffled copy. showBean is in display order and operateBean is in tap
 * order, and both hold the same bean objects. A correct tap removes the head of operateBean and
 * reports STATE_CLICK_RIGHT. A wrong tap counts an error and shows the expected name. When
 * operateBean is empty, STATE_COMPLETE is reported with the error count, and reset rebuilds both
 * lists for a new round.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.baselibrary.ui.adapter.base.OnItemClickListener;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.ShulteBean;
import com.selmevan.study.ui.adapter.ShulteAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.widget.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShulteFragment extends BaseFragment implements OnItemClickListener {

    private static final String TAG = "ShulteFragment";

    //点的正确状态
    public static final int STATE_IDLE = 0;
    /**
     * With STATE_CLICK_RIGHT the value argument is the number of cells still to tap; with
     * STATE_COMPLETE it is the error count.
     */
    public static final int STATE_CLICK_RIGHT = 1;
    public static final int STATE_COMPLETE = 2;

    //RecyclerView
    @BindView(R.id.rv_btn)
    RecyclerView rvBtn;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    private ShulteAdapter shulteAdapter;
    private static final String AUDIO_ERROR = "video/shulte_ao.mp3";
    private static final String AUDIO_RIGHT = "video/shulte_click.mp3";

    /**
     * showBean is the shuffled order that the adapter shows and that click positions index.
     * operateBean keeps originalBean's order, and its head is the next cell to tap.
     */
    private List<ShulteBean> showBean;
    private List<ShulteBean> originalBean; //原始被拷贝数据
    private List<ShulteBean> operateBean;//操作数据

    //Fragment通知监听
    private StateCallBack stateCallBack;
    private BundleBean bundleBean;
    private String tag;
    private String mode;
    /**
     * Grid column count read from the arguments; it is also passed to the spacing decoration.
     */
    private int rowCount;//每行个数
    /**
     * Wrong taps since the last setBundle or reset; reported with STATE_COMPLETE.
     */
    private int errCnt;//错误次数

    /**
     * Receives the tag from the arguments, a state code and a value whose meaning depends on the
     * state.
     */
    public interface StateCallBack {
        void onStateCallBack(String name, int state, int value);
    }

    public void setStateCallBack(StateCallBack stateCallBack) {
        this.stateCallBack = stateCallBack;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initData(Bundle bundle) {
        setBundle(getArguments());
    }


    public void setBundle(Bundle bundle) {
        // Needs arguments that carry a BundleBean under "data"; a null bundle or a missing entry
        // throws here, before any check.
        bundleBean = (BundleBean) bundle.getSerializable("data");
        originalBean = (List<ShulteBean>) bundleBean.get("shulte_bean");
        tag = bundleBean.getString("shulte_tag");
        mode = bundleBean.getString("shulte_mode");
        rowCount = bundleBean.getInt("shulte_row");

        // Nothing is built unless the cell list exists and rvBtn is bound. reset and onItemClick
        // rely on the lists and the adapter created here.
        if (originalBean != null && rvBtn != null) {
            showBean = new ArrayList<>();
            operateBean = new ArrayList<>();

            for (ShulteBean s : originalBean) {
                // Each copy is a new bean with right cleared, so marking it never changes the
                // caller's beans. The same copy goes into both lists.
                ShulteBean bean = new ShulteBean();
                bean.setName(s.getName());
                bean.setColor(s.getColor());
                bean.setRight(false);
                showBean.add(bean);
                operateBean.add(bean);
            }
            // The adapter has to exist before data is added. Shuffling only showBean leaves
            // operateBean in the required tap order.
            initRecycleView();
            Collections.shuffle(showBean);
            shulteAdapter.getData().addAll(showBean);
            shulteAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Needs setBundle to have built the adapter. Starts a new round with fresh copies and a new
     * shuffle, and clears the error count and the tip.
     */
    public void reset() {
        errCnt = 0;
        tvTips.setVisibility(View.GONE);
        showBean = new ArrayList<>();
        operateBean = new ArrayList<>();
        for (ShulteBean s : originalBean) {
            ShulteBean bean = new ShulteBean();
            bean.setName(s.getName());
            bean.setColor(s.getColor());
            bean.setRight(false);
            showBean.add(bean);
            operateBean.add(bean);
        }

        //添加数据
        Collections.shuffle(showBean);
        shulteAdapter.getData().clear();
        shulteAdapter.getData().addAll(showBean);
        shulteAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView() {
        shulteAdapter = new ShulteAdapter(getContext());

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), rowCount);
        rvBtn.setLayoutManager(layoutManager);
        // Grids of 49 or more cells, for example 7 by 7, get a 3dp gap; smaller grids get 8dp.
        if (originalBean.size() >= 49) {
            //装饰间距
            for (int i = 0; i < rvBtn.getItemDecorationCount(); i++) {
                rvBtn.removeItemDecorationAt(i);
            }
            rvBtn.addItemDecoration(new GridSpacingItemDecoration(rowCount, DisplayUtil.dp2px(MyApplication.getAppContext(), 3), false));
        } else {
            for (int i = 0; i < rvBtn.getItemDecorationCount(); i++) {
                rvBtn.removeItemDecorationAt(i);
            }
            rvBtn.addItemDecoration(new GridSpacingItemDecoration(rowCount, DisplayUtil.dp2px(MyApplication.getAppContext(), 8), false));
        }

        rvBtn.setAdapter(shulteAdapter);
        shulteAdapter.setOnItemClickListener(this);
    }

    /**
     * position indexes showBean, which matches the adapter data because both were filled from the
     * same shuffled list.
     */
    @Override
    public void onItemClick(int position) {
        //0、判断点击的数据是哪个
        ShulteBean shulteBean = showBean.get(position);

        // Once every cell has been tapped, operateBean is empty, so further taps change nothing
        // here but still reach the completion report below.
        if (operateBean.size() > 0) {
            //1、判断点击的和待点击的第一个是否一样
            if (shulteBean.getName().equals(operateBean.get(0).getName())) {
                operateBean.remove(0);

                //正确下一步,移除提示
                tvTips.setVisibility(View.GONE);

                //考虑模式 简单模式显示透明
                if ("shulte_mode_easy".equals(mode)) {
                    // Only easy mode sets the tapped bean's right flag; the other modes leave it
                    // false.
                    shulteBean.setRight(true);
                }

                //声音播放函数
                AudioUtils.getInstance().playAssets(AUDIO_RIGHT);

                //状态通知
                if (stateCallBack != null) {
                    // Reports how many cells remain; for example, 24 after the first correct tap
                    // on a 5 by 5 grid.
                    stateCallBack.onStateCallBack(tag, STATE_CLICK_RIGHT, operateBean.size());
                }
            } else {//错误

                errCnt++;

                //错误提示
                tvTips.setVisibility(View.VISIBLE);
                // The tip names the cell that should have been tapped.
                tvTips.setText(operateBean.get(0).getName());

                //声音播放
                AudioUtils.getInstance().playAssets(AUDIO_ERROR);
            }
        }

        // The adapter is refreshed on every tap so that any flag change is redrawn.
        shulteAdapter.notifyDataSetChanged();

        //完成训练
        if (operateBean.size() == 0) {
            // The last correct tap empties the list in this same call, so STATE_COMPLETE follows
            // straight after a STATE_CLICK_RIGHT report with value 0.
            if (stateCallBack != null) {
                stateCallBack.onStateCallBack(tag, STATE_COMPLETE, errCnt);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shulte_train;
    }

}
