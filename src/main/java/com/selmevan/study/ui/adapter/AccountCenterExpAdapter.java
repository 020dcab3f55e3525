/*
 * Shows one item_account_center_select_course row per purchase record, with a holder that caches
 * five text views. Subclasses change the row only through showCourse: when it returns false the
 * course text is still set but its view is hidden, which is how AccountCenterAgentInviteAdapter
 * reuses this adapter. Row taps go to the base adapter's mOnItemClickListener with the bound
 * position.
 */
package com.selmevan.study.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.ui.adapter.base.OnItemClickListener;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SelectCourseResponse;

/**
 * Users who bought through the agent's share (experience or system course, evaluation tickets):
 * name, masked phone, course, time and the commission earned.
 */
public class AccountCenterExpAdapter extends BaseRecyAdapter<SelectCourseResponse.ListBean> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_center_select_course, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        SelectCourseResponse.ListBean item = getItem(position);
        viewHolder.tvName.setText(item.getParentName());
        // The phone reaches the view only through StrUtils.phoneMask, never as the raw value.
        viewHolder.tvPhone.setText(StrUtils.phoneMask(item.getParentPhone()));
        viewHolder.tvCourse.setText(item.getCourseName());
        // Visibility is set on every bind, so a recycled row always follows showCourse and never
        // keeps an earlier state.
        viewHolder.tvCourse.setVisibility(showCourse() ? View.VISIBLE : View.GONE);
        viewHolder.tvTime.setText(item.getCreateTimeStr());
        // The commission string gets a leading plus sign, e.g. a commission string of 5.00 shows
        // as +5.00.
        viewHolder.tvValue.setText("+" + item.getCommissionStr());
        // The listener is read at tap time, so one set after binding still gets clicks. With no
        // listener set, a tap does nothing.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * Whether the row names the course bought.
     */
    protected boolean showCourse() {
        return true;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvPhone;
        final TextView tvCourse;
        final TextView tvTime;
        final TextView tvValue;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvCourse = itemView.findViewById(R.id.tv_course);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvValue = itemView.findViewById(R.id.tv_value);
            StrUtils.numTypeFace(tvPhone);
            StrUtils.numTypeFace(tvValue);
        }
    }

    /**
     * Narrows the base click listener to a plain position callback for users of this adapter.
     */
    public interface OnRecodeItemClickListener extends OnItemClickListener {
        void onItemClick(int posi);
    }
}
