/*
 * Binds order records into rows of an order list. It picks the status icon, refund progress,
 * action buttons, validity dates and product logo from the record's status process and target
 * type. Rows are recycled, so each bind sets the visibility of every view its branches touch. Some
 * views are set in two passes, with the later pass overriding the earlier one. Five listener
 * interfaces, all given to the constructor, receive the row position when the row or an action
 * button is tapped. Every handler calls its listener without a null check, so all five must be
 * non-null.
 */
package com.selmevan.study.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.OrderFragmentResponse;
import com.selmevan.study.widget.NodeView;

import java.util.ArrayList;
import java.util.List;

public class OrderFragmentAdapter extends BaseRecyAdapter<OrderFragmentResponse> {
    /**
     * Context of the parent that most recently created a holder; onCreateViewHolder assigns it.
     */
    private Context context;
    private SeeOrderDetailsListener orderDetailsListener;
    private SeeLogisticsListener logisticsListener;
    private SeeSendAddressListener seeSendAddressListener;
    private WriteLogisticsNumberListener writeLogisticsNumber;
    private SeeProtocolListener seeProtocolListener;

    public OrderFragmentAdapter(SeeOrderDetailsListener orderDetailsListener,
                                SeeLogisticsListener logisticsListener,
                                SeeSendAddressListener seeSendAddressListener,
                                WriteLogisticsNumberListener writeLogisticsNumber,
                                SeeProtocolListener seeProtocolListener) {
        this.orderDetailsListener = orderDetailsListener;
        this.logisticsListener = logisticsListener;
        this.seeSendAddressListener = seeSendAddressListener;
        this.writeLogisticsNumber = writeLogisticsNumber;
        this.seeProtocolListener = seeProtocolListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // getItem can return null, and then the whole body is skipped, leaving the recycled row's
        // previous content in place.
        OrderFragmentResponse bean = getItem(position);
        if (bean != null) {
            StrUtils.numTypeFace(itemViewHolder.tvPrice);
            // The refund progress always gets the same three nodes; only the highlighted index
            // changes with the status.
            List<String> strings = new ArrayList<>();
            strings.add("发起退款");
            strings.add("寄回材料包");
            strings.add("物流审核");
            itemViewHolder.nvProgress.setNodeList(strings);
            // droping, sending and refunded map to nodes 0, 1 and 2; only refunded shows the
            // refund prompt.
            if ("droping".equals(bean.getStatusProcess())) {
                itemViewHolder.nvProgress.setSelectIndex(0);
                itemViewHolder.tvRefundPrompt.setVisibility(View.GONE);
            } else if ("sending".equals(bean.getStatusProcess())) {
                itemViewHolder.nvProgress.setSelectIndex(1);
                itemViewHolder.tvRefundPrompt.setVisibility(View.GONE);
            } else if ("refunded".equals(bean.getStatusProcess())) {
                itemViewHolder.nvProgress.setSelectIndex(2);
                itemViewHolder.tvRefundPrompt.setVisibility(View.VISIBLE);
            }

            // For the three refund statuses the buttons depend on the record. If
            // isShowLogisticButton is true, the send-address and write-number buttons show instead
            // of see-logistics. Otherwise see-logistics shows only when a drop logistic id is
            // present, and all three hide when that id is null or empty.
            if ("droping".equals(bean.getStatusProcess()) || "sending".equals(bean.getStatusProcess()) || "refunded".equals(bean.getStatusProcess())) {
                if (bean.isShowLogisticButton()) {
                    itemViewHolder.tvSeeLogistics.setVisibility(View.GONE);
                    itemViewHolder.tvSeeSendAddress.setVisibility(View.VISIBLE);
                    itemViewHolder.tvWriteLogisticsNumber.setVisibility(View.VISIBLE);
                } else {
                    if (!TextUtils.isEmpty(bean.getBillDropLogisticId())) {
                        itemViewHolder.tvSeeLogistics.setVisibility(View.VISIBLE);
                        itemViewHolder.tvSeeSendAddress.setVisibility(View.GONE);
                        itemViewHolder.tvWriteLogisticsNumber.setVisibility(View.GONE);
                    } else {
                        itemViewHolder.tvSeeLogistics.setVisibility(View.GONE);
                        itemViewHolder.tvSeeSendAddress.setVisibility(View.GONE);
                        itemViewHolder.tvWriteLogisticsNumber.setVisibility(View.GONE);
                    }
                }
            } else {
                // Other statuses hide the two return-shipment buttons here; the next block decides
                // see-logistics for them.
                itemViewHolder.tvSeeSendAddress.setVisibility(View.GONE);
                itemViewHolder.tvWriteLogisticsNumber.setVisibility(View.GONE);
            }

            // This second pass sets the status area by process. It overrides tvSeeLogistics for
            // waitDelivery, alreadyDelivery and unknown statuses, but the refund branches leave it
            // untouched, so for those the choice made above stands.
            if ("waitDelivery".equals(bean.getStatusProcess())) {
                itemViewHolder.layoutStatus.setVisibility(View.VISIBLE);
                itemViewHolder.ivIcon.setVisibility(View.VISIBLE);
                itemViewHolder.ivIcon.setImageResource(R.mipmap.ic_order_wait_ship);
                itemViewHolder.tvSeeLogistics.setVisibility(View.GONE);
                itemViewHolder.layoutRefundProgress.setVisibility(View.GONE);
            } else if ("alreadyDelivery".equals(bean.getStatusProcess())) {
                itemViewHolder.layoutStatus.setVisibility(View.VISIBLE);
                itemViewHolder.ivIcon.setVisibility(View.VISIBLE);
                itemViewHolder.ivIcon.setImageResource(R.mipmap.ic_order_already_ship);
                itemViewHolder.tvSeeLogistics.setVisibility(View.VISIBLE);
                itemViewHolder.layoutRefundProgress.setVisibility(View.GONE);
            } else if ("droping".equals(bean.getStatusProcess())
                    || "sending".equals(bean.getStatusProcess())) {
                // droping and sending share the in-progress refund icon and show the progress
                // layout; refunded gets its own icon below.
                itemViewHolder.layoutStatus.setVisibility(View.VISIBLE);
                itemViewHolder.ivIcon.setVisibility(View.VISIBLE);
                itemViewHolder.ivIcon.setImageResource(R.mipmap.ic_order_refund);
                itemViewHolder.layoutRefundProgress.setVisibility(View.VISIBLE);
            } else if ("refunded".equals(bean.getStatusProcess())) {
                itemViewHolder.layoutStatus.setVisibility(View.VISIBLE);
                itemViewHolder.ivIcon.setVisibility(View.VISIBLE);
                itemViewHolder.ivIcon.setImageResource(R.mipmap.ic_order_already_refund);
                itemViewHolder.layoutRefundProgress.setVisibility(View.VISIBLE);
            } else {
                // An unrecognised or null status hides the icon, the status layout and the
                // see-logistics button.
                itemViewHolder.ivIcon.setVisibility(View.GONE);
                itemViewHolder.tvSeeLogistics.setVisibility(View.GONE);
                itemViewHolder.layoutStatus.setVisibility(View.GONE);
            }
            itemViewHolder.tvStatus.setText(bean.getStatus());
            itemViewHolder.tvOrderName.setText(bean.getTargetName());
            // The date row and protocol button are reset to their defaults on every bind, so a
            // recycled row keeps no earlier order's state; the type branches below change them
            // only where needed.
            itemViewHolder.llExpirationDate.setVisibility(View.VISIBLE);
            itemViewHolder.tvSeeProtocol.setVisibility(View.GONE);
            if ("brainwave".equals(bean.getTargetType())) {
                //脑电波支付购买不显示有效期
                itemViewHolder.llExpirationDate.setVisibility(View.GONE);
                itemViewHolder.rivOrderLogo.setImageResource(R.mipmap.ic_pay_brain_wave);
            } else if ("report".equals(bean.getTargetType())) {
                itemViewHolder.tvExpirationDate.setText("无");
            } else {
                // Keeps the first ten characters of each time, so a value of the form yyyy-MM-dd
                // HH:mm:ss becomes yyyy-MM-dd, joined as start到end. Both times must be non-null
                // and at least ten characters long, or substring throws.
                itemViewHolder.tvExpirationDate.setText(bean.getTargetStartTime().substring(0, 10) + "到" +
                        bean.getTargetEndTime().substring(0, 10));
                if ("experience".equals(bean.getTargetType())) {
                    itemViewHolder.rivOrderLogo.setImageResource(R.mipmap.ic_order_experience);
                } else if ("system".equals(bean.getTargetType())) {
                    itemViewHolder.rivOrderLogo.setImageResource(R.mipmap.ic_order_system);
                    itemViewHolder.tvSeeProtocol.setVisibility(!TextUtils.isEmpty(bean.getProtocolHtml()) ? View.VISIBLE : View.GONE);
                } else if ("evaluation".equals(bean.getTargetType())) {
                    itemViewHolder.rivOrderLogo.setImageResource(R.mipmap.ic_order_evaluation);
                }
            }

            // stripTrailingZeros followed by toPlainString drops zero decimals without scientific
            // notation. For example, 99.00 gives ¥99, 12.50 gives ¥12.5, and 100 stays ¥100
            // instead of ¥1E+2. getPayMoney must not return null.
            itemViewHolder.tvPrice.setText("¥" + bean.getPayMoney().stripTrailingZeros().toPlainString());
            // Each handler captures the position at bind time and is replaced on every bind, so a
            // recycled row reports its current position.
            itemViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderDetailsListener.orderDetails(position);
                }
            });
            itemViewHolder.tvSeeLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logisticsListener.seeLogistics(position);
                }
            });
            itemViewHolder.tvSeeSendAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seeSendAddressListener.seeSendAddress(position);
                }
            });
            itemViewHolder.tvWriteLogisticsNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    writeLogisticsNumber.writeLogisticsNumber(position);
                }
            });
            itemViewHolder.tvSeeProtocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seeProtocolListener.seeProtocol(position);
                }
            });
        }
    }

    /**
     * Holds the order row's views; ButterKnife fills the annotated fields from the layout in the
     * constructor.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.ll_expiration_date)
        LinearLayout llExpirationDate;
        @BindView(R.id.tv_expiration_date)
        TextView tvExpirationDate;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_see_protocol)
        TextView tvSeeProtocol;
        @BindView(R.id.tv_see_logistics)
        TextView tvSeeLogistics;
        @BindView(R.id.tv_see_order)
        TextView tvSeeOrder;
        @BindView(R.id.riv_order_logo)
        ResizableImageView rivOrderLogo;
        @BindView(R.id.layout_refund_progress)
        LinearLayout layoutRefundProgress;
        @BindView(R.id.nv_progress)
        NodeView nvProgress;
        @BindView(R.id.tv_refund_prompt)
        TextView tvRefundPrompt;
        @BindView(R.id.tv_see_send_address)
        TextView tvSeeSendAddress;
        @BindView(R.id.tv_write_logistics_number)
        TextView tvWriteLogisticsNumber;
        @BindView(R.id.layout_status)
        LinearLayout layoutStatus;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback interface has one method that receives the adapter position captured when the
     * row was bound.
     */
    public interface SeeOrderDetailsListener {
        void orderDetails(int position);
    }

    public interface SeeLogisticsListener {
        void seeLogistics(int position);
    }

    public interface SeeSendAddressListener {
        void seeSendAddress(int position);
    }

    public interface WriteLogisticsNumberListener{
        void writeLogisticsNumber(int position);
    }

    public interface SeeProtocolListener{
        void seeProtocol(int position);
    }
}
