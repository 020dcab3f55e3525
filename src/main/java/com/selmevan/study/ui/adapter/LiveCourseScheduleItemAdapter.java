/*
 * Shows a live-course schedule list, or a single placeholder row when the list is empty or null.
 * getItemCount and getItemViewType agree on that case, so onCreateViewHolder inflates either the
 * schedule row or item_default. onBindViewHolder fills the date and time range, the teacher name,
 * the adjusted-course markers and the visibility of the go button. Taps on that button are
 * forwarded to the UseListener given to the constructor.
 */
package com.selmevan.study.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.LiveCourseScheduleResponse;
import com.selmevan.study.utils.DateUtils;

public class LiveCourseScheduleItemAdapter extends BaseRecyAdapter<LiveCourseScheduleResponse> {
    /**
     * View-type codes: 0 for a schedule row and 1 for the empty-list placeholder; getItemViewType
     * returns one of them for every position.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_DEFAULT = 1;

    private UseListener useListener;

    public LiveCourseScheduleItemAdapter(UseListener useListener) {
        this.useListener = useListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (mDataList == null || mDataList.size() == 0) {
            return TYPE_DEFAULT;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // Reports one row when the list is null or empty, so the TYPE_DEFAULT placeholder is
        // shown. For example, a list of 3 entries gives 3 schedule rows, and an empty list gives 1
        // placeholder.
        return mDataList == null || mDataList.size() == 0 ? 1 : mDataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_NORMAL:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_course_schedule, parent, false);
                return new ItemViewHolder(view);
            case TYPE_DEFAULT:
                View viewDefault = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_default, parent, false);
                return new DefaultViewHolder(viewDefault);
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        try {
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                LiveCourseScheduleResponse item = getItem(position);
                if (item != null) {
                    // Builds the line from liveDate, a space, then the start and end times, each
                    // converted to seconds by DateUtils.getSeconds and formatted by
                    // DateUtils.secToTime, joined by a hyphen.
                    itemHolder.scheduleTimeTv.setText(item.getLiveDate() + " " + DateUtils.secToTime(DateUtils.getSeconds(item.getStartTime())) + "-" + DateUtils.secToTime(DateUtils.getSeconds(item.getEndTime())));
                    itemHolder.teacherNameTv.setText(item.getTeacherName());
                    // The lambda captures the position this row was bound at and passes it to the
                    // UseListener supplied to the constructor.
                    itemHolder.scheduleGoTv.setOnClickListener(v -> useListener.use(position));
                    // Adjusted courses show the adjust marker and the second time icon. Their go
                    // button appears only when liveDate equals DateUtils.getCurDay(), with no
                    // liveStatus check.
                    if (item.isAdjustCourse()) {
                        // 调课
                        itemHolder.adjustCourseRiv.setVisibility(View.VISIBLE);
                        itemHolder.timeLogoRiv.setImageResource(R.mipmap.ic_course_schedule_time_two);
                        if (!TextUtils.isEmpty(item.getLiveDate())) {
                            String curDate = DateUtils.getCurDay();
                            if (item.getLiveDate().equals(curDate)) {
                                itemHolder.scheduleGoTv.setVisibility(View.VISIBLE);
                            } else {
                                itemHolder.scheduleGoTv.setVisibility(View.GONE);
                            }
                        } else {
                            itemHolder.scheduleGoTv.setVisibility(View.GONE);
                        }
                    } else {
                        // 没调课
                        itemHolder.timeLogoRiv.setImageResource(R.mipmap.ic_course_schedule_time_one);
                        itemHolder.adjustCourseRiv.setVisibility(View.GONE);
                        // liveStatus 2 or 3 hides the go button whatever the date. For any other
                        // status, the button is shown only if liveDate is non-empty and equals the
                        // current day string.
                        if (item.getLiveStatus() == 2 || item.getLiveStatus() == 3) {
                            itemHolder.scheduleGoTv.setVisibility(View.GONE);
                        } else {
                            // This VISIBLE is provisional: the date check below always sets the
                            // final visibility.
                            itemHolder.scheduleGoTv.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(item.getLiveDate())) {
                                String curDate = DateUtils.getCurDay();
                                if (item.getLiveDate().equals(curDate)) {
                                    itemHolder.scheduleGoTv.setVisibility(View.VISIBLE);
                                } else {
                                    itemHolder.scheduleGoTv.setVisibility(View.GONE);
                                }
                            } else {
                                itemHolder.scheduleGoTv.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else if (holder instanceof DefaultViewHolder) {
                // Placeholder row: a fixed icon and an empty-schedule message, the same at any
                // position.
                DefaultViewHolder defaultHolder = (DefaultViewHolder) holder;
                defaultHolder.ivIcon.setImageResource(R.mipmap.ic_course_schedule_default);
                defaultHolder.tvTips.setText("当前课表为空哦～");
            }
        } catch (Exception e) {
            // Any exception thrown while binding is logged with the row position, and the go
            // button is hidden, so a half-filled row offers no action.
            Log.e("LiveCourseScheduleItemAdapter", "Failed to bind row " + position, e);
            if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).scheduleGoTv.setVisibility(View.GONE);
            }
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_time_logo)
        ResizableImageView timeLogoRiv;
        @BindView(R.id.schedule_time_tv)
        TextView scheduleTimeTv;
        @BindView(R.id.teacher_name_tv)
        TextView teacherNameTv;
        @BindView(R.id.schedule_go_tv)
        TextView scheduleGoTv;
        @BindView(R.id.adjust_course_layout)
        FrameLayout adjustCourseLayout;
        @BindView(R.id.adjust_course_riv)
        ResizableImageView adjustCourseRiv;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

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
     * Receives the adapter position of the row whose go button was tapped.
     */
    public interface UseListener {
        void use(int position);
    }
}
