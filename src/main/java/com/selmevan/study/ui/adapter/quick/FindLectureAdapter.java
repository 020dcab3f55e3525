/*
 * Binds LectureListBean entries to rows that show a title, a read count in the numeric typeface,
 * and a rounded cover image.
 */
package com.selmevan.study.ui.adapter.quick;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.LectureListBean;

public class FindLectureAdapter extends BaseQuickAdapter<LectureListBean, BaseViewHolder> {

    public FindLectureAdapter() {
        super(R.layout.item_find_lecture);
    }

    @Override
    protected void convert(BaseViewHolder helper, LectureListBean item) {
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        TextView tvReadCount = helper.getView(R.id.tv_read_count);
        StrUtils.numTypeFace(tvReadCount);
        // StrUtils.formatReadCount builds the count text with "次阅读" as its suffix.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_read_count, StrUtils.formatReadCount(item.getReadCount(), "次阅读"));
        // The cover URL from getCoverOne is loaded through GlideUtil, with 30 passed as the
        // rounding argument.
        GlideUtil.loadRoundedImage(getContext(), item.getCoverOne(), (ImageView) helper.getView(R.id.iv_image), 30);
    }
}
