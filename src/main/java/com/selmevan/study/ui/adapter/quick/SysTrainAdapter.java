/*
 * Renders a training plan list. Each row picks its title and subtitle from the category and the
 * experience code, and loads a small picture. It draws a progress bar scaling the played value
 * against the standard value over a dp_70 track. It then chooses between a go button, a disabled
 * button and a check mark from the item's day distance and completion flag.
 */
package com.selmevan.study.ui.adapter.quick;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.TrainPlanBean;
import com.selmevan.study.utils.Utils;

public class SysTrainAdapter extends BaseQuickAdapter<TrainPlanBean.TrainingPlanListBean,
        BaseViewHolder> {
    public SysTrainAdapter() {
        super(R.layout.item_sys_train);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainPlanBean.TrainingPlanListBean item) {
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
        StrUtils.numTypeFace((TextView) helper.getView(R.id.tv_name));
        StrUtils.numTypeFace((TextView) helper.getView(R.id.tv_content));

        StrUtils.numTypeFace((TextView) helper.getView(R.id.tv_progress_value));
        StrUtils.numTypeFace((TextView) helper.getView(R.id.tv_progress_max));

        // Categories "3" and "4" both show the dimension name as title with the item name below.
        // Otherwise, a non-null experience code other than "common" shows a numbered item-name
        // title with no subtitle. Every other case shows a numbered dimension-name title with the
        // item name below. Numbering is pos + 1, so the first data row gets 1.
        if ("3".equals(item.getCategoryLx())) {
            helper.setText(R.id.tv_name, item.getDimensionName());
            helper.setGone(R.id.tv_content, false);
            helper.setText(R.id.tv_content, item.getItemName());
        } else if ("4".equals(item.getCategoryLx())) {
            helper.setGone(R.id.tv_content, false);
            helper.setText(R.id.tv_name, item.getDimensionName());
            helper.setText(R.id.tv_content, item.getItemName());
        } else if (!"common".equals(item.getExperienceCode()) && item.getExperienceCode() != null) {
            helper.setGone(R.id.tv_content, true);
            helper.setText(R.id.tv_name, "训练" + (pos + 1) + ": " + item.getItemName());
        } else {
            helper.setGone(R.id.tv_content, false);
            helper.setText(R.id.tv_name, "训练" + (pos + 1) + ": " + item.getDimensionName());
            helper.setText(R.id.tv_content, item.getItemName());
        }

        //图片
        GlideUtil.loadImage(getContext(), item.getSmallPic(), (ImageView) helper.getView(R.id.iv_cover));


        // The progress area is shown only when the standard value, the played value and the unit
        // are all non-empty.
        if (TextUtils.isEmpty(item.getStandardVal()) || TextUtils.isEmpty(item.getPlayVal())
                || TextUtils.isEmpty(item.getUnit())) {
            helper.setGone(R.id.layout_progress, true);
        } else {
            helper.setGone(R.id.layout_progress, false);
            float playVal = StrUtils.str2Num(item.getPlayVal()).floatValue();
            float standardVal = StrUtils.str2Num(item.getStandardVal()).floatValue();
            // The scale maps the standard value to the full dp_70 width. A standard of 10 and a
            // played value of 5 give a bar half as wide as dp_70. A played value above the
            // standard gives a bar wider than dp_70.
            float scale = Utils.getDimension(R.dimen.dp_70) / standardVal;
            ViewGroup.LayoutParams lp = helper.getView(R.id.progress).getLayoutParams();
            lp.width = (int) (scale * playVal);
            helper.getView(R.id.progress).setLayoutParams(lp);

            // Whole numbers drop the fraction, so "5.0" shows as 5. "5.5" is not whole and is
            // shown as the original text.
            float f = StrUtils.str2Num(item.getPlayVal()).floatValue();
            int i = (int) f;
            if (f == i) {
                helper.setText(R.id.tv_progress_value, "" + i);
            } else {
                helper.setText(R.id.tv_progress_value, item.getPlayVal());
            }
            // The maximum is drawn as "/" plus the standard value plus the unit, e.g. "/10min".
            helper.setText(R.id.tv_progress_max, "/" + item.getStandardVal() + item.getUnit());
        }

        //距离今天的天数（当前为0,提前设置为负数，拖后设置为正数）
        //0：当前可以进行的0天
        //距离今天的天数为负数：提前训练
        //距离今天的天数为正数：拖课，在完成前（之后）的课程，当前课程不可进行。
        helper.setVisible(R.id.tv_btn, false);
        helper.setVisible(R.id.iv_check, false);
        // Both indicators start hidden, so a recycled row does not keep the previous item's state.
        // A distance of 0 shows the check if completed is "true" and the active go button
        // otherwise. A negative distance shows only the check, and only when completed. A positive
        // distance shows the disabled go button.
        if (item.getDayDistance() == 0) {
            if (("true").equals(item.getCompleted())) {
                helper.setVisible(R.id.iv_check, true);
            } else {
                helper.setVisible(R.id.tv_btn, true);
                helper.setBackgroundResource(R.id.tv_btn, R.mipmap.ic_train_go);
            }
        } else if (item.getDayDistance() < 0) {
            helper.setVisible(R.id.tv_btn, false);
            if (("true").equals(item.getCompleted())) {
                helper.setVisible(R.id.iv_check, true);
            }
        } else if (item.getDayDistance() > 0) {
            helper.setVisible(R.id.tv_btn, true);
            helper.setBackgroundResource(R.id.tv_btn, R.mipmap.btn_go_disabled);
        }

    }
}
