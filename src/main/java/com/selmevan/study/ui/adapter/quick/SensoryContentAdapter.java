/*
 * Lists training content rows. Each row shows the training label plus its 1-based position, the
 * item's content, and a state icon visible only when the status is exactly "completed". It also
 * shows a rounded cover image whose file name is chosen by the same position.
 */
package com.selmevan.study.ui.adapter.quick;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.study.R;
import com.selmevan.study.bean.SensoryContentBean;
import com.selmevan.study.utils.Utils;

/**
 * 知觉探秘列表-内容
 */
public class SensoryContentAdapter extends BaseQuickAdapter<SensoryContentBean, BaseViewHolder> {

    public SensoryContentAdapter() {
        super(R.layout.item_sensory_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, SensoryContentBean item) {
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();
        // pos subtracts header rows, so the first data row is numbered 1 even when a header sits
        // above it.
        helper.setText(R.id.tv_name, Utils.getString(R.string.train) + (pos + 1))
                .setText(R.id.tv_content, item.getContent())
                .setGone(R.id.iv_state, !"completed".equals(item.getStatus()));

        // The icon file name ends in pos + 1, so row 0 loads icon 1. The corner radius comes from
        // the dp_20 dimension.
        GlideUtil.loadRoundedImage(getContext(), "https://publicimg.media.example/senseVideoIcon" + (pos + 1) + ".png", (ImageView) helper.getView(R.id.iv_cover), (int) Utils.getDimension(R.dimen.dp_20));
    }
}
