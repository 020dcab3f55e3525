/*
 * Fills evaluation record rows with the child's sex images, name, age and grade, update time,
 * score and a report link. Records without an ability code count as the comprehensive assessment
 * and always show the link. Other records get a title from the ability name and show the link only
 * when that ability was evaluated. Link clicks go to the callback from setCallBack.
 */
package com.selmevan.study.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.EvaluationRecordResponse;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.Utils;

import java.math.BigDecimal;

public class EvaluationRecordAdapter extends BaseRecyAdapter<EvaluationRecordResponse> {


    /**
     * Receives report-link clicks; it may stay null, in which case the click listeners do nothing.
     */
    private EvaluationRecordCallBack callBack;


    public void setCallBack(EvaluationRecordCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluation_record,
                parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Cast without an instanceof check, so this adapter assumes every holder it binds is an
        // ItemViewHolder.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final EvaluationRecordResponse bean = getItem(position);
        // A null item skips all setters, leaving the recycled row showing its previous record.
        if (bean != null) {
            //设置性别
            if ("男".equals(bean.getChildSex())) {
                // Any sex value other than the exact string 男, including null, falls through to
                // the female images.
                viewHolder.ivSex.setImageResource(R.mipmap.male);
                viewHolder.ivSexIcon.setImageResource(R.mipmap.ic_man_icon);
            } else {
                viewHolder.ivSex.setImageResource(R.mipmap.female);
                viewHolder.ivSexIcon.setImageResource(R.mipmap.ic_girl_icon);
            }

            //设置姓名
            viewHolder.tvChildName.setText(bean.getChildName());

            //设置年龄等级
            viewHolder.tvAgeGradle.setText((TextUtils.isEmpty(bean.getChildAge()) ? "" : bean.getChildAge()) +
                    "岁 " + (bean.getChildGrade() == null ? "" : bean.getChildGrade()));

            //设置时间
            viewHolder.tvUpdateTime.setText(bean.getUpdateTime());

            //设置分数
            BigDecimal score = StrUtils.str2Num(bean.getCurrentScore() + "");
            // intValue truncates, so a score of 0.4 counts as zero and shows the no-score text. A
            // score of 12.35 shows 12.4 after half-up rounding to one decimal.
            if (score.intValue() == 0) {
                viewHolder.tvScore.setText("暂无得分");
            } else {
                viewHolder.tvScore.setText(score.setScale(1, BigDecimal.ROUND_HALF_UP).toString());
            }
            // The percentage uses the truncated whole number whichever branch ran above: 12.35
            // gives 12% and 0.4 gives 0%.
            viewHolder.tvScorePercent.setText(score.intValue() + "%");

            // Reset on every bind because the ability branch makes the link visible only
            // conditionally, and a recycled row may still show it.
            viewHolder.tvLookSpecial.setVisibility(View.GONE);

            if (bean.getAbilityCode() == null) {

                viewHolder.tvTag.setText("启明专注力综合测评");
                //是否显示查看专项测评报告
                viewHolder.tvLookSpecial.setVisibility(View.VISIBLE);
                viewHolder.tvLookSpecial.setText(Utils.getString(R.string.see_report));
                // The listener captures the bind-time position, so it reports that position even
                // if items later move without a rebind.
                viewHolder.tvLookSpecial.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.toLookSpecialReport("Common", position);
                        }
                    }
                });
            } else {
                // The ability name feeds both the link text and the tag, framed by string
                // resources.
                String abilityName = EvaluationUtils.getAbilityByCode(bean.getAbilityCode());
                viewHolder.tvLookSpecial.setText(abilityName + Utils.getString(R.string.report));
                viewHolder.tvTag.setText(Utils.getString(R.string.focus_name) + abilityName + Utils.getString(R.string.spec_eva));
                //是否显示查看专项测评报告
                if ("true".equals(bean.getAbilityEvaluated())) {
                    // Only the exact string true shows the link; otherwise it stays hidden from
                    // the reset above, although the listener below is still attached.
                    viewHolder.tvLookSpecial.setVisibility(View.VISIBLE);
                }
                viewHolder.tvLookSpecial.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.toLookSpecialReport(bean.getAbilityCode(), position);
                        }
                    }
                });
            }

        }
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.iv_sex_icon)
        ImageView ivSexIcon;
        @BindView(R.id.tv_child_name)
        TextView tvChildName;
        @BindView(R.id.tv_age_gradle)
        TextView tvAgeGradle;
        @BindView(R.id.tv_update_time)
        TextView tvUpdateTime;
        @BindView(R.id.tv_look_special)
        TextView tvLookSpecial;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_score_percent)
        TextView tvScorePercent;


        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Called with Common for records without an ability code, otherwise with that code, plus the
     * row's bind-time position.
     */
    public interface EvaluationRecordCallBack {

        public void toLookSpecialReport(String abilityCode, int position);

    }

}
