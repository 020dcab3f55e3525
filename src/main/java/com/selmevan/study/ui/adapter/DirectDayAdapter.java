/*
 * Shows one selectable cell per DirectDayBean, four cells to a row at a fixed aspect ratio. Each
 * ViewHolder sizes its container from the screen width once, when it is created. onBindViewHolder
 * then sets the week name, enabled state, text color and background from the bean's teacher status
 * and click flag. It forwards taps to the base class's item-click listener with the bound
 * position.
 */
package com.selmevan.study.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.study.R;
import com.selmevan.study.bean.DirectDayBean;
import com.selmevan.study.utils.DisplayUtil;

public class DirectDayAdapter extends BaseRecyAdapter<DirectDayBean> {

    public DirectDayAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_direct_day, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // The base class's bind runs first, before this method fills the holder's own views.
        super.onBindViewHolder(viewHolder, position);
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;

            DirectDayBean menuBean = getItem(position);

            holder.mMenuValue.setText(menuBean.getWeekName());
            // Every branch sets the enabled state, text color and background, because a recycled
            // holder keeps whatever the previous item left there. A null or empty status takes the
            // same path as an available one.
            if (!TextUtils.isEmpty(menuBean.getTeacherStatus())) {
                // Status "0" disables the cell, greys its text and uses the plain background
                // whatever isClick says. Any other non-empty status is treated as available.
                if ("0".equals(menuBean.getTeacherStatus())) {// 不可用
                    holder.itemView.setEnabled(false);
                    holder.mMenuValue.setTextColor(mContext.getResources().getColor(R.color.color_9CA3AF));
                    holder.mItemLayout.setBackgroundResource(R.drawable.shape_corner_light_green_12);
                } else {// 可用
                    holder.itemView.setEnabled(true);
                    // A clicked cell gets blue text and the blue-stroked background. An unclicked
                    // one gets dark text and the plain background.
                    if (menuBean.isClick()) {
                        holder.mMenuValue.setTextColor(mContext.getResources().getColor(R.color.color_4B71FF));
                        holder.mItemLayout.setBackgroundResource(R.drawable.shape_corner_light_green_stroke_blue_12);
                    } else {
                        holder.mMenuValue.setTextColor(mContext.getResources().getColor(R.color.color_303030));
                        holder.mItemLayout.setBackgroundResource(R.drawable.shape_corner_light_green_12);
                    }
                }
            } else {
                holder.itemView.setEnabled(true);
                if (menuBean.isClick()) {
                    holder.mMenuValue.setTextColor(mContext.getResources().getColor(R.color.color_4B71FF));
                    holder.mItemLayout.setBackgroundResource(R.drawable.shape_corner_light_green_stroke_blue_12);
                } else {
                    holder.mMenuValue.setTextColor(mContext.getResources().getColor(R.color.color_303030));
                    holder.mItemLayout.setBackgroundResource(R.drawable.shape_corner_light_green_12);
                }
            }

            // A new listener replaces the previous one on each bind. It reports the position this
            // bind received, not one looked up at click time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(position);
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_layout)
        LinearLayout mItemLayout;
        @BindView(R.id.menu_value)
        TextView mMenuValue;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, itemView);
            // Sizing runs once per holder, not per bind, so every cell of this adapter gets the
            // same size for the current screen width.
            Resources resources = mContext.getResources();
            float dimension = resources.getDimension(R.dimen.dp_24);
            // four items per row, height kept at a 79:52 width ratio
            int piece = (DisplayUtil.getScreenWidth(mContext) - (int) dimension) / 4;
            // Example: a 1080 px screen and a 72 px dimension give piece = (1080 - 72) / 4 = 252
            // and height = 252 * 52 / 79 = 165, after integer division.
            int height = piece * 52 / 79;
            // These parameters replace mItemLayout's existing ones, so the width and height set in
            // the layout file no longer apply.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(piece, height);
            mItemLayout.setLayoutParams(layoutParams);
        }
    }

}
