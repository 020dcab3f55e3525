/*
 * Shows a paged list of lectures and opens LectureActivity for a tapped one. initData wires the
 * RecyclerView, the tap handler and the refresh/load-more listener, then requests page 1; getData
 * sends page and size to the presenter, whose result arrives in getFamousTeacherList. pageNumber
 * and canLoadMore are shared by the listeners and that callback, which replaces the list for page
 * 1 and appends later pages.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.LectureListBean;
import com.selmevan.study.bean.response.FindLectureResponse;
import com.selmevan.study.injector.components.DaggerLectureListComponent;
import com.selmevan.study.injector.modules.LectureListModule;
import com.selmevan.study.presenter.impl.LectureListPresenterImpl;
import com.selmevan.study.ui.activity.LectureActivity;
import com.selmevan.study.ui.adapter.quick.FindLectureAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.LectureListView;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LectureListFragment extends BaseFragment<LectureListPresenterImpl> implements LectureListView {

    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Null until initInjector injects it; used by initData and the response callback.
     */
    @Inject
    FindLectureAdapter lectureAdapter;

    /**
     * Reset to 1 on refresh and incremented before each load-more request; the callback reads it
     * to choose replace or append.
     */
    private int pageNumber = 1;
    private int pageSize = 15;
    /**
     * False until a non-empty response reports a next page, so early load-more gestures only stop
     * the indicator.
     */
    private boolean canLoadMore;

    @Override
    protected void initInjector() {
        // The module gets this fragment as its view; inject fills the presenter and the
        // FindLectureAdapter.
        DaggerLectureListComponent.builder()
                .applicationComponent(getAppComponent())
                .lectureListModule(new LectureListModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvView.addItemDecoration(new MyDividerItemDecoration(context, 0, 8f, R.color.color_F5F7F9));
        rvView.setAdapter(lectureAdapter);
        lectureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole bean goes to LectureActivity under the "data" key, so LectureListBean
                // has to stay Serializable.
                LectureListBean bean = (LectureListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", bean);
                toActivity(LectureActivity.class, bundle);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With canLoadMore false the page number stays as it is and only the indicator is
                // stopped.
                if (canLoadMore) {
                    ++pageNumber;
                    getData();
                } else {
                    stopRefreshUI();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so the response replaces the list.
                pageNumber = 1;
                getData();
            }
        });

        getData();
    }

    /**
     * The request carries only paging, for example page 2 and size 15 after the first load more.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNumber);
        map.put("size", pageSize);
        getP().getFamousTeacherList(map);

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_lecture_list;
    }

    @Override
    public void getFamousTeacherList(FindLectureResponse response) {
        // Non-empty list: canLoadMore follows hasNextPage, page 1 replaces via setList and later
        // pages append via addData. A null response, null list or empty list disables load more
        // and shows a centered error toast without touching the list.
        if (response != null && response.getList() != null && response.getList().size() != 0) {
            canLoadMore = response.isHasNextPage();
            if (pageNumber == 1) {
                lectureAdapter.setList(response.getList());
            } else {
                lectureAdapter.addData(response.getList());
            }
        } else {
            canLoadMore = false;
            ToastUtils.showToastAtCenter("数据异常，请稍后再试");
        }
        // Ends the indicators whichever gesture, or the initial load, started the request.
        stopRefreshUI();
    }

    /**
     * Calls both finish methods since one listener serves refresh and load more.
     */
    public void stopRefreshUI() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
