/*
 * Shows the user's points balance and a list of redeemable goods, and opens the screens behind the
 * header entries. The activity calls the presenter, and results come back through the CreditView
 * callbacks. getAccountValue fills the balance, getCreditGoods replaces or extends the adapter's
 * list, and getIntegralExchange builds the rules dialog. The balance is requested again on every
 * onResume. Goods load once from initView and then through pull-to-refresh and load-more, with
 * canLoadMore gating further pages.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CreditGoodsResponse;
import com.selmevan.study.bean.response.CreditRuleResponse;
import com.selmevan.study.injector.components.DaggerCreditComponent;
import com.selmevan.study.injector.modules.CreditModule;
import com.selmevan.study.presenter.impl.CreditPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.CreditGoodsAdapter;
import com.selmevan.study.ui.view.CreditView;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.dialog.DialogCreditRule;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class CreditActivity extends BaseActivity<CreditPresenterImpl> implements CreditView, CreditGoodsAdapter.ItemClickCallBack {


    private static final String TAG = "CreditActivity";

    @Inject
    CreditGoodsAdapter mCreditGoodsAdapter;

    @BindView(R.id.tv_credit)
    TextView tvCredit;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;

    @BindView(R.id.ll_default)
    LinearLayout llDefault;

    /**
     * Set to false when a non-empty page reports isLastPage as "true". While it is false,
     * load-more only stops the spinner and sends no request.
     */
    private boolean canLoadMore = true;

    @Override
    protected void initInjector() {
        // Builds the Dagger component from the app-wide component and a CreditModule that holds
        // this activity, then fills the @Inject fields.
        DaggerCreditComponent
                .builder()
                .applicationComponent(getAppComponent())
                .creditModule(new CreditModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        setTitleResId(R.string.credit);

        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // parentId is read from the "user" preferences and defaults to "". When nothing is stored,
        // an empty id goes to the presenter.
        String parentId =  SPUtils.get(context,"user","parentId","") .toString();
        String subjectCode = "FOCUS_APP";
        getP().getAccountValue(parentId,subjectCode);
    }

    private void initView() {
        mCreditGoodsAdapter.setType(1);
        mCreditGoodsAdapter.setClickCallBack(this);
        rvGoods.setAdapter(mCreditGoodsAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        rvGoods.setLayoutManager(linearLayoutManager);

        // One listener handles both gestures on the same SmartRefreshLayout.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(canLoadMore){
                  getP().getCreditGoods(false);
                }else{
                    stopRefreshUI();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true tells getCreditGoods to clear the list before adding the new page.
                getP().getCreditGoods(true);
            }
        });

        // First page request. The list stays empty until the presenter answers.
        getP().getCreditGoods(true);
    }

    @Override
    public void stopRefreshUI() {
        // Both finish calls run because this method ends whichever gesture is active.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit;
    }


    @Override
    public void onItemClick(int position, String buyType) {
        Bundle bundle = new Bundle();
        // Passes the tapped adapter item under key "data". The cast fails if that item is not
        // Serializable.
        bundle.putSerializable("data",(Serializable) mCreditGoodsAdapter.getData().get(position));
        toActivity(CreditBuyGoodsActivity.class, bundle);
    }

    @OnClick({R.id.ll_credit_earn, R.id.ll_credit_detail, R.id.ll_credit_record, R.id.tv_all, R.id.iv_rule,R.id.tv_credit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tv_credit and ll_credit_detail fall through to the same detail screen.
            case R.id.tv_credit:
            case R.id.ll_credit_detail:
                //打开积分明细页面
                toActivity(CreditDetailActivity.class, null);
                break;
            case R.id.ll_credit_earn:
                //打开继续积分攻略页面
                toActivity(CreditEarnActivity.class, null);
                break;
            case R.id.tv_all:
                //打开积分商城商品查看全部
                toActivity(CreditGoodsActivity.class, null);
                break;
            case R.id.ll_credit_record:
                //打开兑换记录页面
                toActivity(CreditRecordActivity.class, null);
                break;
            case R.id.iv_rule:
                //打开积分规则页面
                getP().getIntegralExchange();
                break;
                default:
                    break;
        }
    }

    @Override
    public void getAccountValue(String accountValue) {
        // A null value leaves the previous balance text on screen.
        if(accountValue!=null){
            tvCredit.setText(accountValue);
        }
    }

    @Override
    public void getIntegralExchange(List<CreditRuleResponse> result) {
        if(result!= null && result.size()!= 0){
            // Builds one HTML string. Each rule adds its title in a coloured font tag plus two
            // line breaks, then its content plus three breaks. For example, two rules give title1,
            // content1, title2, content2 in order. A null or empty list shows a toast instead of
            // the dialog.
            String content = "";
            for(CreditRuleResponse response:result){
                String title = "<font color=#4A5064>"+response.getTitle()+"</font><br/><br/>";
                content = content + title;
                content = content + response.getContent() +"<br/><br/><br/>";
            }
            // 积分规则
            DialogCreditRule dialogCreditRule = new DialogCreditRule(this);
            dialogCreditRule.setContent(content);
            dialogCreditRule.show();
        }else{
            ToastUtils.showToastAtCenter("未获取到积分规则信息");
        }

    }

    @Override
    public void getCreditGoods(boolean isRefresh, CreditGoodsResponse result) {
        if(isRefresh){
            // The list is cleared before the result is checked. An empty refresh result therefore
            // empties the list and falls through to the default view below.
            mCreditGoodsAdapter.getData().clear();
        }
        if(result!=null && result.getList()!=null && result.getList().size()!=0){
            llDefault.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            // Only the exact string "true" ends paging. Any other value, including null, keeps
            // load-more enabled. The flag changes only when a non-empty page arrives.
            canLoadMore = !"true".equals(result.getIsLastPage());
            mCreditGoodsAdapter.getData().addAll(result.getList());
            mCreditGoodsAdapter.notifyDataSetChanged();

        }else if(mCreditGoodsAdapter.getData().isEmpty()){
            refreshLayout.setVisibility(View.GONE);
            llDefault.setVisibility(View.VISIBLE);
        }

    }


}
