/*
 * Shows a paged list of notice messages with pull-to-refresh, load-more, per-item read marking and
 * a mark-all-read action. initData connects the RecyclerView to the injected adapter over
 * messageList and asks the presenter for page 1. Refresh and load-more set isRefreshOrLoad and
 * pageNumber before asking again, and the presenter answers through the MessageNoticeView
 * callbacks getMessage, stopRefreshUI, updateMessage and updateMessageRead. Tapping an unread item
 * sends an update request and remembers its position in pos, so that updateMessage can later mark
 * that row read.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.MessageCenterResponse;
import com.selmevan.study.injector.components.DaggerMessageNoticeComponent;
import com.selmevan.study.injector.modules.MessageNoticeModule;
import com.selmevan.study.presenter.impl.MessageNoticePresenterImpl;
import com.selmevan.study.ui.activity.MessageCenterDetailActivity;
import com.selmevan.study.ui.adapter.MessageNoticeAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.MessageNoticeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageNoticeFragment extends BaseFragment<MessageNoticePresenterImpl> implements MessageNoticeView {
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @Inject
    MessageNoticeAdapter messageNoticeAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;

    /**
     * Holds every loaded item in page order; a refresh clears it and each non-empty page is
     * appended, and it is handed to the adapter again after each change.
     */
    private List<MessageCenterResponse.PageInfoBean.ListBean> messageList;

    /**
     * The page to request, starting at 1; onRefresh resets it to 1, and onLoadMore increments it
     * only when the last response reported a next page.
     */
    private int pageNumber = 1;
    private int pageSize = 15;
    /**
     * Taken from the latest response's hasNextPage; it is false before any response arrives, so an
     * early load-more only stops the spinner.
     */
    private boolean canLoadMore;
    /**
     * True after a refresh and false after a load-more, which tells getMessage whether to clear
     * the list before adding the new page.
     */
    private boolean isRefreshOrLoad;
    /**
     * Position of the last tapped item, read by updateMessage when the presenter reports that the
     * item was marked read; a later tap replaces it.
     */
    private int pos;

    @Override
    protected void initInjector() {
        DaggerMessageNoticeComponent.builder()
                .applicationComponent(getAppComponent())
                .messageNoticeModule(new MessageNoticeModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        messageList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMessage.setLayoutManager(manager);
        messageNoticeAdapter.setData(messageList);
        rvMessage.setAdapter(messageNoticeAdapter);
        // The first page is requested while isRefreshOrLoad is still false, so the reply is
        // appended to the empty list.
        getP().getMessage(getParentId(), pageNumber, pageSize);
        messageNoticeAdapter.setOnItemClickListener(new MessageNoticeAdapter.OnRecodeItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                MessageNoticeFragment.this.pos = pos;
                // Status "0" means unread; only unread items trigger a server update, but the
                // detail screen opens either way.
                if ("0".equals(messageList.get(pos).getMessageStatus())) {
                    getP().updateMessage(messageList.get(pos).getMessageId(), getParentId());
                }
                Bundle bundle = new Bundle();
                // The cast throws ClassCastException at runtime unless the list item type
                // implements Serializable.
                bundle.putSerializable("message", (Serializable) messageList.get(pos));
                toActivity(MessageCenterDetailActivity.class,bundle);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefreshOrLoad = false;
                // Example: after page 2 arrives with hasNextPage true, a pull-up requests page 3;
                // if it was false, no request is sent and only the spinner is stopped.
                if (canLoadMore) {
                    pageNumber++;
                    getP().getMessage(getParentId(), pageNumber, pageSize);
                } else {
                    stopRefreshUI();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshOrLoad = true;
                pageNumber = 1;
                getP().getMessage(getParentId(), pageNumber, pageSize);
            }

        });
        // tv_right is looked up in the host activity's layout, so the activity must contain that
        // view or findViewById returns null here.
        getActivity().findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getP().updateMessageRead(getParentId(), "", getParentId());
            }
        });
    }

    @Override
    public void getMessage(MessageCenterResponse messageCenterResponse) {
        // A refresh reply replaces the list, while a load-more reply is added to the end of it.
        if (isRefreshOrLoad) {
            messageList.clear();
        }
        // Updated even when the page is empty, so a final empty page stops further load-more
        // requests.
        canLoadMore = messageCenterResponse.getPageInfo().isHasNextPage();
        // An empty page shows the placeholder and disables mark-all-read only when the list holds
        // no items; an empty load-more page keeps the earlier items visible.
        if (messageCenterResponse.getPageInfo().getList() == null || messageCenterResponse.getPageInfo().getList().size() == 0) {
            if (messageList.isEmpty()) {
                llDefault.setVisibility(View.VISIBLE);
                rvMessage.setVisibility(View.GONE);
                getActivity().findViewById(R.id.tv_right).setEnabled(false);
            }

        } else {
            llDefault.setVisibility(View.GONE);
            rvMessage.setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.tv_right).setEnabled(true);
            messageList.addAll(messageCenterResponse.getPageInfo().getList());
            // Re-setting the data and calling notifyDataSetChanged redraws every row, not only the
            // appended ones.
            messageNoticeAdapter.setData(messageList);
            messageNoticeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stopRefreshUI() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void updateMessage() {
        // Marks the row at pos as read locally with "1" and redraws only that row.
        messageList.get(pos).setMessageStatus("1");
        messageNoticeAdapter.setData(messageList);
        messageNoticeAdapter.notifyItemChanged(pos);
    }

    @Override
    public void updateMessageRead() {
        // Turns each loaded unread "0" item into read "1" and redraws each changed row separately;
        // items not yet loaded are not touched.
        if (messageList.size() > 0) {
            for (int i = 0; i < messageList.size(); i++) {
                if ("0".equals(messageList.get(i).getMessageStatus())) {
                    messageList.get(i).setMessageStatus("1");
                    messageNoticeAdapter.setData(messageList);
                    messageNoticeAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }
}
