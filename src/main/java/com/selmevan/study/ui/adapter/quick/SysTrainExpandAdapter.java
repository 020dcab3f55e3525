/*
 * Binds each SysTrainExpandBean row to a title and a nested vertical list whose items are drawn by
 * a new SysTrainAdapter filled from the bean's plan list. Clicks inside a nested list go to the
 * one OnSubItemClickListener held by this adapter, with both the outer row index and the inner
 * item index. The listener can be set before or after rows bind, because each click reads the
 * field only when it happens.
 */
package com.selmevan.study.ui.adapter.quick;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.study.R;
import com.selmevan.study.bean.SysTrainExpandBean;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

public class SysTrainExpandAdapter extends BaseQuickAdapter<SysTrainExpandBean, BaseViewHolder> {

    /**
     * Read only when a child item is clicked, not when the row binds, so a listener set later
     * still gets clicks from rows already on screen.
     */
    private OnSubItemClickListener onItemClickListener;
    public SysTrainExpandAdapter() {
        super(R.layout.item_system_train_expand);
    }
    public void setOnSubItemClickListener(OnSubItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    protected void convert(BaseViewHolder helper, final SysTrainExpandBean item) {
        // Subtracting the header count gives the index in the data list: with one header, the
        // first data row at adapter position 1 gives 0. The anonymous listener below keeps this
        // value from the moment of binding.
        final int parentPosition = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_title,item.getTitle()).
                setGone(R.id.tv_prop,!"感统训练".equals(item.getTitle()));
        SysTrainAdapter sysTrainAdapter = new SysTrainAdapter();
        RecyclerView rvData = helper.getView(R.id.rv_data);
        rvData.setNestedScrollingEnabled(false);
        // Recycled holders keep their decorations, so without this check each rebind would add one
        // more divider.
        if (rvData.getItemDecorationCount() == 0) {
            rvData.addItemDecoration(new MyDividerItemDecoration(getContext(), 0, 20f, R.color.transparent));
        }
        sysTrainAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(adapter,view,parentPosition,position);
                }
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        rvData.setAdapter(sysTrainAdapter);
        sysTrainAdapter.setList(item.getPlanList());
    }

    public interface OnSubItemClickListener {
        /**
         * position is the outer row's data index; ChildPosition is the tapped item's index inside
         * that row's nested list.
         */
        void onItemClick(BaseQuickAdapter adapter, View view,int position,int ChildPosition);
    }
}
