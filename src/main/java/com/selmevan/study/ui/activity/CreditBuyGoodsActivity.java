/*
 * Shows the detail of one goods item. The item arrives serialized under the "data" intent extra,
 * and its shopping goods id is passed to getP().getCreditGoodsDetail.
 * getCreditGoodsDetail(CreditGoodsDetailResponse) renders a detail response into a horizontally
 * paged banner, the text rows and an IntroduceFragment of images. PagingScrollHelper reports page
 * changes to onPageChange, which keeps the "n/total" counter in step with the banner adapter's
 * data. Both clickable areas open the same item in CreditDialogActivity.
 */
package com.selmevan.study.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CreditGoodsDetailResponse;
import com.selmevan.study.bean.response.CreditGoodsResponse;
import com.selmevan.study.injector.components.DaggerCreditBuyGoodsComponent;
import com.selmevan.study.injector.modules.CreditBuyGoodsModule;
import com.selmevan.study.presenter.impl.CreditBuyGoodsPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.CreditBuyBannerAdapter;
import com.selmevan.study.ui.fragment.component.IntroduceFragment;
import com.selmevan.study.ui.view.CreditBuyGoodsView;
import com.selmevan.study.utils.PagingScrollHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CreditBuyGoodsActivity extends BaseActivity<CreditBuyGoodsPresenterImpl>
        implements CreditBuyGoodsView, PagingScrollHelper.onPageChangeListener {

    private static final String TAG = "CreditBuyGoodsActivity";
    /**
     * Filled by CreditBuyGoodsActivity_MembersInjector. initView, onPageChange and
     * getCreditGoodsDetail all dereference it, so injection has to be done before any of them run.
     */
    @Inject
    CreditBuyBannerAdapter mCreditBuyBannerAdapter;

    @BindView(R.id.rv_banner)
    RecyclerView rvBanner;
    @BindView(R.id.tv_banner)
    TextView tvBanner;
    @BindView(R.id.tv_credit)
    TextView tvCredit;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_exchange_num)
    TextView tvExchangeNum;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * The list item this page was opened with. It is only read here and is forwarded unchanged
     * under the same "data" key when the dialog is opened.
     */
    private CreditGoodsResponse.ListBean mBundleBean;

    @Override
    protected void initInjector() {
        DaggerCreditBuyGoodsComponent.builder()
                .applicationComponent(getAppComponent())
                .creditBuyGoodsModule(new CreditBuyGoodsModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.details);
        // The cast throws ClassCastException if the extra holds another Serializable type.
        mBundleBean = (CreditGoodsResponse.ListBean) getIntent().getSerializableExtra("data");
        // With no item, the banner list is never set up and no request is made, so the page only
        // shows the toast.
        if (mBundleBean != null) {
            initView();
            getP().getCreditGoodsDetail(mBundleBean.getShoppingGoodsId());
        } else {
            ToastUtils.showToastAtCenter("data is null");
        }
    }

    private void initView() {
        rvBanner.setAdapter(mCreditBuyBannerAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBanner.setLayoutManager(linearLayoutManager);

        // Kept only as a local. It is attached to rvBanner with this activity as its page-change
        // listener, so page indexes come back through onPageChange.
        PagingScrollHelper scrollHelper = new PagingScrollHelper();
        scrollHelper.setUpRecycleView(rvBanner);
        scrollHelper.setOnPageChangeListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_buy_goods;
    }


    @OnClick({R.id.ll_select_type, R.id.tv_exchange})
    public void onViewClicked(View view) {
        // ll_select_type has no statements of its own and falls through, so both views run the
        // same branch.
        switch (view.getId()) {
            case R.id.ll_select_type: //跳转选择兑换类别和数量弹窗
            case R.id.tv_exchange:
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", mBundleBean);
                Intent intent = new Intent(this, CreditDialogActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                // Gives the entering dialog a fade-in and passes 0 for the exit animation, so this
                // page leaves without one.
                overridePendingTransition(R.anim.dialog_fade_in, 0);
                break;
        }
    }


    @Override
    public void onPageChange(int index) {
        // index is zero-based: with 5 banners, index 2 shows "3/5". An empty adapter hides the
        // counter with INVISIBLE, which keeps its space in the layout.
        if (mCreditBuyBannerAdapter.getData().size() != 0) {
            tvBanner.setText((index + 1) + "/" + mCreditBuyBannerAdapter.getData().size());
            tvBanner.setVisibility(View.VISIBLE);
        } else {
            tvBanner.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getCreditGoodsDetail(CreditGoodsDetailResponse data) {
        // All five parts must be non-null. If any is missing, nothing on the page is updated and
        // only the toast is shown.
        if (data !=null && data.getGoodImage() != null && data.getSpecCodeList() != null && data.getImageList() != null && data.getBannerList() != null) {
            mCreditBuyBannerAdapter.setData(data.getBannerList());
            mCreditBuyBannerAdapter.notifyDataSetChanged();
            // The counter starts on the first page, for example "1/4" for 4 banners, before any
            // page change is reported.
            tvBanner.setText("1/" + data.getBannerList().size());
            tvCredit.setText(StrUtils.preNumValue(data.getMallPoint(), "%.0f") + "积分");
            tvContent.setText(data.getGoodLabel());
            tvExchangeNum.setText(data.getExchangePeople() + "人兑换");

            String makeTypes = "";
            // Each name is followed by two spaces, so names A and B give "A  B  " before the
            // suffix. An empty list leaves only the suffix.
            for (CreditGoodsDetailResponse.SpecCodeListBean specCodeListBean : data.getSpecCodeList()){
                makeTypes += specCodeListBean.getDictionName() + "  ";
            }
            tvType.setText(makeTypes+"分类");

            List<String> images = new ArrayList<>();
            // Image strings keep the list order, and IntroduceFragment.init shows them in the
            // ll_introduce container.
            for (CreditGoodsDetailResponse.ImageListBean bean : data.getImageList()) {
                images.add(bean.getGoodImage());
            }
            IntroduceFragment.init(getSupportFragmentManager(), R.id.ll_introduce, images);
        }else{
            ToastUtils.showToastAtCenter("未获取到商品详情");
        }
    }
}
