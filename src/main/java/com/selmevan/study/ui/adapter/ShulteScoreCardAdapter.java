/*
 * Renders score cards in a RecyclerView, where each row is an ordered map from a label template to
 * a value. Each template selects a StyleConfig that fixes the value's format, unit, color and
 * target view, and setItemType and onCreateViewHolder rebuild that table. onBindViewHolder hides
 * the optional views, then walks the map in order and passes each entry to setItem, which styles
 * the value and fills the template's %s with it.
 */
package com.selmevan.study.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.StyleConfig;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShulteScoreCardAdapter  extends BaseRecyAdapter<LinkedHashMap<String, Object>> {

    private static final String TAG = "ScoreCardAdapter";

    /**
     * These strings are both the keys used in rows and in mapConfig and String.format templates,
     * each with one %s for the styled value.
     */
    public static final String BEST_SCORE="最好成绩\n%s";
    public static final String AVG_SCORE="平均成绩\n%s";

    public static final String AGE_SCORE="同龄平均\n%s";
    public static final String TIPS_SURPASS="超过%s同龄人";
    public static final String TIPS_DATA="数据截止%s";

    public static final String ACCURACY_RATE ="正确率: %s";
    public static final String REACTION_RATE="反应速率: %s";
    public static final String ANSWER_TIME="答题用时: %s";
    public static final String TRAIN_CNT ="比赛次数: %s";
    public static final String ERROR_CNT ="错误次数: %s";
    public static final String PERSON_NUM="训练人数: %s";

    private static final String GREEN = "#56d45c";
    private static final String LIGHT_BLUE = "#4abfea";
    private static final String BLUE = "#5C7CFE";
    private static final String BLACK = "#434343";
    private static final String GRAY = "#B0BAC5";

    String unit = "";
    String digit = "";

    /**
     * Used for type-1 values. The 0% pattern multiplies by 100 and rounds to a whole number, so
     * 0.86 prints as 86%.
     */
    DecimalFormat pFormat=new DecimalFormat("0%");

    Map<String, StyleConfig> mapConfig = new HashMap<>();

    /**
     * Any type other than 竞速类 gets seconds with two decimals, the same as 竞时类. The new unit and
     * digit reach the style table only through the genFormatInfo call below.
     */
    public void setItemType(String type) {
        if ("竞速类".equals(type)) {
            unit = "个";
            digit = "%.0f";
        } else if ("竞时类".equals(type)) {
            unit = "s";
            digit = "%.2f";
        } else {
            unit = "s";
            digit = "%.2f";
        }
        LogUtils.d(TAG, "unit:" + unit + ",digit:" + digit);
        genFormatInfo();
    }

    /**
     * Replaces every entry. Only AGE_SCORE reads unit and digit, which stay empty strings until
     * setItemType runs; best and average scores always use two decimals and seconds. The type
     * value picks the setItem branch: 0 is numeric, 1 is percent and 2 is raw text.
     */
    private void genFormatInfo(){
        mapConfig.put(BEST_SCORE, new StyleConfig(R.mipmap.best_scores, 0, "%.2f", "s", "#FFEE53"));
        mapConfig.put(AVG_SCORE, new StyleConfig(R.mipmap.average_scores, 0, "%.2f", "s", "#FFEE53"));
        mapConfig.put(AGE_SCORE, new StyleConfig(R.mipmap.same_age_average_scores, 0, digit, unit, BLUE));
        mapConfig.put(TIPS_SURPASS, new StyleConfig(R.mipmap.same_age_average_scores, 1, "0%", "", BLUE));
        mapConfig.put(TIPS_DATA,new StyleConfig(R.mipmap.same_age_average_scores, 2, "", "", GRAY));

        mapConfig.put(ACCURACY_RATE, new StyleConfig(1, "0%", "", "#FFFFFF"));
        mapConfig.put(REACTION_RATE, new StyleConfig(0, "%.2f", "", LIGHT_BLUE));
        mapConfig.put(ANSWER_TIME, new StyleConfig(0, "%.2f", "s", LIGHT_BLUE));
        mapConfig.put(TRAIN_CNT, new StyleConfig(0, "%.0f", "次", "#FFFFFF"));
        mapConfig.put(ERROR_CNT, new StyleConfig(0, "%.0f", "次", "#ED4BAA"));
        mapConfig.put(PERSON_NUM, new StyleConfig(0, "%.0f", "个", LIGHT_BLUE));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_shulte_score_card, parent, false);
        genFormatInfo();
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder itemViewHolder = (ViewHolder) holder;
            Map<String, Object> data = getItem(position);
            // Holders are recycled, so all optional views are hidden first and only the ones this
            // row fills become visible again.
            TextView[] tvArray = {itemViewHolder.tvItem1, itemViewHolder.tvItem2, itemViewHolder.tvItem3, itemViewHolder.tvItem4};
            for (TextView tv : tvArray){
                tv.setVisibility(View.GONE);
            }
            itemViewHolder.tvHeadTips.setVisibility(View.GONE);
            int i=0;
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Every row key must be one of the constants registered in genFormatInfo, because
                // config is used right away.
                StyleConfig config = mapConfig.get(key);
                LogUtils.d(TAG, key+","+value+","+ config.getType());
                // Header keys share ivHead and tvHead, so when a row holds several of them, the
                // last one in map order is shown.
                if (BEST_SCORE.equals(key) || AVG_SCORE.equals(key) || AGE_SCORE.equals(key)) {
                    itemViewHolder.ivHead.setImageResource(config.getIcon());
                    setItem(itemViewHolder.tvHead, key, config, value);
                } else if (TIPS_DATA.equals(key)) {
                    setItem(itemViewHolder.tvHeadTips, key, config, value);
                } else if (TIPS_SURPASS.equals(key)) {
                    // A surpass value that formats to 0.00 is skipped. Otherwise it writes the
                    // same tvHeadTips as TIPS_DATA, and the later entry in the map wins.
                    String pNum = StrUtils.preNumValue(value, "%.02f");
                    if (!"0.00".equals(pNum)) {
                        setItem(itemViewHolder.tvHeadTips, key, config, value);
                    }
                } else {
                    // The remaining keys fill tvItem1 to tvItem4 in map order; any beyond the
                    // fourth are not shown.
                    if (i < tvArray.length) {
                        setItem(tvArray[i++], key, config, value);
                    }
                }
            }
        }
    }

    /**
     * Example for type 1: if preNumValue turns the value into 0.86, parseFloat and pFormat give
     * 86%, which is colored and placed into 正确率: %s. Type 2 inserts the value as plain text, and
     * any other type inserts an empty string.
     */
    private void setItem(TextView textView, String key, StyleConfig config, Object value) {
        String valStr = "";
        if (config.getType() == 0) {
            valStr =  StrUtils.colorStr(""+StrUtils.preNumValue(value, config.getFormat())+config.getUnit(), config.getColor());
        } else if (config.getType() == 1) {
            String pNum = StrUtils.preNumValue(value, "%.2f");
            valStr = StrUtils.colorStr(""+pFormat.format(Float.parseFloat(pNum))+config.getUnit(), config.getColor());
        } else if (config.getType() == 2) {
            valStr = ""+value;
        }
        // The formatted text is parsed as HTML, and the view is made visible because the bind step
        // hid it.
        textView.setText(Html.fromHtml(String.format(key, valStr)));
        textView.setVisibility(View.VISIBLE);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_head)
        TextView  tvHead;
        @BindView(R.id.tv_head_tips)
        TextView  tvHeadTips;
        @BindView(R.id.tv_item1)
        TextView  tvItem1;
        @BindView(R.id.tv_item2)
        TextView  tvItem2;
        @BindView(R.id.tv_item3)
        TextView  tvItem3;
        @BindView(R.id.tv_item4)
        TextView  tvItem4;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // numTypeFace runs once per holder when it is created, not on each bind, so recycled
            // holders keep it.
            StrUtils.numTypeFace(tvHead);
            StrUtils.numTypeFace(tvHeadTips);
            StrUtils.numTypeFace(tvItem1);
            StrUtils.numTypeFace(tvItem2);
            StrUtils.numTypeFace(tvItem3);
            StrUtils.numTypeFace(tvItem4);
        }

    }
}
