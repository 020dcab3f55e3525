/*
 * Lists the free system-training items grouped by category and opens the chosen experience.
 * initInjector uses Dagger to supply the adapter, and initData sets up the list, a header with a
 * help dialog and the click handlers, then asks the presenter for items of type "System". The
 * presenter answers through the SysTrainIntroduceView methods: getTrainFreeItem fills the list,
 * courseSellList opens a purchase page, and getOfflineGame picks an offline or online game screen.
 * The bundleBean field carries a clicked item's game data from the click handler to the later
 * getOfflineGame callback.
 */
package com.selmevan.study.ui.fragment.component;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.umeng.analytics.MobclickAgent;
import com.selmevan.baselibrary.bean.GameOfflineBean;
import com.selmevan.baselibrary.utils.GameOfflineUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.widget.dailog.DialogGameDownload;
import com.selmevan.baselibrary.widget.dailog.DialogUseBrainTip;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.SysTrainFreeBean;
import com.selmevan.study.bean.response.SysTrainFreeDetailBean;
import com.selmevan.study.injector.components.DaggerSysTrainIntroduceComponent;
import com.selmevan.study.injector.modules.SysTrainIntroduceModule;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.presenter.impl.SysTrainIntroducePresenterImpl;
import com.selmevan.study.ui.activity.CourseDetailsActivity;
import com.selmevan.study.ui.activity.GSYPlayerActivity;
import com.selmevan.study.ui.activity.SensoryTrainFreeOldActivity;
import com.selmevan.study.ui.activity.WebGameFreeActivity;
import com.selmevan.study.ui.activity.WebGameFreeOfflineActivity;
import com.selmevan.study.ui.adapter.quick.SysTrainFreeAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.SysTrainIntroduceView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SysTrainIntroduceFragment extends BaseFragment<SysTrainIntroducePresenterImpl> implements SysTrainIntroduceView {
    private static final String TAG = "SysTrainIntroduceFragment";

    @Inject
    SysTrainFreeAdapter sysTrainFreeAdapter;
    @BindView(R.id.rv_introduce)
    RecyclerView rvIntroduce;

    /**
     * Replaced on every sub-item click and read later by getOfflineGame, so it always holds the
     * most recently clicked item, even if the presenter's reply to an earlier click comes later.
     */
    private BundleBean bundleBean;

    @Override
    protected void initInjector() {

        // Builds the component from the app-wide component and a module wrapping this fragment as
        // the view, then fills the @Inject field.
        DaggerSysTrainIntroduceComponent.builder()
                .applicationComponent(getAppComponent())
                .sysTrainIntroduceModule(new SysTrainIntroduceModule(this))
                .build()
                .inject(this);
    }

    /**
     * Unlike the download screen this one takes no arguments and is not added to the back stack.
     */
    public static SysTrainIntroduceFragment init(FragmentManager manager, int view) {
        SysTrainIntroduceFragment testFragment = new SysTrainIntroduceFragment();
        manager.beginTransaction().replace(view, testFragment).commitAllowingStateLoss();
        return testFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_sys_train_introduce;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rvIntroduce.setLayoutManager(new LinearLayoutManager(getContext()));
        // The parent is passed only to size the header's layout params; it is not attached there,
        // and the adapter places it at header index 0.
        View header = getLayoutInflater().inflate(R.layout.view_sys_train_introduce_head, (ViewGroup) rvIntroduce.getParent(), false);
        header.findViewById(R.id.tv_brain_tips).setOnClickListener(new View.OnClickListener() {  //玩法说明
            @Override
            public void onClick(View v) {
                DialogUseBrainTip dialogUseBrainTip = new DialogUseBrainTip(SysTrainIntroduceFragment.this.getContext());
                new XPopup.Builder(SysTrainIntroduceFragment.this.getContext()).asCustom(dialogUseBrainTip)
                        .show();
            }
        });
        sysTrainFreeAdapter.addHeaderView(header, 0);
        sysTrainFreeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on a whole group only reads its first plan and does nothing with it.
                SysTrainFreeDetailBean sysTrainFreeDetailBean = (SysTrainFreeDetailBean) ((SysTrainFreeBean) adapter.getData().get(position)).getPlanList().get(0);
            }
        });

        //跳转游戏体验
        sysTrainFreeAdapter.setOnSubItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast means the adapter that fires this listener holds SysTrainFreeDetailBean
                // items.
                SysTrainFreeDetailBean sysTrainFreeDetailBean = (SysTrainFreeDetailBean) adapter.getData().get(position);
                bundleBean = new BundleBean();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", bundleBean);
                bundleBean.put("train_gameClass", sysTrainFreeDetailBean.getGameLx());
                bundleBean.put("train_game_id", sysTrainFreeDetailBean.getGameId());
                bundleBean.put("train_startLevel", sysTrainFreeDetailBean.getEndLevel());
                bundleBean.put("train_gameType", sysTrainFreeDetailBean.getGameType());
                bundleBean.put("web_game_id", sysTrainFreeDetailBean.getGameId());
                bundleBean.put("web_game_level", sysTrainFreeDetailBean.getEndLevel());
                bundleBean.put("enterType", "TRAIN_EXP_FREE");
                // Locked items go to the purchase flow; the presenter fetches course packages for
                // the parent id and app version, and the reply arrives in courseSellList.
                if ("true".equals(sysTrainFreeDetailBean.getIslock())) {
                    getP().courseSellList(getParentId(), Kits.Package.getVersionName(context));
                } else {
                    // Any gameLx other than "5", "6" or "7" leaves the tap with no effect. For "7"
                    // the presenter's reply arrives in getOfflineGame.
                    switch (sysTrainFreeDetailBean.getGameLx()) {
                        case "5"://训练体验
                            bundleBean.put("train_item_id", sysTrainFreeDetailBean.getVideoId());
                            toActivity(SensoryTrainFreeOldActivity.class, bundle);
                            break;
                        case "6"://视频体验
                            GSYPlayerActivity.play("", sysTrainFreeDetailBean.getVideoUrl());
                            break;
                        case "7"://Ar、VR体验
                            getP().getOfflineGame(bundleBean.getString("web_game_id"));
                            break;
                    }
                }
            }
        });
        rvIntroduce.setAdapter(sysTrainFreeAdapter);
        // The reply arrives in getTrainFreeItem.
        getP().getTrainFreeItem("System");
    }

    @Override
    public void getOfflineGame(GameOfflineBean offlineBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",bundleBean);
        // Only a play type of "1" takes the offline path; a null bean or any other value opens the
        // online game screen.
        if (offlineBean != null && "1".equals(offlineBean.getGamePlayType())) {
            // When the local package needs updating, a download dialog opens that back cannot
            // dismiss. The game opens only after offlineComplete, and onExit leaves the user on
            // this screen.
            if (new GameOfflineUtils().needUpdate(offlineBean)) {
                //离线下载游戏
                DialogGameDownload downloadGameDialog = new DialogGameDownload(getActivity(), offlineBean);
                downloadGameDialog.setOnStateListener(new DialogGameDownload.OnStateListener() {
                    @Override
                    public void offlineComplete() {//下载完成
                        toActivity(WebGameFreeOfflineActivity.class, bundle);
                    }

                    @Override
                    public void onExit() {
                    }
                });
                new XPopup.Builder(getActivity())
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asCustom(downloadGameDialog)
                        .show();
            } else {//无需下载游戏
                toActivity(WebGameFreeOfflineActivity.class, bundle);
            }
        } else {
            //原在线游戏
            toActivity(WebGameFreeActivity.class, bundle);
        }
    }

    @Override
    public void getTrainFreeItem(List<SysTrainFreeDetailBean> trainFreeDetailBeans) {
        // A null or empty reply leaves the current list as it is and only shows a toast.
        if (trainFreeDetailBeans == null || trainFreeDetailBeans.size() == 0) {
            ToastUtils.showToastAtCenter("未获取到列表数据");
        } else {
            sysTrainFreeAdapter.setList(convertData(trainFreeDetailBeans));
        }

    }

    @Override
    public void courseSellList(LessonPackageResponse list) {
        // Only the first system package is used for the purchase page, and an analytics event is
        // logged before navigating.
        if (list.getSystemList() != null && list.getSystemList().size() > 0) {
            MobclickAgent.onEvent(getContext(), "trianToShop", "训练去购课");

            Bundle bundle = new Bundle();
            bundle.putString("enterType", "COURSE_DETAILS_SYS_EXP");
            bundle.putString("sellId", ((LessonPackageResponse.ListBean) list.getSystemList().get(0)).getId());
            toActivity(CourseDetailsActivity.class, bundle);
        } else {
            ToastUtils.showToastAtCenter("当前无训练可购买");
        }

    }

    /**
     * Groups items by category string. The LinkedHashMap keeps categories in the order they first
     * appear, and items keep their input order within a group. Input A1, B1, A2 gives groups A
     * [A1, A2] and B [B1].
     */
    private List<SysTrainFreeBean> convertData(List<SysTrainFreeDetailBean> trainFreeDetailBeans) {
        List<SysTrainFreeBean> converts = new ArrayList<>();
        Map<String, List<SysTrainFreeDetailBean>> map = new LinkedHashMap<>();
        for (SysTrainFreeDetailBean trainFreeDetailBean : trainFreeDetailBeans) {
            if (map.get(trainFreeDetailBean.getCategoryString()) == null) {
                List<SysTrainFreeDetailBean> temp = new ArrayList<>();
                temp.add(trainFreeDetailBean);
                map.put(trainFreeDetailBean.getCategoryString(), temp);
            } else {
                map.get(trainFreeDetailBean.getCategoryString()).add(trainFreeDetailBean);
            }
        }
        for (String key : map.keySet()) {
            SysTrainFreeBean freeBean = new SysTrainFreeBean();
            freeBean.setTitle(key);
            freeBean.setPlanList(map.get(key));
            converts.add(freeBean);
        }
        return converts;
    }

    /**
     * 按训练类型记录 PV 埋点
     *
     * @param type 1-4
     */

    private void collectBuryingPointInfo(int type) {
        // Each of the types 1 to 4 logs one PV click for its own event name; any other type logs
        // nothing. Exceptions are printed and not rethrown.
        try {
            switch (type) {
                case 1://脑电训练
                    collectClickTimesBuryingPointInfo("PV", "SYSTEM_COURSE_EEG_TRAINING", 1);
                    break;
                case 2://能力训练
                    collectClickTimesBuryingPointInfo("PV", "SYSTEM_COURSE_ABILITY_TRAIN", 1);
                    break;
                case 3://情商训练
                    collectClickTimesBuryingPointInfo("PV", "SYSTEM_COURSE_EMOTIONAL_TRAIN", 1);
                    break;
                case 4://家长课程
                    collectClickTimesBuryingPointInfo("PV", "SYATEM_COURSE_PARENT_COURSE", 1);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
