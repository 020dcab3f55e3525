/*
 * Lists the user's live-class history. initData sets up the list with the injected adapter and a
 * click handler, then asks the presenter for records using the parent id parsed to an int. The
 * presenter answers through getLiveRecord, which fills the adapter or shows an empty-state layout.
 * Tapping a record opens the comment screen for that record's classroom.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.LiveRecordBean;
import com.selmevan.study.injector.components.DaggerLiveRecordComponent;
import com.selmevan.study.injector.modules.LiveRecordModule;
import com.selmevan.study.presenter.impl.LiveRecordPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.quick.LiveRecordAdapter;
import com.selmevan.study.ui.view.LiveRecordView;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe: 历史记录
 */
public class LiveRecordActivity extends BaseActivity<LiveRecordPresenterImpl> implements LiveRecordView {
    private static final String TAG = LiveRecordActivity.class.getSimpleName();
    @Inject
    LiveRecordAdapter liveRecordAdapter;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;

    @Override
    protected void initInjector() {
        DaggerLiveRecordComponent
                .builder()
                .applicationComponent(getAppComponent())
                .liveRecordModule(new LiveRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false) ;
        setTitleResId(R.string.live_record);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached empty and filled later when the presenter replies.
        rvRecord.setAdapter(liveRecordAdapter);
        rvRecord.addItemDecoration(new MyDividerItemDecoration(context, 0, 8.0F,R.color.color_F5F7F9));
        liveRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read from the adapter's own data, so the position always
                // matches what is displayed.
                LiveRecordBean liveRecordBean = (LiveRecordBean) adapter.getData().get(position);
                BundleBean bean = new BundleBean();
                // Only the classroom id is passed on, inside a serializable BundleBean stored
                // under "data".
                bean.put("live_class_roomId",liveRecordBean.getCourseRoomId());
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", bean);
                toActivity(LiveCommentActivity.class,bundle);
            }
        });
        // The parent id is stored as a string and converted with StrUtils.str2Int, because the
        // presenter takes an int.
        getP().getLiveRecord(StrUtils.str2Int(getParentId()));
    }

    @Override
    public void getLiveRecord(List<LiveRecordBean> list) {
        // A null reply and an empty reply are handled the same way: the rows are cleared and the
        // empty-state layout is shown.
        if (list == null || list.size() == 0) {
            liveRecordAdapter.setList(null);
            liveRecordAdapter.setEmptyView(R.layout.view_default_live_record);
        } else {
            liveRecordAdapter.setList(list);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_record;
    }
}
