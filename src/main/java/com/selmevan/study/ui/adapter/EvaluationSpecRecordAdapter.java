/*
 * Fills one list row per evaluation report: the child's sex icons, name, age and grade, the
 * evaluation time, the score, a label for the evaluation type and an optional report button.
 * onBindViewHolder reads the item at the row position and picks the text and visibility from the
 * bean's ability code. Taps on the report button go to the EvaluationRecordCallBack set through
 * setCallBack, together with the row position. When no callback is set, taps do nothing.
 */
package com.selmevan.study.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.EvaluationReportListResponse;
import com.selmevan.study.utils.Utils;

import java.math.BigDecimal;

public class EvaluationSpecRecordAdapter extends BaseRecyAdapter<EvaluationReportListResponse> {

    /**
     * May be null; both click handlers check it before use.
     */
    private EvaluationRecordCallBack callBack;

    public void setCallBack(EvaluationRecordCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluation_record, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        EvaluationReportListResponse bean = getItem(position);
        // A null item leaves the row showing whatever the reused holder last displayed.
        if (bean == null) {
            return;
        }
        // Only the exact string 男 picks the male images; any other value, including null, falls to
        // the female ones.
        if ("男".equals(bean.getChildSex())) {
            itemViewHolder.ivSex.setImageResource(R.mipmap.male);
            itemViewHolder.ivSexIcon.setImageResource(R.mipmap.ic_man_icon);
        } else {
            itemViewHolder.ivSex.setImageResource(R.mipmap.female);
            itemViewHolder.ivSexIcon.setImageResource(R.mipmap.ic_girl_icon);
        }
        // 最新名字
        itemViewHolder.tvChildName.setText(bean.getChildName());
        // 年纪-年级
        itemViewHolder.tvAgeGradle.setText((TextUtils.isEmpty(bean.getChildAge()) ? "" : bean.getChildAge()) + "岁 " + (TextUtils.isEmpty(bean.getChildGrade()) ? "" : bean.getChildGrade()));
        // 更新日期
        itemViewHolder.tvUpdateTime.setText(bean.getEvaluationTime());
        // --------------------最新评测记录-----------------------------------
        BigDecimal strScore = StrUtils.str2Num(bean.getScore() + "");
        // intValue truncates, so a score of 0.4 also counts as zero and shows --, while 87.45
        // shows 87.5 after half-up rounding.
        if (strScore.intValue() == 0) {
            itemViewHolder.tvScore.setText("--");
        } else {
            itemViewHolder.tvScore.setText(strScore.setScale(1, BigDecimal.ROUND_HALF_UP).toString());
        }
        // The percent text is always the truncated whole part, whichever branch ran above: 87.45
        // gives 87% and 0.4 gives 0%.
        itemViewHolder.tvScorePercent.setText(strScore.intValue() + "%");
        // Hidden first on every bind because holders are reused; a row that earlier showed the
        // button would otherwise keep it.
        itemViewHolder.tvLookSpecial.setVisibility(View.GONE);
        //评测类型，commonEvaluation为综合测评，Memory为记忆力，Thinking为思维，Attention为注意力
        if ("commonEvaluation".equals(bean.getAbilityCode())) {
            itemViewHolder.tvTag.setText("星辰专注力综合测评");
            // For the combined evaluation, the report button appears only when both the parent and
            // the child evaluations are done.
            if (bean.isParentEvaluated() && bean.isChildEvaluated()) {
                itemViewHolder.tvLookSpecial.setVisibility(View.VISIBLE);
                itemViewHolder.tvLookSpecial.setText(Utils.getString(R.string.see_report));
                itemViewHolder.tvLookSpecial.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) {
                            // Sends the fixed code Common rather than the bean's ability code.
                            callBack.toLookSpecialReport("Common", position);
                        }
                    }
                });
            }
        } else {
            // Any ability code other than the three below leaves the button hidden and does not
            // change tvTag.
            if ("Memory".equals(bean.getAbilityCode())) {
                itemViewHolder.tvLookSpecial.setVisibility(View.VISIBLE);
                itemViewHolder.tvLookSpecial.setText("记忆力报告");
                itemViewHolder.tvTag.setText("星辰记忆力专项测评");
            } else if ("Thinking".equals(bean.getAbilityCode())) {
                itemViewHolder.tvLookSpecial.setVisibility(View.VISIBLE);
                itemViewHolder.tvLookSpecial.setText("思维力报告");
                itemViewHolder.tvTag.setText("星辰思维力专项测评");
            } else if ("Attention".equals(bean.getAbilityCode())) {
                itemViewHolder.tvLookSpecial.setVisibility(View.VISIBLE);
                itemViewHolder.tvLookSpecial.setText("注意力报告");
                itemViewHolder.tvTag.setText("星辰注意力专项测评");
            }
            // The listener is attached for every non-combined code, including those whose button
            // stays hidden.
            itemViewHolder.tvLookSpecial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        // position is the value captured at bind time and is not read again when
                        // the tap happens.
                        callBack.toLookSpecialReport(bean.getAbilityCode(), position);
                    }
                }
            });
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
        @BindView(R.id.tv_score_percent)
        TextView tvScorePercent;
        @BindView(R.id.tv_score)
        TextView tvScore;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // EvaluationSpecRecordAdapter$ItemViewHolder_ViewBinding; they are null before this
            // call.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface EvaluationRecordCallBack {
        void toLookSpecialReport(String abilityCode, int position);
    }
}
