/*
 * Shows one row per distributor entry: phone, name, total commission, a colored type label and an
 * expandable inner vertical list of that entry's courses. onCreateViewHolder inflates the row and
 * passes it to ItemViewHolder, whose constructor binds the fields through ButterKnife.
 * onBindViewHolder then fills those fields from the item at the given position, builds a new inner
 * adapter for the course list and attaches a tap toggle that shows or hides it. The view field is
 * shared by all bind calls, and binding uses it only as a source of a Context.
 */
package com.selmevan.study.ui.adapter;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.ui.adapter.base.OnItemClickListener;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.ExpSuccessDistributorsResponse;

import java.util.List;

public class AccountCenterExpInviteAdapter extends BaseRecyAdapter<ExpSuccessDistributorsResponse.ListBean> {

    /**
     * Overwritten with each newly inflated row. Binding reads only its Context, which comes from
     * the same parent for every row.
     */
    private View view;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_center_invite, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Holders of any other type get only the base class bind.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            ExpSuccessDistributorsResponse.ListBean item = getItem(position);

            viewHolder.tvPhone.setText(item.getDistributorMobile());
            viewHolder.tvName.setText(item.getDistributorName());
            // A leading plus sign is prepended, so a total string of 12.00 is shown as +12.00.
            viewHolder.tvValue.setText("+" + item.getTotalCommissionStr());

            // A null or empty code hides the label. A non-empty code shows it on one shared
            // background, then sets fixed text and a color for each of three known codes.
            if (TextUtils.isEmpty(item.getCooperateTypeCode())) {
                viewHolder.tvLabel.setVisibility(View.GONE);
            } else {
                viewHolder.tvLabel.setVisibility(View.VISIBLE);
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
                    // Any other non-empty code hides the label again, so only the three known
                    // codes ever display one.
                    viewHolder.tvLabel.setVisibility(View.GONE);
                }
            }

            List<ExpSuccessDistributorsResponse.ListBean.CourseListBean> courseList = item.getCourseList();
            // A new layout manager and a new inner adapter are made on every bind, so a recycled
            // holder never keeps the previous item's course rows.
            LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            viewHolder.rvData.setLayoutManager(manager);
            // This BriefAdapter supplies the course row layout and fills each course row from one
            // bean.
            BriefAdapter briefAdapter = new BriefAdapter<ExpSuccessDistributorsResponse.ListBean.CourseListBean>(courseList) {
                @Override
                public int getLayout() {
                    return R.layout.item_account_center_exp_invite_expand;
                }

                @Override
                public void getView(View itemView, int position, ExpSuccessDistributorsResponse.ListBean.CourseListBean bean) {
                    TextView tvName = itemView.findViewById(R.id.tv_name);
                    TextView tvTimeBuy = itemView.findViewById(R.id.tv_time_buy);
                    TextView textView = itemView.findViewById(R.id.tv_time_start);
                    TextView tvValue = itemView.findViewById(R.id.tv_value);
                    TextView tvValueTips = itemView.findViewById(R.id.tv_value_tips);

                    // Applied on every inner bind because these row views are looked up fresh with
                    // findViewById each time.
                    StrUtils.numTypeFace(tvName);
                    StrUtils.numTypeFace(tvTimeBuy);
                    StrUtils.numTypeFace(textView);
                    StrUtils.numTypeFace(tvValue);

                    tvName.setText(bean.getCourseName());
                    tvTimeBuy.setText(bean.getCreateTimeStr());
                    textView.setText(bean.getTargetStartTimeStr());
                    // Status 3 shows the tips view and draws the commission struck through in one
                    // color. Any other status, including null, draws it plain in another color
                    // with the tips hidden.
                    if ("3".equals(bean.getStatus())) {
                        tvValueTips.setVisibility(View.VISIBLE);

                        tvValue.setTextColor(itemView.getResources().getColor(R.color.color_FF5837));
                        TextPaint paint = tvValue.getPaint();
                        // setFlags replaces all paint flags, so the plain branch's ANTI_ALIAS_FLAG
                        // also removes a strike-through left on a reused view.
                        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        tvValue.setText("+" + bean.getCommissionStr());
                    } else {
                        tvValueTips.setVisibility(View.GONE);

                        tvValue.setTextColor(itemView.getResources().getColor(R.color.color_5ABE4B));
                        TextPaint paint = tvValue.getPaint();
                        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                        tvValue.setText("+" + bean.getCommissionStr());
                    }
                }
            };

            viewHolder.rvData.setAdapter(briefAdapter);
            // Every bind resets the row to expanded with the up arrow, so a collapse is lost once
            // the row is rebound.
            viewHolder.rvData.setVisibility(View.VISIBLE);
            viewHolder.ivIcon.setImageResource(R.mipmap.ic_arrow_up_gray);

            // Each tap flips rvData between VISIBLE and GONE and swaps the arrow to match. The
            // state is kept only in the views themselves.
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.rvData.getVisibility() == View.VISIBLE) {
                        viewHolder.rvData.setVisibility(View.GONE);
                        viewHolder.ivIcon.setImageResource(R.mipmap.ic_arrow_down_gray);
                    } else {
                        viewHolder.rvData.setVisibility(View.VISIBLE);
                        viewHolder.ivIcon.setImageResource(R.mipmap.ic_arrow_up_gray);
                    }
                }
            });

            // The whole-row click is attached only if a listener exists at bind time. It reports
            // the position passed to this bind.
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
            ButterKnife.bind(this, itemView);

            // Applied once when the holder is created, not again on later binds.
            StrUtils.numTypeFace(tvPhone);
            StrUtils.numTypeFace(tvValue);
        }
    }

    /**
     * Adds an onItemClick callback that takes the row position on top of OnItemClickListener.
     */
    public interface OnRecodeItemClickListener extends OnItemClickListener {
        void onItemClick(int posi);
    }
}
