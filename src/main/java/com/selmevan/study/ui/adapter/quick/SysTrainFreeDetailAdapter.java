/*
 * Draws one training entry per SysTrainFreeDetailBean: a name line, a content line, a cover image
 * and an icon that shows either a lock or a go arrow. How the name line reads and whether the
 * content line shows both depend on the bean's category code.
 */
package com.selmevan.study.ui.adapter.quick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SysTrainFreeDetailBean;

public class SysTrainFreeDetailAdapter extends BaseQuickAdapter<SysTrainFreeDetailBean, BaseViewHolder> {


    public SysTrainFreeDetailAdapter() {
        super(R.layout.item_sys_train_free_detail);
    }


    @Override
    protected void convert(BaseViewHolder helper, SysTrainFreeDetailBean item) {
        // Data index with headers removed; it only numbers the default case, so the first data row
        // reads "训练1: ...".
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        StrUtils.numTypeFace(helper.getView(R.id.tv_name));
        StrUtils.numTypeFace(helper.getView(R.id.tv_content));

        // Category "3" shows the bare game type and hides content, "4" shows the bare game type,
        // and any other value, null included, gets a number prefix, e.g. the third row with game
        // type X reads "训练3: X".
        if ("3".equals(item.getCategoryLx())) {
            helper.setText(R.id.tv_name, item.getGameType());
            helper.setGone(R.id.tv_content, true);
        } else if ("4".equals(item.getCategoryLx())) {
            helper.setText(R.id.tv_name, item.getGameType());
        } else {
            helper.setText(R.id.tv_name, "训练" + (position+1) +": " +  item.getGameType());
        }
        helper.setText(R.id.tv_content, item.getName());
        // Visibility is set on every bind, so a recycled holder that hid content for a "3" row
        // shows it again for other categories.
        helper.setGone(R.id.tv_content, "3".equals(item.getCategoryLx()));
        GlideUtil.loadImage(getContext(), item.getCover(), helper.getView(R.id.iv_cover));
        // Only the exact string "true" shows the lock; null or any other value shows the go icon.
        helper.setImageResource(R.id.iv_btn,"true".equals(item.getIslock()) ? R.drawable.ic_btn_circle_yellow_lock:R.mipmap.ic_train_go);
    }


}
