/*
 * Shows one row per agent profit record with the parent's phone, name, total amount and a role
 * label, plus a nested list of the courses behind that amount. Binding builds a fresh BriefAdapter
 * over the record's course list for the inner RecyclerView and starts every row expanded. Tapping
 * the header toggles the inner list, and a tap on the whole row is forwarded with the bound
 * position to mOnItemClickListener, which is inherited from BaseRecyAdapter.
 */
package com.selmevan.study.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.ui.adapter.base.OnItemClickListener;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SysAgentProfitResponse;

import java.util.List;

public class AccountCenterSysInviteAdapter extends BaseRecyAdapter<SysAgentProfitResponse.PageInfoBean.ListBean> {

    /**
     * Holds the most recently inflated row. Binding uses it only to reach a Context for colors and
     * for the inner layout manager, so onCreateViewHolder must have run before any bind.
     */
    private View view;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_center_invite, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder viewHolder = (ItemViewHolder) holder;
            SysAgentProfitResponse.PageInfoBean.ListBean item = getItem(position);
            viewHolder.tvPhone.setText(item.getParentPhone());
            viewHolder.tvName.setText(item.getParentName());
            // The amount is joined into text, so a total of 12.5 is shown as +12.5.
            viewHolder.tvValue.setText("+" + item.getTotalAmount());
            // TextUtils.isEmpty treats both null and "" as empty, and either one hides the label.
            if (TextUtils.isEmpty(item.getCooperateTypeCode())) {
                viewHolder.tvLabel.setVisibility(View.GONE);
            } else {
                viewHolder.tvLabel.setVisibility(View.VISIBLE);
                // Each of the three known codes maps to a fixed label text and its own text color
                // on this shared background. Any other non-empty code falls through to the last
                // branch and hides the label as well.
                viewHolder.tvLabel.setBackgroundResource(R.drawable.shape_rectangle_6_fff5e7);
                if ("FXHZLX_QYDLS".equals(item.getCooperateTypeCode())) {
                    viewHolder.tvLabel.setText("区域代理商");
                    viewHolder.tvLabel.setTextColor(view.getContext().getResources().getColor(R.color.color_A96399));
                } else if ("FXHZLX_DLS".equals(item.getCooperateTypeCode())) {
                    viewHolder.tvLabel.setText("代理商");
                    viewHolder.tvLabel.setTextColor(view.getContext().getResources().getColor(R.color.color_5D79FE));
                } else if ("FXHZLX_FXS".equals(item.getCooperateTypeCode())) {
                    viewHolder.tvLabel.setText("分销商");
                    viewHolder.tvLabel.setTextColor(view.getContext().getResources().getColor(R.color.color_FF9A22));
                } else {
                    viewHolder.tvLabel.setVisibility(View.GONE);
                }
            }

            // The course list may be null, in which case BriefAdapter reports zero items and the
            // inner list stays empty.
            List<SysAgentProfitResponse.PageInfoBean.ListBean.CourseResponseListBean> response = item.getCourseResponseList();
            // A new layout manager and adapter are created on every bind, so a recycled holder
            // never keeps the previous record's courses.
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            viewHolder.rvData.setLayoutManager(layoutManager);
            BriefAdapter adapter = new BriefAdapter<SysAgentProfitResponse.PageInfoBean.ListBean.CourseResponseListBean>(response) {

                @Override
                public int getLayout() {
                    return R.layout.item_account_center_exp_invite_expand;
                }

                @Override
                public void getView(View view, int position, SysAgentProfitResponse.PageInfoBean.ListBean.CourseResponseListBean data) {
                    // The views are looked up by id on every inner bind, because BriefAdapter's
                    // holder keeps only the root view.
                    TextView tvName = view.findViewById(R.id.tv_name);
                    TextView tvTimeBuy = view.findViewById(R.id.tv_time_buy);
                    TextView tvTimeStart = view.findViewById(R.id.tv_time_start);
                    TextView tvValue = view.findViewById(R.id.tv_value);
                    TextView tvValueTips = view.findViewById(R.id.tv_value_tips);
                    StrUtils.numTypeFace(tvName);
                    StrUtils.numTypeFace(tvTimeBuy);
                    StrUtils.numTypeFace(tvTimeStart);
                    StrUtils.numTypeFace(tvValue);

                    tvName.setText(data.getCourseName());
                    tvTimeBuy.setText(data.getCreateDate());
                    tvTimeStart.setText(data.getTargetStartTimeStr());
                    //refundClass "1"：已退课, shown struck through
                    if ("1".equals(data.getRefundClass())) {
                        // Refunded rows also show the tip view and use the refund color.
                        tvValueTips.setVisibility(View.VISIBLE);
                        tvValue.setTextColor(view.getResources().getColor(R.color.color_FF5837));
                        tvValue.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                        tvValue.setText("+" + data.getRevenue());
                    } else {
                        tvValueTips.setVisibility(View.GONE);
                        tvValue.setTextColor(view.getResources().getColor(R.color.color_5ABE4B));
                        // setFlags replaces the whole flag set rather than adding to it. This
                        // branch therefore removes any strike-through that a reused inner row kept
                        // from a refunded course, while keeping anti-aliasing.
                        tvValue.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                        tvValue.setText("+" + data.getRevenue());
                    }
                }
            };
            viewHolder.rvData.setAdapter(adapter);
            // Every bind resets the row to expanded with the up arrow, so a collapse made by the
            // user is lost once the row is bound again.
            viewHolder.rvData.setVisibility(View.VISIBLE);
            viewHolder.ivIcon.setImageResource(R.mipmap.ic_arrow_up_gray);
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toggle reads the inner list's current visibility instead of a stored
                    // flag, so the icon follows what is shown: a visible list becomes gone with
                    // the down arrow, and a hidden one becomes visible with the up arrow.
                    if (viewHolder.rvData.getVisibility() == View.VISIBLE) {
                        viewHolder.rvData.setVisibility(View.GONE);
                        viewHolder.ivIcon.setImageResource(R.mipmap.ic_arrow_down_gray);
                    } else {
                        viewHolder.rvData.setVisibility(View.VISIBLE);
                        viewHolder.ivIcon.setImageResource(R.mipmap.ic_arrow_up_gray);
                    }
                }
            });


            // The whole-row listener is attached only when a listener exists at bind time. It
            // reports the position captured at bind, not one looked up at click time.
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(position);
                    }
                });
            }
        }
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.rv_data)
        RecyclerView rvData;
        @BindView(R.id.item_layout)
        LinearLayout itemLayout;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.iv_icon)
        ResizableImageView ivIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // StrUtils.numTypeFace runs here on the phone and value views after they are bound, so
            // it runs once per holder rather than on every bind.
            ButterKnife.bind(this, itemView);
            StrUtils.numTypeFace(tvPhone);
            StrUtils.numTypeFace(tvValue);
        }
    }

    /**
     * Re-declares onItemClick with the same signature, so any implementation also satisfies
     * OnItemClickListener.
     */
    public interface OnRecodeItemClickListener extends OnItemClickListener {
        @Override
        void onItemClick(int position);
    }

}
