/*
 * Shows one of four paged invitation lists for an agent, chosen by position (1 experience course,
 * 2 system course, 3 scan-code agents, 4 evaluation vouchers), with two tabs that each map to a
 * different query. initData and the tab clicks call getLeftData or getRightData. These build a
 * parameter map from pageNumber, pageSize and getParentId and hand it to the presenter. The
 * AgentCenterFragmentView callbacks then fill the matching injected adapter and switch between the
 * list and the empty layouts. Load-more increments pageNumber and repeats the current tab's query
 * while canLoadMore holds, and evaluStatus records the active tab so the underline animation runs
 * only on a tab change.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.AgentSchedulePersonInfoResponse;
import com.selmevan.study.bean.response.AgentUpCountResponse;
import com.selmevan.study.bean.response.ExpSuccessDistributorsResponse;
import com.selmevan.study.bean.response.SelectCourseResponse;
import com.selmevan.study.bean.response.SysAgentProfitResponse;
import com.selmevan.study.injector.components.DaggerAgentCenterFragmentComponent;
import com.selmevan.study.injector.modules.AgentCenterFragmentModule;
import com.selmevan.study.presenter.impl.AgentCenterFragmentPresenterImpl;
import com.selmevan.study.ui.adapter.AccountCenterAgentInviteAdapter;
import com.selmevan.study.ui.adapter.AccountCenterExpAdapter;
import com.selmevan.study.ui.adapter.AccountCenterExpInviteAdapter;
import com.selmevan.study.ui.adapter.AccountCenterSysInviteAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.AgentCenterFragmentView;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * getP returns the presenter type given here. The four adapters are injected in initInjector and
 * kept for the fragment's life, so a page-1 response clears an adapter's data before appending to
 * it.
 */
public class AgentCenterFragment extends BaseFragment<AgentCenterFragmentPresenterImpl> implements AgentCenterFragmentView {
    private static final String TAG = AgentCenterFragment.class.getSimpleName();

    /**
     * One-based page index sent with every list query. A tab click resets it to 1 and only
     * onLoadMore increments it. When it is 1, the response handlers clear the adapter before
     * appending.
     */
    private int pageNumber = 1;
    private int pageSize = 15;
    /**
     * Taken from the hasNextPage string of the last non-empty response and true only for "true".
     * onLoadMore fetches only while it is true; otherwise it just ends the load-more spinner.
     */
    private boolean canLoadMore;
    /**
     * Active tab, 1 for left and 2 for right, written at the start of getLeftData and
     * getRightData. startTranslateAnimation compares against it before it changes, which is how a
     * tap on the tab already selected skips the animation.
     */
    private int evaluStatus = 1;//评测券状态（1： 待领取，2：已领取

