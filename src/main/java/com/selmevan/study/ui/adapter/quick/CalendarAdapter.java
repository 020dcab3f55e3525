/*
 * Lays out CalendarBean days as a strip of cells. Each cell shows a week label and a day number,
 * styled for selected, today and gray days. Each bind resets size, colours, background and alpha,
 * so a reused cell carries nothing over from its previous day.
 */
package com.selmevan.study.ui.adapter.quick;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.CalendarBean;
import com.selmevan.study.utils.DateUtils;
import com.selmevan.study.utils.DisplayUtil;

public class CalendarAdapter extends BaseQuickAdapter<CalendarBean, BaseViewHolder> {
    public CalendarAdapter() {
        super(R.layout.item_calendar_line_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarBean item) {
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        TextView tvDay = helper.getView(R.id.tv_day);
        TextView tvweek = helper.getView(R.id.tv_week);
        StrUtils.numTypeFace(tvDay);
        StrUtils.numTypeFace(tvweek);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getView(R.id.layout_item).getLayoutParams();
        // The cast applies to the difference before the integer division, so five cells fit in the
        // screen width minus dp_80. For example, a 1080 px screen with dp_80 at 240 px gives 840 /
        // 5 = 168 px per cell.
        layoutParams.width = (int) (DisplayUtil.getScreenWidth(MyApplication.getAppContext()) - getContext().getResources().getDimension(R.dimen.dp_80)) / 5;
        helper.getView(R.id.layout_item).setLayoutParams(layoutParams);
        // A date equal to DateUtils.getCurDay() reads as today; any other date gets the weekday
        // prefix plus DateUtils.stringForWeek.
        if (DateUtils.getCurDay().equals(item.getDate())) {
            tvweek.setText("今天");
        } else {
            tvweek.setText("周" + DateUtils.stringForWeek(item.getDate()));
        }
        tvweek.setTextColor(item.isSelected() ? getContext().getResources().getColor(R.color.color_A6FFFFFF) : getContext().getResources().getColor(R.color.color_9CA3AF));
        try {
            // Characters at indexes 8 and 9 of the date are parsed, so "07" shows as 7. A shorter
            // or non-numeric date throws, the exception is caught, and the day text is not set.
            int day = Integer.parseInt(item.getDate().substring(8, 10));
            tvDay.setText(day + "");
        } catch (Exception e) {
        }
        tvDay.setTextColor(item.isSelected() ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.color_303030));
        if (item.isSelected()) {
            helper.getView(R.id.layout_item).setBackgroundResource(R.drawable.shape_calendar_select);
        } else {
            helper.getView(R.id.layout_item).setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        }
        // Comparing the text form means only a value that prints as "true" dims both texts to half
        // opacity.
        if ("true".equals(item.isGray() + "")) {
            tvDay.setAlpha(0.5f);
            tvweek.setAlpha(0.5f);
        } else {
            tvDay.setAlpha(1f);
            tvweek.setAlpha(1f);
        }
    }
}
