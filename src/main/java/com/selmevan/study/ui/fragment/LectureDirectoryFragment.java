/*
 * Shows a paged list of lecture videos for the id passed in the arguments and starts playback when
 * an item is tapped. initData reads the arguments, wires the RecyclerView, the tap handler and the
 * refresh/load-more listener, then requests page 1. getData packs the id, page and size into a map
 * for the presenter, and the result arrives in getFamousTeacherDetail. pageNumber and canLoadMore
 * are shared by the listeners and that callback, which decides whether a page replaces or extends
 * the list.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.LectureVideoBean;
import com.selmevan.study.bean.response.FindLectureVideoResponse;
import com.selmevan.study.injector.components.DaggerLectureDirectoryComponent;
import com.selmevan.study.injector.modules.LectureDirectoryModule;
import com.selmevan.study.presenter.impl.LectureDirectoryPresenterImpl;
import com.selmevan.study.ui.activity.GSYPlayerActivity;
import com.selmevan.study.ui.adapter.quick.LectureAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.LectureDirectoryView;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LectureDirectoryFragment extends BaseFragment<LectureDirectoryPresenterImpl> implements LectureDirectoryView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * Null until the component built in initInjector injects it; initData and the response
     * callback both dereference it.
     */
    @Inject
    LectureAdapter lectureAdapter;

    /**
     * Taken from the "id" argument in initData and sent as advisoryId with every page request.
     */
    private String queryId;
    /**
     * One-based page index: refresh resets it to 1, load more increments it before requesting, and
     * the callback reads it to choose between replacing and appending.
     */
    private int pageNumber = 1;
    /**
     * Fixed page length sent as size on every request.
     */
    private int pageSize = 15;
    /**
     * Starts false, so a load-more gesture before the first good response only stops the
     * indicator; set from hasNextPage on a non-empty response and forced false on a null or empty
     * one.
     */
    private boolean canLoadMore;

    /**
     * Stores id, title and cover in the arguments bundle under those keys, which initData reads
     * back.
     */
    public static LectureDirectoryFragment init(String id, String title, String cover) {
        LectureDirectoryFragment lectureDirectoryFragment = new LectureDirectoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("title", title);
        bundle.putString("cover", cover);
        lectureDirectoryFragment.setArguments(bundle);
        return lectureDirectoryFragment;
    }

    @Override
    protected void initInjector() {
        // The module is given this fragment as its view; inject then fills the presenter and
        // lectureAdapter.
        DaggerLectureDirectoryComponent.builder()
                .applicationComponent(getAppComponent())
                .lectureDirectoryModule(new LectureDirectoryModule(this))
                .build().inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        queryId = getArguments().getString("id");
        getArguments().getString("title");
        // Kept in a local so the click listener below can hand it to the player with each video.
        String cover = getArguments().getString("cover");

        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData.addItemDecoration(new MyDividerItemDecoration(getActivity(), 0, 0.5f, R.color.color_E2E5EA));
        rvData.setAdapter(lectureAdapter);
        lectureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter's own data, so it reflects whatever setList or
                // addData last loaded.
                LectureVideoBean bean = (LectureVideoBean) adapter.getData().get(position);
                // Items with the pay flag only show a centered toast and never start playback.
                if (bean.isPayFlag()) {
                    ToastUtils.showToastAtCenter("购买系统训练可解锁");
                } else {
                    // The read count is raised locally and the list redrawn so the new count shows
                    // at once, then the presenter is given the item id.
                    bean.setReadCount(bean.getReadCount() + 1);
                    adapter.notifyDataSetChanged();
                    getP().readFamousTeacher(bean.getId());
                    // The title goes into a static field of the player activity before play is
                    // called with the cover and the video URL.
                    GSYPlayerActivity.title = bean.getTitle();
                    GSYPlayerActivity.play(cover, bean.getVideoUrl());
                }

            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances only when the last response reported a next page; otherwise
                // the loading indicator is just ended so it does not keep spinning.
                if (canLoadMore) {
                    ++pageNumber;
                    getData();
                } else {
                    stopRefreshUI();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the callback replace the list instead of appending.
                pageNumber = 1;
                getData();
            }
        });


        getData();
    }

    /**
     * The result of this request is delivered through getFamousTeacherDetail.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("advisoryId", queryId);
        map.put("page", pageNumber);
        map.put("size", pageSize);
        getP().getFamousTeacherDetail(map);

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_lecture_directory;
    }


    @Override
    public void getFamousTeacherDetail(FindLectureVideoResponse response) {
        // Only a non-empty list counts as data: with pageNumber 1 setList replaces everything, so
        // refreshing after reaching page 3 drops pages 2 and 3; with pageNumber 2 or more addData
        // appends.
        if (response != null && response.getList() != null && response.getList().size() != 0) {
            canLoadMore = response.isHasNextPage();
            if (pageNumber == 1) {
                lectureAdapter.setList(response.getList());
            } else {
                lectureAdapter.addData(response.getList());
            }
        } else {
            // A null response, null list or empty list blocks further load more and shows a
            // centered error toast, leaving the current items in place.
            canLoadMore = false;
            ToastUtils.showToastAtCenter("数据异常，请稍后再试");
        }
        // Runs on both branches so neither indicator is left running.
        stopRefreshUI();
    }

    /**
     * Ends both indicators because one listener serves refresh and load more and nothing records
     * which one started.
     */
    public void stopRefreshUI() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
