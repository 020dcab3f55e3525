/*
 * Shows the first child, points, unused-coupon count and unread-notice badge, and routes each
 * profile row to its screen. refresh sends four independent presenter requests, and each answer
 * comes back through its own MeView callback, which fills only its own views, so the answers may
 * arrive in any order. hasChild is set by the child-list answer and read later by the child-row
 * click. The paused flag links onPause to onResume, while onHiddenChanged covers tab switches.
 */
package com.selmevan.study.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.ChildInfoResponse;
import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.bean.response.MessageCenterResponse;
import com.selmevan.study.bean.response.ParentManageResponse;
import com.selmevan.study.injector.components.DaggerMeComponent;
import com.selmevan.study.injector.modules.MeModule;
import com.selmevan.study.presenter.impl.MePresenterImpl;
import com.selmevan.study.ui.activity.AccountCenterActivity;
import com.selmevan.study.ui.activity.AddChildActivity;
import com.selmevan.study.ui.activity.CouponActivity;
import com.selmevan.study.ui.activity.CreditActivity;
import com.selmevan.study.ui.activity.DistributionActivity;
import com.selmevan.study.ui.activity.DropActivity;
import com.selmevan.study.ui.activity.MessageCenterActivity;
import com.selmevan.study.ui.activity.MyOrderActivity;
import com.selmevan.study.ui.activity.SelectAddressActivity;
import com.selmevan.study.ui.activity.SettingActivity;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.MeView;

import java.util.List;

/**
 * 我的
 * Mine tab: the first child, points, unused coupons and unread notices, with the entries to the
 * parent's own screens. Everything is reloaded each time the tab is shown or the page resumes.
 */
public class MeFragment extends BaseFragment<MePresenterImpl> implements MeView {
    /**
     * These view fields are filled by MeFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_child_name)
    TextView tvChildName;
    @BindView(R.id.tv_child_info)
    TextView tvChildInfo;
    @BindView(R.id.tv_credit)
    TextView tvCredit;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    /**
     * Whether a child exists; the child row then edits it instead of adding one.
     */
    private boolean hasChild;
    /**
     * Set on every pause and cleared at the end of every resume, so inside onResume it is true
     * only when a pause came first. The first resume after creation sees false and does not reload
     * there.
     */
    private boolean paused;

