/*
 * Loads an assistant list for a training package and, on tap, shows a popup with the WeChat number
 * taken from that list. init places a new instance carrying the package id into a container.
 * initData asks the presenter for the list, and the list callback stores the first entry's number.
 * The click handler then shows TeacherWechatPop with that number and reports the click and the
 * dismissal to an optional onStateListener.
 */
package com.selmevan.study.ui.fragment.component;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.AnimUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.AssistanctResponse;
import com.selmevan.study.injector.components.DaggerAddWeChatFragmentComponent;
import com.selmevan.study.injector.modules.AddWeChatFragmentModule;
import com.selmevan.study.presenter.impl.AddWeChatFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.AddWeChatFragmentView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.pop.TeacherWechatPop;

import java.util.List;

public class AddWeChatFragment extends BaseFragment<AddWeChatFragmentPresenterImpl> implements AddWeChatFragmentView {


    private static final String TAG = "AddWeChatFragment";
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    /**
     * Null until the list callback delivers a non-empty list. A tap before that opens the popup
     * with null.
     */
    private String weChatNo;
    private String pkgId;


    @Override
    protected void initInjector() {
        // initData calls getP, so it relies on the presenter that this inject call puts in place.
        DaggerAddWeChatFragmentComponent.builder()
                .applicationComponent(getAppComponent())
                .addWeChatFragmentModule(new AddWeChatFragmentModule(this))
                .build()
                .inject(this);
    }

    /**
     * Optional. Both uses check for null, so with no listener set no callbacks fire.
     */
    private onStateListener onStateListener;

    public void setOnStateListener(AddWeChatFragment.onStateListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    /**
     * 需要处理的事件
     */
    public interface onStateListener {
        void onClick();
        void onDismiss();
    }


    public static AddWeChatFragment init(FragmentManager fm, int defaultId, String pkgId) {
        AddWeChatFragment targetFragment = new AddWeChatFragment();
        Bundle bundle = new Bundle();
        // Stored under train_pkgId, the key initData reads back.
        bundle.putString("train_pkgId", pkgId);

        targetFragment.setArguments(bundle);
        // commitAllowingStateLoss lets this run even after the host has saved its state, but the
        // change is lost if that saved state is restored.
        fm.beginTransaction().replace(defaultId, targetFragment).commitAllowingStateLoss();
        return targetFragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        pkgId = getArguments().getString("train_pkgId");

        // Without a package id no request is made, and weChatNo stays null.
        if (pkgId != null) {
            // A version of "1" picks expAssistantList. Any other value, including null, picks
            // selectUpAbiAssistantlList.
            if("1".equals(Utils.getVersion())){
                getP().expAssistantList(pkgId);
            }else{
                getP().selectUpAbiAssistantlList(pkgId);
            }

        }
    }

    @Override
    public void selectUpAbiAssistantlList(List<AssistanctResponse> resList) {
        // An empty list leaves any earlier number in place.
        if (resList.size() > 0) {
            weChatNo = resList.get(0).getWechatNo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_wechat;
    }


    @OnClick(R.id.ll_item)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_item) {
            AnimUtils.ControlsZoom(llItem);
            DisplayUtil.backgroundAlpha(getActivity(), 0.5f);
            TeacherWechatPop sevenCenterPop = new TeacherWechatPop(
                    getActivity(), context, weChatNo);
            sevenCenterPop.showAtLocation(llItem, Gravity.CENTER, 0, 0);
            // The dismiss listener is attached after showAtLocation, and onClick fires right
            // below, so a listener sees onClick first and onDismiss later.
            sevenCenterPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (onStateListener != null) {
                        onStateListener.onDismiss();
                    }
                }
            });
            if (onStateListener != null) {
                onStateListener.onClick();
            }
        }
    }
}
