/*
 * Shows a paged, pull-to-refresh list of content items for the category named by find_key in the
 * data argument. The presenter feeds pages back through getFindInfo. Clicking a video or
 * external-link item records a read and remembers the row, so getFindItemInfo can patch that row's
 * read count. The share button opens a popup that shares the item to WeChat or Moments through
 * UMeng, and a successful share asks the presenter for points, shown in a dialog.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.bean.response.FindResponse;
import com.selmevan.study.injector.components.DaggerFindComponent;
import com.selmevan.study.injector.modules.FindModule;
import com.selmevan.study.presenter.impl.FindPresenterImpl;
import com.selmevan.study.ui.activity.FindWebActivity;
import com.selmevan.study.ui.adapter.FindAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.FindView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;
import com.selmevan.study.widget.dialog.DialogCreditPoint;
import com.selmevan.study.widget.pop.TrainReportSharePop;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 发现
 */
public class FindFragment extends BaseFragment<FindPresenterImpl> implements FindView, FindAdapter.ItemClickCallBack, FindAdapter.ShareClickCallBack, TrainReportSharePop.ShareWechatListener, TrainReportSharePop.ShareWechatMomentsListener, UMShareListener {

    /**
     * Set by Dagger in initInjector, which has to run before initData uses it.
     */
    @Inject
    FindAdapter findAdapter;

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;

    @BindView(R.id.rv_view)
    RecyclerView rvView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set after each page load; it is false after a null result or the last page, and then
     * load-more only stops the spinner.
     */
    private boolean canLoadMore = true;

    private BundleBean bundleBean;

    private String parentId;

    private TrainReportSharePop sharePop;

    /**
     * -1 means no read-count update is pending; otherwise it is the clicked row. A refresh and
     * each getFindItemInfo reset it.
     */
    private int mRefreshItemPos = -1;

    /**
     * Set in onShareClick before the popup opens; both share methods read it.
     */
    private FindResponse.ListBean mShareBean;

    @Override
    protected void initInjector() {
        // FindModule gets this fragment, so the presenter it builds reports back to this view.
        DaggerFindComponent.builder()
                .applicationComponent(getAppComponent())
                .findModule(new FindModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires a BundleBean under "data"; find_key picks the category and find_name becomes
        // the web page title.
        bundleBean = (BundleBean) getArguments().getSerializable("data");
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        List<FindResponse.ListBean> list = new ArrayList<>();
        findAdapter.setData(list);
        findAdapter.setClickCallBack(this);
        findAdapter.setShareCallBack(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Every category except guessQA gets a divider between rows.
        if (!"guessQA".equals(bundleBean.getString("find_key"))) {
            rvView.addItemDecoration(new MyDividerItemDecoration(context, 0, 8, R.color.color_F5F7F9));
        }
        rvView.setLayoutManager(layoutManager);
        rvView.setAdapter(findAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (canLoadMore) {
                    getP().getFindInfo(false, bundleBean.getString("find_key"));
                } else {
                    stopRefreshUI();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getP().getFindInfo(true, bundleBean.getString("find_key"));
            }
        });
        // The first load counts as a refresh, so it starts from an empty list.
        getP().getFindInfo(true, bundleBean.getString("find_key"));
    }

    @Override
    public void stopRefreshUI() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getFindItemInfo(FindResponse findResponse) {
        // The row is only patched if the response has items and the remembered position still fits
        // the list. For example, with row 3 clicked and a first item whose readCnt is 42, row 3
        // shows 42 and is notified with the tv_read_count payload.
        if (findResponse != null && findResponse.getList() != null && findResponse.getList().size() != 0
                && mRefreshItemPos >= 0 && mRefreshItemPos < findAdapter.getData().size()) {
            FindResponse.ListBean item = findResponse.getList().get(0);
            int readCount = item.getReadCnt();
            findAdapter.getData().get(mRefreshItemPos).setReadCnt(readCount);
            findAdapter.notifyItemChanged(mRefreshItemPos, R.id.tv_read_count);
        }
        // Cleared in every case, so a later response cannot patch a stale row.
        mRefreshItemPos = -1;
    }

    @Override
    public void addFindReadCount() {
        if (mRefreshItemPos != -1) {
            // The presenter gets position + 1, so a click on row 0 requests item 1.
            getP().getFindItemInfo(bundleBean.getString("find_key"), mRefreshItemPos + 1);
        }
    }

    @Override
    public void getFindInfo(boolean isRefresh, FindResponse data) {
        // A refresh empties the list and drops any pending read-count update before new items
        // arrive.
        if (isRefresh) {
            findAdapter.getData().clear();
            mRefreshItemPos = -1;
        }
        // A null result shows a toast and turns off load-more; on a refresh the list stays empty.
        if (data == null) {
            ToastUtils.showToastAtCenter("没有新的内容");
        } else {
            findAdapter.getData().addAll(data.getList());
        }
        findAdapter.notifyDataSetChanged();
        canLoadMore = data != null && !data.isLastPage();
    }

    @Override
    public void onItemClick(int position, String url) {

        // Only video and outsideLink items record a read; other content types do nothing.
        FindResponse.ListBean item = findAdapter.getData().get(position);
        if (item == null) {
            return;
        }
        if ("video".equals(item.getContentType())) {
            getP().addFindReadCount(item.getId());
            mRefreshItemPos = position;
        } else if ("outsideLink".equals(item.getContentType())) {
            Bundle bundle = new Bundle();
            bundle.putString("title", bundleBean.getString("find_name"));
            bundle.putSerializable("data", item);
            toActivity(FindWebActivity.class, bundle);
            getP().addFindReadCount(item.getId());
            mRefreshItemPos = position;
        }
    }

    @Override
    public void onShareClick(int position, FindResponse.ListBean item) {
        mShareBean = item;
        // The fragment is passed twice as the WeChat and Moments listener, so the popup calls back
        // into shareWechat or shareWechatMoments.
        sharePop = new TrainReportSharePop(context, context, this, this);
        sharePop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
        // Dims the screen behind the popup to half opacity.
        DisplayUtil.backgroundAlpha(context, 0.5f);
    }

    @Override
    public void shareWechat() {
        // Shares the item's content as a web link, with its cover as the thumbnail and its title;
        // the description is a single space.
        UMImage image = new UMImage(context, mShareBean.getCover());
        UMWeb web = new UMWeb(mShareBean.getContent());
        web.setTitle(mShareBean.getTitle());
        web.setThumb(image);
        web.setDescription(" ");
        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(FindFragment.this).share();
    }

    @Override
    public void shareWechatMoments() {
        UMImage image = new UMImage(context, mShareBean.getCover());
        UMWeb web = new UMWeb(mShareBean.getContent());
        web.setTitle(mShareBean.getTitle());
        web.setThumb(image);
        web.setDescription(" ");
        // Same as shareWechat, except the target is WeChat Moments.
        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(FindFragment.this).share();
    }

    @Override
    public void earnPoints(EarnPointResponse earnPointResponse) {
        // A null response shows no dialog.
        if (earnPointResponse != null) {
            DialogCreditPoint dialogCreditPoint = new DialogCreditPoint(context);
            dialogCreditPoint.setEarnPointResponse(earnPointResponse);
            dialogCreditPoint.show();
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Only a finished share asks for points, using the parent id and the parentPhone stored in
        // SPUtils under "user"; start, error and cancel do nothing.
        getP().earnPoints(parentId, SPUtils.get(context, "user", "parentPhone", "").toString(), "SHARE_R", "FOCUS_APP");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
