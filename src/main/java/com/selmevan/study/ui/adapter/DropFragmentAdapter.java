/*
 * Shows drop-course refund records, or a single placeholder row when there are none. getItemCount
 * and getItemViewType agree on that case: a null or empty list yields one TYPE_DEFAULT row, and
 * anything else yields one TYPE_NORMAL row per record. onBindViewHolder fills each record's
 * status, name, validity period, logistics buttons and a three-step NodeView. It routes the three
 * button clicks to the listeners passed into the constructor, each with the bound position.
 */
package com.selmevan.study.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.DropFragmentResponse;
import com.selmevan.study.widget.NodeView;

import java.util.ArrayList;
import java.util.List;

public class DropFragmentAdapter extends BaseRecyAdapter<DropFragmentResponse> {

    /**
     * These are the view type ids. TYPE_DEFAULT is used only for the placeholder shown when the
     * list is empty.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_DEFAULT = 1;
    /**
     * Callbacks for the three action buttons of a record row. The constructor supplies them once,
     * and the click handlers set in onBindViewHolder invoke them.
     */
    private SeeSendAddressListener addressListener;
    private WriteLogisticsNumberListener numberListener;
    private SeeLogisticsNumberListener logisticsNumberListener;

    public DropFragmentAdapter(SeeSendAddressListener addressListener, WriteLogisticsNumberListener numberListener, SeeLogisticsNumberListener logisticsNumberListener) {
        this.addressListener = addressListener;
        this.numberListener = numberListener;
        this.logisticsNumberListener = logisticsNumberListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not on the position. With no data, the single
        // position 0 gets the placeholder type.
        if (mDataList == null || mDataList.size() == 0)
            return TYPE_DEFAULT;
        else
            return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // Reports one row for a null or empty list so the placeholder can be drawn. For example, 3
        // records give 3 rows and none gives 1.
        if (mDataList == null || mDataList.size() == 0) {
            return 1;
        } else {
            return mDataList.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // TYPE_NORMAL inflates item_drop into an ItemViewHolder. TYPE_DEFAULT inflates
        // item_default into a DefaultViewHolder.
        switch (viewType) {
            case TYPE_NORMAL:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drop, parent, false);
                return new ItemViewHolder(view);
            case TYPE_DEFAULT:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_default, parent, false);
                return new DefaultViewHolder(view1);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // Placeholder and record rows are told apart here by holder class, not by view type.
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            final DropFragmentResponse dropRefundBean = getItem(position);
            if (dropRefundBean != null) {
                holder.tvStatus.setText(dropRefundBean.getStatus());
                holder.tvName.setText(dropRefundBean.getTargetName());

                // A target type other than "report" shows the first ten characters of the start
                // and end times joined by 到 ("to"). A value shaped like yyyy-MM-dd HH:mm:ss
                // becomes yyyy-MM-dd. Report targets show 无 ("none").
                if (!"report".equals(dropRefundBean.getTargetType())) {
                    String startTime = dropRefundBean.getTargetStartTime().substring(0, 10);
                    String endTime = dropRefundBean.getTargetEndTime().substring(0, 10);
                    holder.tvExpirationDate.setText(startTime + "到" + endTime);
                } else {
                    holder.tvExpirationDate.setText("无");
                }

                // One of three button states is set on every bind. showLogisticButton offers
                // viewing the return address and entering a tracking number. Otherwise, a
                // non-empty logistics id offers viewing logistics. Otherwise, all three buttons
                // are GONE. showLogisticButton wins even when an id is present.
                if (dropRefundBean.isShowLogisticButton()) {
                    holder.tvSeeLogistics.setVisibility(View.GONE);
                    holder.tvSeeSendAddress.setVisibility(View.VISIBLE);
                    holder.tvWriteLogisticsNumber.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(dropRefundBean.getBillDropLogisticId())) {
                    holder.tvSeeLogistics.setVisibility(View.VISIBLE);
                    holder.tvSeeSendAddress.setVisibility(View.GONE);
                    holder.tvWriteLogisticsNumber.setVisibility(View.GONE);
                } else {
                    holder.tvSeeLogistics.setVisibility(View.GONE);
                    holder.tvSeeSendAddress.setVisibility(View.GONE);
                    holder.tvWriteLogisticsNumber.setVisibility(View.GONE);
                }

                // The three step labels are rebuilt and handed to the NodeView on each bind: start
                // refund, send back the material package, and logistics review.
                List<String> nodeList = new ArrayList<>();
                nodeList.add("发起退款");
                nodeList.add("寄回材料包");
                nodeList.add("物流审核");
                holder.nvProgress.setNodeList(nodeList);

                // statusProcess picks the highlighted step: "droping" gives 0, "sending" gives 1
                // and "refunded" gives 2. The refund prompt appears only for "refunded". Any other
                // value changes neither the step index nor the prompt.
                if ("droping".equals(dropRefundBean.getStatusProcess())) {
                    holder.nvProgress.setSelectIndex(0);
                    holder.tvRefundPrompt.setVisibility(View.GONE);
                } else if ("sending".equals(dropRefundBean.getStatusProcess())) {
                    holder.nvProgress.setSelectIndex(1);
                    holder.tvRefundPrompt.setVisibility(View.GONE);
                } else if ("refunded".equals(dropRefundBean.getStatusProcess())) {
                    holder.nvProgress.setSelectIndex(2);
                    holder.tvRefundPrompt.setVisibility(View.VISIBLE);
                }

                // All three click listeners are reattached on each bind and pass the position this
                // row was bound with.
                holder.tvSeeSendAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addressListener.seeSendAddress(position);
                    }
                });

                holder.tvWriteLogisticsNumber.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        numberListener.writeLogisticsNumber(position);
                    }
                });

                holder.tvSeeLogistics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logisticsNumberListener.seeLogisticsNumber(position);
                    }
                });
            }
        } else if (viewHolder instanceof DefaultViewHolder) {
            // The placeholder shows the after-sale icon and a message that no course has been
            // dropped yet.
            DefaultViewHolder holder = (DefaultViewHolder) viewHolder;
            holder.ivIcon.setImageResource(R.mipmap.ic_default_after_sale);
            holder.tvTips.setText("暂时还没退课哦～");
        }
    }


    /**
     * Holder for the empty-list placeholder. ButterKnife binds both of its views in the
     * constructor.
     */
    public class DefaultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_tips)
        TextView tvTips;

        public DefaultViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for a refund record row. ButterKnife.bind fills its fields, and onBindViewHolder
     * reads them directly.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_expiration_date)
        TextView tvExpirationDate;
        @BindView(R.id.tv_see_logistics)
        TextView tvSeeLogistics;
        @BindView(R.id.tv_see_send_address)
        TextView tvSeeSendAddress;
        @BindView(R.id.tv_write_logistics_number)
        TextView tvWriteLogisticsNumber;
        @BindView(R.id.nv_progress)
        NodeView nvProgress;
        @BindView(R.id.tv_refund_prompt)
        TextView tvRefundPrompt;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called with the row's bound position when tvSeeSendAddress is tapped. That button is shown
     * only while showLogisticButton is true.
     */
    public interface SeeSendAddressListener {
        /**
         * 查看地址
         *
         * @param position 下标
         */
        void seeSendAddress(int position);
    }

    /**
     * Called with the bound position when tvWriteLogisticsNumber is tapped. That button is shown
     * and hidden together with the send-address button.
     */
    public interface WriteLogisticsNumberListener {
        /**
         * 寄回材料包（填写物流单号）
         *
         * @param position 下标
         */
        void writeLogisticsNumber(int position);
    }

    /**
     * Called with the bound position when tvSeeLogistics is tapped. That button is visible only
     * when a logistics id exists and showLogisticButton is false.
     */
    public interface SeeLogisticsNumberListener {
        /**
         * 查看物流单号
         *
         * @param position 下标
         */
        void seeLogisticsNumber(int position);
    }

}
