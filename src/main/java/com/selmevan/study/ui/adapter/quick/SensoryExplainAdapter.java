/*
 * Renders explanation entries for a training detail, splitting each entry's content on newlines.
 * Without a picture URL, the image and text views are hidden and the lines fill a nested list of
 * SensoryExplainSubAdapter rows. With a picture, the nested list is hidden and the lines are
 * numbered into one text block shown next to the rounded picture.
 */
package com.selmevan.study.ui.adapter.quick;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SensoryTrainBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 知觉探秘训练详情-说明列表
 */
public class SensoryExplainAdapter extends BaseQuickAdapter<SensoryTrainBean.FormatVideoArrBean.ExplainsBean, BaseViewHolder> {

    public SensoryExplainAdapter() {
        super(R.layout.item_sensory_explain);
    }

    @Override
    protected void convert(BaseViewHolder helper, SensoryTrainBean.FormatVideoArrBean.ExplainsBean item) {
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_name, item.getTitle());

        if (TextUtils.isEmpty(item.getPicUrl())) {
            helper.setGone(R.id.iv_cover, true)
                    .setGone(R.id.tv_content, true)
                    .setGone(R.id.rv_record, false);
            // A fresh sub-adapter and layout manager are attached on every bind, replacing
            // whatever a recycled row's nested list held before.
            RecyclerView rv = helper.getView(R.id.rv_record);
            SensoryExplainSubAdapter adapter = new SensoryExplainSubAdapter();
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(adapter);

            // If splitting throws, for example when the content is null, the nested list falls
            // back to one entry holding the raw content.
            try {
                adapter.setList(Arrays.asList(item.getContent().split("\n")));
            } catch (Exception e) {
                List<String> mList = new ArrayList<>();
                mList.add(item.getContent());
                adapter.setList(mList);
            }
        } else {
            helper.setGone(R.id.iv_cover, false)
                    .setGone(R.id.tv_content, false)
                    .setGone(R.id.rv_record, true);
            try {
                String[] str = item.getContent().split("\n");
                String content = "";
                // Each line gets a 1-based number and a blank line after it. Content "a\nb"
                // becomes "1.a", blank line, "2.b", blank line.
                for (int i = 0; i < str.length; i++) {
                    content += (i + 1) + "." + str[i] + "\n\n";
                }
                helper.setText(R.id.tv_content, content);
            } catch (Exception e) {
                // If building the numbered text fails, the raw content is shown unnumbered.
                helper.setText(R.id.tv_content, item.getContent());
            }
            // The corner radius here is the literal 20.
            GlideUtil.loadRoundedImage(getContext(), item.getPicUrl(), (ImageView) helper.getView(R.id.iv_cover), 20);
        }

    }
}
