/*
 * Shows one row per invite record: masked phone, name, total amount, a type label and an
 * expandable inner list of course revenue entries. onCreateViewHolder inflates the row and builds
 * an ItemViewHolder, which ButterKnife binds. onBindViewHolder fills the row only for a non-null
 * item, colors the label by type code, builds a new inner adapter over the course list, and wires
 * a tap that shows or hides that list. The shared view field only provides a Context during
 * binding.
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
import com.selmevan.study.bean.response.InviteExperienceResponse;

import java.util.List;

public class AccountCenterRecordAdapter extends BaseRecyAdapter<InviteExperienceResponse.PageInfoBean.ListBean> {

    /**
     * Replaced by each newly inflated row. Binding uses only its Context, which comes from the
     * same parent for every row.
     */
    private View view;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_center_record, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Other holder types receive only the base class bind.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            InviteExperienceResponse.PageInfoBean.ListBean item = getItem(position);

            // A null item leaves every view as it was from the last bind of this holder.
            if (item != null) {
                // The phone number is passed through StrUtils.phoneMask before it is shown.
                viewHolder.tvPhone.setText(StrUtils.phoneMask(item.getParentPhone()));
                viewHolder.tvName.setText(item.getParentName());
                // toPlainString avoids exponent notation, so a total of 1E+2 is shown as +100
                // rather than +1E+2.
                viewHolder.tvValue.setText("+" + item.getTotalAmount().toPlainString());

                // An empty code hides the label. Otherwise the label text comes from the type
                // name, and the code only picks the color.
                if (TextUtils.isEmpty(item.getCooperateTypeCode())) {
                    viewHolder.tvLabel.setVisibility(View.GONE);
                } else {
                    viewHolder.tvLabel.setVisibility(View.VISIBLE);
                    viewHolder.tvLabel.setText(item.getCooperateTypeName());
                    viewHolder.tvLabel.setBackgroundResource(R.drawable.shape_rectangle_6_fff5e7);
                    // If the code matches none of the three known values, the label stays visible
                    // with its name, but no color is set here.
                    if ("FXHZLX_QYDLS".equals(item.getCooperateTypeCode())) {
                        viewHolder.tvLabel.setTextColor(view.getContext().getResources().getColor(R.color.color_A96399));
                    } else if ("FXHZLX_DLS".equals(item.getCooperateTypeCode())) {
                        viewHolder.tvLabel.setTextColor(view.getContext().getResources().getColor(R.color.color_5D79FE));
                    } else if ("FXHZLX_FXS".equals(item.getCooperateTypeCode())) {
                        viewHolder.tvLabel.setTextColor(view.getContext().getResources().getColor(R.color.color_FF9A22));
                    }
                }

                List<InviteExperienceResponse.PageInfoBean.ListBean.CourseResponseListBean> courseResponseList = item.getCourseResponseList();
                // A new manager and adapter on each bind keep a recycled holder from showing the
                // prior item's course rows.
                LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                viewHolder.rvData.setLayoutManager(manager);
                // This BriefAdapter supplies the course row layout and fills each course row from
                // one bean.
                BriefAdapter briefAdapter = new BriefAdapter<InviteExperienceResponse.PageInfoBean.ListBean.CourseResponseListBean>(courseResponseList) {
                    @Override
                    public int getLayout() {
                        return R.layout.item_account_center_record_expand;
                    }

                    @Override
                    public void getView(View itemView, int position, InviteExperienceResponse.PageInfoBean.ListBean.CourseResponseListBean bean) {
                        TextView tvTime = itemView.findViewById(R.id.tv_time);
                        TextView tvLesson = itemView.findViewById(R.id.tv_lesson);
                        TextView tvValue = itemView.findViewById(R.id.tv_value);
                        TextView tvValueTips = itemView.findViewById(R.id.tv_value_tips);
                        ResizableImageView ivFreeze = itemView.findViewById(R.id.iv_freeze);

                        // Every space becomes a line break, so a value made of a date part and a
                        // time part is shown on two lines.
                        tvTime.setText(bean.getCreateDate().replace(" ", "\n"));
                        tvLesson.setText(bean.getCourseName());

                        // A refund class of 1 shows the tips view and strikes the revenue through
                        // in one color. Any other value shows it plain in another color and hides
                        // the tips.
                        if ("1".equals(bean.getRefundClass())) {
                            tvValueTips.setVisibility(View.VISIBLE);

                            tvValue.setTextColor(itemView.getResources().getColor(R.color.color_FF5837));
                            TextPaint paint = tvValue.getPaint();
                            // setFlags overwrites all flags, which is why the other branch sets
                            // ANTI_ALIAS_FLAG alone: that clears a strike-through left on a reused
                            // view.
                            paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            tvValue.setText("+" + bean.getRevenue().toPlainString());
                        } else {
                            tvValueTips.setVisibility(View.GONE);

                            tvValue.setTextColor(itemView.getResources().getColor(R.color.color_5ABE4B));
                            TextPaint paint = tvValue.getPaint();
                            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
                            tvValue.setText("+" + bean.getRevenue().toPlainString());
                        }

                        // 0 hides the freeze icon and 1 shows it. Any other value, or null, leaves
                        // the icon as it was.
                        if ("0".equals(bean.getToBeThawed())) {
                            ivFreeze.setVisibility(View.GONE);
                        } else if ("1".equals(bean.getToBeThawed())) {
                            ivFreeze.setVisibility(View.VISIBLE);
                        }
                    }
                };

                viewHolder.rvData.setAdapter(briefAdapter);
                // Each bind starts the row expanded with the up arrow, so a collapsed row opens
                // again once it is rebound.
                viewHolder.rvData.setVisibility(View.VISIBLE);
                viewHolder.ivIcon.setImageResource(R.mipmap.ic_arrow_up_gray);

                // Each tap toggles rvData between VISIBLE and GONE and swaps the arrow. Nothing
                // outside the views records this state.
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

                // Attached only when a listener is present at bind time. It passes back the
                // position this bind received.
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

            // Applied only to the phone view, once per holder. tvValue keeps its default typeface.
            StrUtils.numTypeFace(tvPhone);
        }
    }

    /**
     * Adds an onItemClick callback that takes the row position on top of OnItemClickListener.
     */
    public interface OnRecodeItemClickListener extends OnItemClickListener {
        void onItemClick(int posi);
    }
}