    @BindView(R.id.tv_wait_invite)
    TextView tvWaitInvite;
    @BindView(R.id.tv_success_invite)
    TextView tvSuccessInvite;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.translate_line_view)
    View translateLineView;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_default)
    LinearLayout layoutDefault;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.layout_status)
    RelativeLayout layoutStatus;
    @BindView(R.id.layout_agent_default)
    LinearLayout layoutAgentDefault;
    @BindView(R.id.tv_certificate_gradle)
    TextView tvCertificateGradle;
    @Inject
    AccountCenterExpAdapter accountCenterExpAdapter;
    @Inject
    AccountCenterExpInviteAdapter accountCenterExpInviteAdapter;
    @Inject
    AccountCenterSysInviteAdapter accountCenterSysInviteAdapter;
    @Inject
    AccountCenterAgentInviteAdapter accountCenterAgentInviteAdapter;
    //1体验课程 2系统课程 3扫码代理 4测评卷
    private int position;

    /**
     * Passed to agentAbilityDetail in mode 3 and sent as agentId by the profit query on the right
     * tab of mode 2. It is null when the one-argument constructor was used.
     */
    private String agentId;

    /**
     * initInjector reads position and agentId from getArguments, so this path needs arguments
     * supplied by whoever creates the fragment.
     */
    public AgentCenterFragment() {
    }

    /**
     * Delegates with a null agentId, so mode 2's right tab sends a null agentId and mode 3 passes
     * null to agentAbilityDetail.
     */
    public AgentCenterFragment(int position) {
        this(position, null);
    }

    /**
     * Both values are also kept in the arguments, from which initInjector reads them back, so a
     * fragment the system recreates keeps its mode.
     */
    public AgentCenterFragment(int position, String agentId) {
        this.position = position;
        this.agentId = agentId;
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("agentId", agentId);
        setArguments(bundle);
    }

    @Override
    protected void initInjector() {
        // Restores the mode from the arguments before injection, overwriting the fields set by the
        // constructor. The module is given this fragment as its view.
        position = getArguments().getInt("position");
        agentId = getArguments().getString("agentId");
        DaggerAgentCenterFragmentComponent.builder()
                .applicationComponent(getAppComponent())
                .agentCenterFragmentModule(new AgentCenterFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agent_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The left tab starts selected, and onLoadMore uses the selection to choose between
        // getLeftData and getRightData.
        showLightLeft();
        // Pull-to-refresh is off, so only load-more fires and onRefresh stays empty.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNumber is advanced before the fetch so the query asks for the next page. The
                // handlers then append, because pageNumber is no longer 1.
                if (canLoadMore) {
                    ++pageNumber;
                    if (tvWaitInvite.isSelected()) {
                        getLeftData();
                    } else if (tvSuccessInvite.isSelected()) {
                        getRightData();
                    }
                } else {
                    // With no further page, no request is sent, so the spinner is closed here.
                    stopRefreshUI();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        // Loads the left tab and its counts first. This also sets evaluStatus to 1, which the
        // animation at the end of this method relies on.
        getLeftData();
        // Tab captions depend on the mode, and for modes 1, 2 and 4 getUpCount later replaces them
        // with captions that carry counts. Mode 3 also requests the agent's certification detail.
        if (position == 3) {
            tvWaitInvite.setText("已认证");
            tvSuccessInvite.setText("待认证");
            getP().agentAbilityDetail(agentId);
        } else if (position == 4) {
            tvWaitInvite.setText("待领取");
            tvSuccessInvite.setText("已领取");
        } else {
            tvWaitInvite.setText("待邀请");
            tvSuccessInvite.setText("邀请成功");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvData.addItemDecoration(new MyDividerItemDecoration(context, LinearLayoutManager.HORIZONTAL, 13f, R.color.colorTransparent));
        rvData.setLayoutManager(layoutManager);
        // The static line is hidden and the animated line shown in its place;
        // startTranslateAnimation moves the animated one.
        lineView.setVisibility(View.GONE);
        translateLineView.setVisibility(View.VISIBLE);
        //提前方法平移条 start
        if (position == 3) {//实现平移条距离
            // Passes position 2, which differs from the evaluStatus of 1 just set, so the guard
            // lets the slide run. showLeft true skips the centring correction, so the dimension is
            // used as the end offset unchanged. Mode 3 uses a smaller offset than the other modes.
            startTranslateAnimation(0, context.getResources().getDimension(R.dimen.dp_62), true, 2, true);
        } else {
            startTranslateAnimation(0, context.getResources().getDimension(R.dimen.dp_67), true, 2, true);
        }
    }

    @Override
    public void stopRefreshUI() {
        // Ends the load-more state. onLoadMore calls it when there is no next page, and it is also
        // part of the view interface.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getUpCount(AgentUpCountResponse response) {
        // Each count arrives as a string, is converted by StrUtils.str2Num and is shown as its int
        // value in brackets after the caption. Mode 3 has no branch because getCountData never
        // requests counts in that mode.
        if (position == 1) {
            tvWaitInvite.setText("待邀请(" + StrUtils.str2Num(response.getExperienceToBeInvited()).intValue() + ")");
            tvSuccessInvite.setText("邀请成功(" + StrUtils.str2Num(response.getExperienceInvited()).intValue() + ")");
        } else if (position == 2) {
            tvWaitInvite.setText("待邀请(" + StrUtils.str2Num(response.getSystemToBeInvited()).intValue() + ")");
            tvSuccessInvite.setText("邀请成功(" + StrUtils.str2Num(response.getSystemInvited()).intValue() + ")");
        } else if (position == 4) {
            tvWaitInvite.setText("待领取(" + StrUtils.str2Num(response.getEvaluToBeInvited()).intValue() + ")");
            tvSuccessInvite.setText("已领取(" + StrUtils.str2Num(response.getEvaluInvited()).intValue() + ")");
        }
    }

    @Override
    public void agentAbilityDetail(AgentSchedulePersonInfoResponse response) {
        // Only certification status "2" changes tvCertificateGradle. Any other status, null
        // included, leaves its text as it was.
        String certifiedStatus = response.getCertifiedStatus();
        //认证状态 0待认证 1 认证失败 2 认证成功
        if ("2".equals(certifiedStatus)) {
            String cooperateTypeName = response.getCooperateTypeName();
            tvCertificateGradle.setText("您已认证" + cooperateTypeName + "赶紧去邀请吧");
        }
    }

    @Override
    public void getAgentShareEvaluRecord(SelectCourseResponse response, int i) {
        // Hides all three content views first, so the code below reveals just one of them.
        rvData.setVisibility(View.GONE);
        layoutDefault.setVisibility(View.GONE);
        layoutAgentDefault.setVisibility(View.GONE);
        if (i == 1) { //未领取
            tvTips.setText("您还未邀请其他用户领取测评券，赶紧去邀请吧");
        } else {
            tvTips.setText("您还未邀请其他用户领取测评券，赶紧去邀请吧");
        }
        //待邀请用来刷新数据
        if (i == evaluStatus) {
            if (pageNumber == 1) {
                accountCenterExpAdapter.getData().clear();
            }
        }else {
            //邀请成功清空数据
            if (pageNumber == 1) {
                accountCenterExpAdapter.getData().clear();
            }
        }
        // Rows are appended only when the response has any.
        if (response != null && response.getList() != null && response.getList().size() > 0) {
            accountCenterExpAdapter.getData().addAll(response.getList());
        }
        // Visibility depends on the adapter's total rows, not on this response, so an empty later
        // page keeps the earlier rows on screen. canLoadMore is updated only in this branch.
        if (accountCenterExpAdapter.getData() != null && accountCenterExpAdapter.getData().size() > 0) {
            rvData.setVisibility(View.VISIBLE);
            canLoadMore = "true".equals(response.getHasNextPage());
            rvData.setAdapter(accountCenterExpAdapter);
        } else {
            layoutDefault.setVisibility(View.VISIBLE);
        }
        accountCenterExpAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectExperienceCourse(SelectCourseResponse response) {
        rvData.setVisibility(View.GONE);
        layoutDefault.setVisibility(View.GONE);
        layoutAgentDefault.setVisibility(View.GONE);
        tvTips.setText("您还未邀请其他用户购买体验课，赶紧去邀请吧");
        // A null or empty response leaves the adapter rows and canLoadMore as they were; it shows
        // the empty layout on page 1 and keeps the earlier rows shown on a later page.
        if (response == null || response.getList() == null || response.getList().size() == 0) {
            if (pageNumber > 1) {
                rvData.setVisibility(View.VISIBLE);
            } else {
                layoutDefault.setVisibility(View.VISIBLE);
            }
        } else {
            rvData.setVisibility(View.VISIBLE);
            // Page 1 replaces the rows and later pages append. canLoadMore follows hasNextPage, so
            // any value other than "true", null included, ends paging.
            if (pageNumber == 1) {
                accountCenterExpAdapter.getData().clear();
            }
            canLoadMore = "true".equals(response.getHasNextPage());
            accountCenterExpAdapter.getData().addAll(response.getList());
            rvData.setAdapter(accountCenterExpAdapter);
            accountCenterExpAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getSuccessDistributors(ExpSuccessDistributorsResponse response) {
        // Mode 1's right-tab handler. It follows the flow of selectExperienceCourse but fills
        // accountCenterExpInviteAdapter, and setAdapter switches the list to that adapter.
        rvData.setVisibility(View.GONE);
        layoutDefault.setVisibility(View.GONE);
        layoutAgentDefault.setVisibility(View.GONE);
        tvTips.setText("您还未邀请其他用户购买体验课，赶紧去邀请吧");
        if (response == null || response.getList() == null || response.getList().size() == 0) {
            if (pageNumber > 1) {
                rvData.setVisibility(View.VISIBLE);
            } else {
                layoutDefault.setVisibility(View.VISIBLE);
            }
        } else {
            rvData.setVisibility(View.VISIBLE);
            if (pageNumber == 1) {
                accountCenterExpInviteAdapter.getData().clear();
            }
            canLoadMore = "true".equals(response.getHasNextPage());
            accountCenterExpInviteAdapter.getData().addAll(response.getList());
            rvData.setAdapter(accountCenterExpInviteAdapter);
            accountCenterExpInviteAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void selectSystemCourse(SelectCourseResponse response) {
        // Shared by the left tab of mode 2 and by both tabs of mode 3, so the empty view and the
        // adapter both depend on position.
        rvData.setVisibility(View.GONE);
        layoutDefault.setVisibility(View.GONE);
        layoutAgentDefault.setVisibility(View.GONE);
        tvTips.setText("您还未邀请其他用户购买系统课，赶紧去邀请吧");
        if (response == null || response.getList() == null || response.getList().size() == 0) {
            if (pageNumber > 1) {
                rvData.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                layoutDefault.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                layoutAgentDefault.setVisibility(View.VISIBLE);
            }
        } else {
            rvData.setVisibility(View.VISIBLE);
            // canLoadMore is set before the branch, so it applies to whichever adapter receives
            // the rows.
            canLoadMore = "true".equals(response.getHasNextPage());
            // Mode 3 rows go to the agent invite adapter. Mode 2 rows share
            // accountCenterExpAdapter with the experience and voucher lists, which page 1 clears.
            if (position == 3) {
                if (pageNumber == 1) {
                    accountCenterAgentInviteAdapter.getData().clear();
                }
                accountCenterAgentInviteAdapter.getData().addAll(response.getList());
                rvData.setAdapter(accountCenterAgentInviteAdapter);
                accountCenterAgentInviteAdapter.notifyDataSetChanged();
            } else {
                if (pageNumber == 1) {
                    accountCenterExpAdapter.getData().clear();
                }
                accountCenterExpAdapter.getData().addAll(response.getList());
                rvData.setAdapter(accountCenterExpAdapter);
                accountCenterExpAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void getSystemAgentProfit(SysAgentProfitResponse response) {
        // Mode 2's right-tab handler. Both the list and hasNextPage sit inside pageInfo, and each
        // level is checked for null before its list is read.
        rvData.setVisibility(View.GONE);
        layoutDefault.setVisibility(View.GONE);
        layoutAgentDefault.setVisibility(View.GONE);
        tvTips.setText("您还未邀请其他用户购买系统课，赶紧去邀请吧");
        if (response == null || response.getPageInfo() == null || response.getPageInfo().getList() == null || response.getPageInfo().getList().size() == 0) {
            if (pageNumber > 1) {
                rvData.setVisibility(View.VISIBLE);
            } else {
                layoutDefault.setVisibility(View.VISIBLE);
            }
        } else {
            rvData.setVisibility(View.VISIBLE);
            if (pageNumber == 1) {
                accountCenterSysInviteAdapter.getData().clear();
            }
            canLoadMore = "true".equals(response.getPageInfo().getHasNextPage());
            accountCenterSysInviteAdapter.getData().addAll(response.getPageInfo().getList());
            rvData.setAdapter(accountCenterSysInviteAdapter);
            accountCenterSysInviteAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_wait_invite, R.id.tv_success_invite})
    public void onViewClicked(View view) {
        // Each tab click resets paging, starts the underline slide, then fetches. The animation
        // must come before getLeftData or getRightData, because its guard compares against the
        // evaluStatus of the tab being left.
        switch (view.getId()) {
            case R.id.tv_wait_invite:
                showLightLeft();
                pageNumber = 1;
                // Slides from the right tab's left edge back to the left tab's. isRight true makes
                // the centring use the left tab's measured width, and position 1 makes this a
                // no-op when the left tab is already active.
                startTranslateAnimation(tvSuccessInvite.getLeft(), tvWaitInvite.getLeft(), true, 1, false);
                getLeftData();
                break;
            case R.id.tv_success_invite:
                showLightRight();
                pageNumber = 1;
                // isRight false centres the line on the right tab's width, and position 2 makes
                // this a no-op when the right tab is already active.
                startTranslateAnimation(tvWaitInvite.getLeft(), tvSuccessInvite.getLeft(), false, 2, false);
                getRightData();
                break;
            default:
                break;
        }
    }

    /**
     * The selected state is what onLoadMore reads to decide which tab's query to repeat.
     */
    private void showLightLeft() {
        tvWaitInvite.setSelected(true);
        tvSuccessInvite.setSelected(false);
    }

    private void showLightRight() {
        tvWaitInvite.setSelected(false);
        tvSuccessInvite.setSelected(true);
    }

    /**
     * Sets evaluStatus to 1, requests counts, then sends the left-tab query for the current mode
     * with the current pageNumber. statue 1 means pending for modes 1, 2 and 4, while mode 3 sends
     * 2, meaning certified. Any other position sends only the count request.
     */
    private void getLeftData() {
        evaluStatus = 1;
        getCountData();
        if (position == 1) {//体验课  待邀请
            Map<String, Object> params = new HashMap<>();
            params.put("pageNumber", pageNumber);
            params.put("pageSize", pageSize);
            params.put("parentId", getParentId());
            params.put("statue", 1);//状态 1：待邀请（无领取） 2：邀请成功
            getP().selectExperienceCourse(params);
        } else if (position == 2) {//系统课  待邀请
            Map<String, Object> params = new HashMap<>();
            params.put("pageNumber", pageNumber);
            params.put("pageSize", pageSize);
            params.put("agentType", 1);//代理商类型 1系统课代理 2代理登录
            params.put("parentId", getParentId());
            params.put("statue", 1);//状态 1：待邀请（无领取） 2：邀请成功
            getP().selectSystemCourse(params);

        } else if (position == 3) {//扫码代理 已认证
            Map<String, Object> params = new HashMap<>();
            params.put("pageNumber", pageNumber);
            params.put("pageSize", pageSize);
            params.put("agentType", 2);//代理商类型 1系统课代理 2代理登录
            params.put("parentId", getParentId());
            params.put("statue", 2);//状态 1：待认证  2:已认证
            getP().selectSystemCourse(params);
        } else if (position == 4) {//测评卷 待领取
            Map<String, Object> params = new HashMap<>();
            params.put("pageNumber", pageNumber);
            params.put("pageSize", pageSize);
            params.put("invitationType", 4);//邀请类型 1-同学；2-学生；3-系统；4-测评券；
            params.put("parentId", getParentId());
            params.put("statue", 1);//状态 1：待邀请（无领取） 2：邀请成功
            // Tab marker 1 goes to the presenter alongside the parameters.
            getP().getAgentShareEvaluRecord(params, 1);
        }
    }

    /**
     * Mirrors getLeftData for the right tab, with evaluStatus 2. Mode 1 sends no status and calls
     * getSuccessDistributors. Mode 2 queries profits by agentId with getType 1 through
     * getSystemAgentProfit, rather than by parentId.
     */
    private void getRightData() {
        evaluStatus = 2;
        getCountData();
        if (position == 1) {//体验课 邀请成功
            Map<String, Object> params = new HashMap<>();
            params.put("pageNumber", pageNumber);
            params.put("pageSize", pageSize);
            params.put("parentId", getParentId());
            getP().getSuccessDistributors(params);
        } else if (position == 2) {//系统课 邀请成功
            Map<String, Object> params = new HashMap<>();
            params.put("pageNumber", pageNumber);
            params.put("pageSize", pageSize);
            params.put("agentId", agentId);
            //1代理 2普通用户
            params.put("getType", 1);
            getP().getSystemAgentProfit(params);
        } else if (position == 3) {//扫码代理  待认证
            Map<String, Object> params = new HashMap<>();
            params.put("pageNumber", pageNumber);
            params.put("pageSize", pageSize);
            params.put("agentType", 2);//代理商类型 1系统课代理 2代理登录
            params.put("parentId", getParentId());
            params.put("statue", 1);//状态 1：待认证  2:已认证
            getP().selectSystemCourse(params);
        } else if (position == 4) {//测评卷  已领取
            Map<String, Object> params = new HashMap<>();
            params.put("pageNumber", pageNumber);
            params.put("pageSize", pageSize);
            params.put("invitationType", 4);//邀请类型 1-同学；2-学生；3-系统；4-测评券；
            params.put("parentId", getParentId());
            params.put("statue", 2);//状态 1：待领取  2:已领取
            getP().getAgentShareEvaluRecord(params, 2);
        }
    }

    /**
     * Tab counts are requested on every fetch, load-more included, except in mode 3, whose
     * captions never show counts.
     */
    private void getCountData() {
        if (position != 3) {
            Map<String, Object> params = new HashMap<>();
            params.put("parentId", getParentId());
            getP().getUpCount(params);
        }
    }


    /**
     * 开始平移动画效果
     * left --> right：动画效果由左到右
     *
     * @param leftMargin 初始margin
     * @param rightMargin 点击后margin
     * @param isRight     移动方向是否为向右  true:开始位置 -> 结束位置    false:结束位置 -> 开始位置
     * @param position    状态值 1 待邀请 2 邀请成功
     * @param showLeft    是否为初始化时的平移
     */
    private void startTranslateAnimation(float leftMargin, float rightMargin, boolean isRight, int position, boolean showLeft) {
        // The position argument hides the field and means the target tab. When it equals
        // evaluStatus the tab has not changed and nothing animates.
        if (position == evaluStatus) {
            return;
        }
        // maxWidth is the tab slot width in pixels, and a narrower label has half the leftover
        // space subtracted from the end point. For example, a 154 px slot and a label measured at
        // 100 px give (154 - 100) / 2 = 27, so the line stops 27 px short of rightMargin. A label
        // as wide as the slot or wider gives 0.
        int maxWidth = (int) context.getResources().getDimension(R.dimen.dp_77);
        AnimationSet animationSet = new AnimationSet(true);
        int width = 0;
        //平移条非居中对齐处理
        if (!showLeft) {//判断是否是数据刚初始化的时候
            if (isRight) {
                //如果width<maxWidth 则处理居中对齐
                width = tvWaitInvite.getMeasuredWidth();
                if (width < maxWidth) {
                    width = (maxWidth - width) / 2;
                } else {
                    width = 0;
                }
            } else {
                width = tvSuccessInvite.getMeasuredWidth();
                if (width < maxWidth) {
                    width = (maxWidth - width) / 2;
                } else {
                    width = 0;
                }
            }
        }
        // The X values are offsets from the view's laid-out position, so leftMargin is the start
        // and rightMargin minus width is the end. Y stays at 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(leftMargin, rightMargin - width, 0, 0);
        if (isRight) {
            translateAnimation.setRepeatMode(Animation.REVERSE);
        }
        animationSet.addAnimation(translateAnimation);
        // Filling before and after holds the line at its start offset until the 500 ms slide
        // begins and at its end offset once it finishes, keeping it under the chosen tab.
        animationSet.setFillBefore(true);
        animationSet.setFillAfter(true);
        animationSet.setDuration(500);
        translateLineView.startAnimation(animationSet);
    }


}
