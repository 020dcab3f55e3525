/*
 * Renders each SysTrainFreeBean as a title above a vertical nested list built by a new
 * SysTrainFreeDetailAdapter from the bean's plan list. Taps on nested items are handed to the
 * listener stored through setOnSubItemClickListener, which gets the nested adapter, the view and
 * the inner position. The outer row index is not passed on.
 */
package com.selmevan.study.ui.adapter.quick;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.study.R;
import com.selmevan.study.bean.SysTrainFreeBean;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

/**
 * 系统训练-自由训练
 */
public class SysTrainFreeAdapter extends BaseQuickAdapter<SysTrainFreeBean, BaseViewHolder> {

    /**
     * The library's plain listener type, so the position it receives is the nested item's index,
     * not this adapter's row.
     */
    private OnItemClickListener onItemClickListener;

    public SysTrainFreeAdapter() {
        super(R.layout.item_system_train_free);
    }

    public void setOnSubItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SysTrainFreeBean item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_title, item.getTitle());

        SysTrainFreeDetailAdapter sysTrainFreeDetailAdapter = new SysTrainFreeDetailAdapter();
        RecyclerView rvData = helper.getView(R.id.rv_data);
        rvData.setNestedScrollingEnabled(false);
        // Recycled holders keep their decorations; the check stops a duplicate divider being added
        // on every rebind.
        if (rvData.getItemDecorationCount() == 0) {
            rvData.addItemDecoration(new MyDividerItemDecoration(getContext(), 0, 20f, R.color.transparent));
        }
        // The position parameter here hides the outer local, so what is forwarded is the child
        // index.
        sysTrainFreeDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(adapter, view, position);
                }
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        rvData.setAdapter(sysTrainFreeDetailAdapter);
        // The list is set after the adapter is attached, so the nested RecyclerView draws it right
        // away.
        sysTrainFreeDetailAdapter.setList(item.getPlanList());
    }
}