    @Override
    protected void initInjector() {
        // inject runs MeFragment_MembersInjector, which supplies the presenter provider that
        // getP() relies on, so this must happen before refresh. MeModule receives this fragment as
        // the view that gets the answers.
        DaggerMeComponent.builder()
                .applicationComponent(getAppComponent())
                .meModule(new MeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This is the first load; later loads come from showing the tab or returning to the page.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding does nothing. Each show reapplies the dark status-bar font, because ImmersionBar
        // works on the activity, which this tab shares with others.
        if (!hidden) {
            ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
            refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from one of the entries (a coupon used, a notice read) shows fresh numbers.
        if (paused && !isHidden() && getView() != null) {
            refresh();
        }
        paused = false;
    }

    private void refresh() {
        // All four requests use the same parent id and none waits for another.
        String parentId = getParentId();
        getP().upAbiEvaluChildList(parentId);
        getP().getAccountValue(parentId, "FOCUS_APP");
        // "1" is the unused-coupon list, the first tab of CouponActivity.
        getP().calculationPreferentialList(parentId, "1");
        // Asks for page 1 with 100 per page, so the unread count in getMessage covers at most
        // those 100 notices.
        getP().getMessage(parentId, 1, 100);
    }

    /**
     * Called by HomeActivity when the user switches to this tab.
     */
    public void setBuryingPointParams(boolean isClick) {
        // With false, nothing is recorded.
        if (isClick) {
            collectClickTimesBuryingPointInfo("PV", "PERSONAL_CENTER", 1);
        }
    }

    @OnClick({R.id.layout_child_info, R.id.layout_setting, R.id.layout_message, R.id.layout_order,
            R.id.layout_drop, R.id.layout_coupon, R.id.layout_credit, R.id.layout_distribution,
            R.id.layout_account_center, R.id.layout_address})
    public void onViewClicked(View view) {
        // A fresh Bundle is made for each click. Rows that need no extras pass null instead of it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.layout_child_info:
                // hasChild is false until the first child-list answer arrives. Without a child,
                // AddChildActivity gets an empty bundle.
                if (hasChild) {
                    bundle.putString("enterType", "UPDATE_INFO");
                }
                toActivity(AddChildActivity.class, bundle);
                break;
            case R.id.layout_setting:
                toActivity(SettingActivity.class, null);
                break;
            case R.id.layout_message:
                toActivity(MessageCenterActivity.class, null);
                break;
            case R.id.layout_order:
                toActivity(MyOrderActivity.class, null);
                break;
            case R.id.layout_drop:
                toActivity(DropActivity.class, null);
                break;
            case R.id.layout_coupon:
                toActivity(CouponActivity.class, null);
                break;
            case R.id.layout_credit:
                toActivity(CreditActivity.class, null);
                break;
            case R.id.layout_distribution:
                toActivity(DistributionActivity.class, null);
                break;
            // Nothing opens yet; the screen opens only when selectUpParentManage is called back
            // with the answer.
            case R.id.layout_account_center:
                // The answer decides between the agent and the distribution side.
                getP().selectUpParentManage(getParentId());
                break;
            case R.id.layout_address:
                bundle.putString("enterType", "ME_PAGE");
                toActivity(SelectAddressActivity.class, bundle);
                break;
            // An id outside the annotation's list falls here and does nothing.
            default:
                break;
        }
    }

    @Override
    public void upAbiEvaluChildList(List<ChildInfoResponse.ResultBean> childInfoResponses) {
        // A null list and an empty list both count as no child. The row then shows the add-child
        // prompt and clears the info line.
        hasChild = childInfoResponses != null && childInfoResponses.size() > 0;
        if (!hasChild) {
            ivHead.setImageResource(R.mipmap.ic_man_icon);
            tvChildName.setText(R.string.me_add_child);
            tvChildInfo.setText("");
            return;
        }
        // Only the first child is shown, however many come back.
        ChildInfoResponse.ResultBean child = childInfoResponses.get(0);
        // Any other sex value, including null, gets the default head icon.
        ivHead.setImageResource("女".equals(child.getSex()) ? R.mipmap.ic_girl_icon : R.mipmap.ic_man_icon);
        tvChildName.setText(child.getName());
        // For example, age "6" and grade "G1" give "6", the suffix literal and a space, then "G1".
        // An empty age leaves only the grade, and a null grade leaves only the age part.
        tvChildInfo.setText((TextUtils.isEmpty(child.getAge()) ? "" : child.getAge() + "岁 ")
                + (child.getGrade() == null ? "" : child.getGrade()));
    }

    @Override
    public void getAccountValue(String value) {
        // A null or empty value shows "0".
        tvCredit.setText(TextUtils.isEmpty(value) ? "0" : value);
    }

    @Override
    public void calculationPreferentialList(List<CouponResponse> couponResponses) {
        // Shows the list size as returned; a null list shows 0.
        tvCouponCount.setText(String.valueOf(couponResponses == null ? 0 : couponResponses.size()));
    }

    @Override
    public void getMessage(MessageCenterResponse messageCenterResponse) {
        int unread = 0;
        // Every level is checked for null. A null at any level leaves unread at 0 and hides the
        // badge.
        if (messageCenterResponse != null && messageCenterResponse.getPageInfo() != null
                && messageCenterResponse.getPageInfo().getList() != null) {
            for (MessageCenterResponse.PageInfoBean.ListBean bean : messageCenterResponse.getPageInfo().getList()) {
                // "0" is unread, as in MessageNoticeAdapter.
                if ("0".equals(bean.getMessageStatus())) {
                    unread++;
                }
            }
        }
        // For example, 3 unread shows "3" and 150 shows "99+". With 0 the badge is hidden, though
        // its text is still set to "0".
        tvMessageCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        tvMessageCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    /**
     * With an agent id the account centre opens as agent centre ("1"), otherwise as distribution
     * centre ("2").
     */
    @Override
    public void selectUpParentManage(ParentManageResponse parentManageResponse) {
        // A null answer opens nothing.
        if (parentManageResponse == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(parentManageResponse.getAgentId())) {
            bundle.putString("enterType", "1");
            bundle.putString("agentId", parentManageResponse.getAgentId());
        } else {
            bundle.putString("enterType", "2");
        }
        toActivity(AccountCenterActivity.class, bundle);
    }
}
