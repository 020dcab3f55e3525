/*
 * Shows a sequence of date cells from CalendarDataBean items. Each cell gets left and right line
 * images, a background, a check view, text colours and clickability from its position, its item's
 * state and the chosen style. onCreateViewHolder inflates a cell and ItemViewHolder binds its
 * views, then onBindViewHolder fills it. setStyle switches which entry of the per-style arrays is
 * used. Clicks on cells with state 0 or 1 report the position through the base adapter's
 * mOnItemClickListener.
 */
package com.selmevan.study.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.study.R;
import com.selmevan.study.bean.CalendarDataBean;

public class CalendarDataAttentionAdapter extends BaseRecyAdapter<CalendarDataBean> {
    /**
     * mStyle indexes rvBgResId, rvBgDisableResId and textColor, so it must stay 0 or 1; setStyle
     * keeps it there.
     */
    private int mStyle = 0;//0 白色，1 蓝色
    /**
     * Background per style for cells whose state is 1 or 0.
     */
    private int[] rvBgResId = {R.drawable.shape_circle_light_white_view, R.drawable.shape_circle_light_blue_view};
    /**
     * Background per style for cells with any other state; those cells also lose their click
     * listener.
     */
    private int[] rvBgDisableResId = {R.drawable.shape_circle_gray_drak_view, R.drawable.shape_circle_gray_view};
    /**
     * Per-style colour for the week label, and for the date label when the item is not selected.
     */
    private int[] textColor = {0xff9e9e9e, 0xffb6bed2};

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attention_calendar_data, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        try {
            final ItemViewHolder itemHolder = ((ItemViewHolder) holder);
            CalendarDataBean item = getItem(position);
            // The first cell hides its left line, and also its right line when it is the only
            // cell. The last cell hides its right line, and other cells show both. Example with 3
            // items: position 0 shows only the right line, 1 shows both, 2 shows only the left.
            if (position == 0) {
                itemHolder.ivLineLeft.setVisibility(View.GONE);
                itemHolder.ivLineRight.setVisibility(getItemCount() == 1 ? View.GONE : View.VISIBLE);
            } else if (position == getItemCount() - 1) {
                itemHolder.ivLineLeft.setVisibility(View.VISIBLE);
                itemHolder.ivLineRight.setVisibility(View.GONE);
            } else {
                itemHolder.ivLineLeft.setVisibility(View.VISIBLE);
                itemHolder.ivLineRight.setVisibility(View.VISIBLE);
            }
            if (item != null) {
                // A selected item's date gets one fixed colour whatever the style; unselected
                // dates follow textColor[mStyle].
                itemHolder.tvData.setTextColor(item.isSelect() == true ? 0xff5d77fd : textColor[mStyle]);
                itemHolder.tvData.setText(item.getData());
                itemHolder.tvDay.setTextColor(textColor[mStyle]);
                itemHolder.tvDay.setText(item.getWeek());
                // State 1 shows the check view and state 0 hides it, and both keep the enabled
                // background and a click listener.
                if (item.getState() == 1) {
                    itemHolder.mViewCheck.setVisibility(View.VISIBLE);
                    itemHolder.ivBg.setImageResource(rvBgResId[mStyle]);
                    // The listener reports the position captured when this cell was bound, not one
                    // looked up at click time.
                    itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(position);
                            }
                        }
                    });
                } else if (item.getState() == 0) {
                    // INVISIBLE rather than GONE keeps the check view's space, so cells of both
                    // states lay out alike.
                    itemHolder.mViewCheck.setVisibility(View.INVISIBLE);
                    itemHolder.ivBg.setImageResource(rvBgResId[mStyle]);
                    itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(position);
                            }
                        }
                    });
                } else {
                    // Any state other than 0 or 1 uses the disabled background. The listener is
                    // cleared so a recycled holder does not keep an earlier cell's click
                    // behaviour.
                    itemHolder.ivBg.setImageResource(rvBgDisableResId[mStyle]);
                    itemHolder.mViewCheck.setVisibility(View.INVISIBLE);
                    itemHolder.itemView.setOnClickListener(null);
                }

            }
        } catch (Exception e) {

        }

    }

    /**
     * Other values are ignored, keeping mStyle a valid index. Cells already bound keep their
     * colours until they are bound again.
     */
    public void setStyle(int style) {
        if (style == 0 || style == 1) {
            mStyle = style;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_lineLeft)
        ImageView ivLineLeft;
        @BindView(R.id.iv_lineRight)
        ImageView ivLineRight;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.view_check)
        View mViewCheck;
        @BindView(R.id.tv_data)
        TextView tvData;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
