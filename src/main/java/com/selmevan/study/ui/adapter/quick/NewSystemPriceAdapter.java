/*
 * Renders course price options as selectable rows. Each row mirrors the item's selection flag onto
 * its views and shows the sell name. It builds a gift line by parsing the item's cost content as a
 * JSON list of gift entries and joining the names of the entries whose status is true. The gift
 * line is hidden when the content is empty, the parsed list is empty, or no entry is active.
 */
package com.selmevan.study.ui.adapter.quick;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CoursePriceBean;
import com.selmevan.study.bean.response.SystemGiftResponse;

import java.util.List;

public class NewSystemPriceAdapter extends BaseQuickAdapter<CoursePriceBean, BaseViewHolder> {

    public NewSystemPriceAdapter() {
        super(R.layout.item_new_system_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePriceBean item) {
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();

        StrUtils.numTypeFace((TextView) helper.getView(R.id.tv_name));
        StrUtils.setTextBold((TextView) helper.getView(R.id.tv_name), true);
        StrUtils.numTypeFace((TextView) helper.getView(R.id.tv_gift));
        // Selection is copied onto the container and both text views, so each view's selector
        // drawable or color follows isSelect.
        helper.getView(R.id.layout_main).setSelected(item.isSelect());
        helper.getView(R.id.tv_name).setSelected(item.isSelect());
        helper.getView(R.id.tv_gift).setSelected(item.isSelect());
        helper.setText(R.id.tv_name, item.getSellName());
        String giftList = "";
        if (!TextUtils.isEmpty(item.getCostContent())) {
            // Gson turns the JSON text into gift entries. Each active entry appends its name
            // followed by the "、" separator.
            List<SystemGiftResponse> list = new Gson().fromJson(item.getCostContent(), new TypeToken<List<SystemGiftResponse>>() {
            }.getType());
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isStatus()) {
                        giftList += (list.get(i).getName()+ "、");
                    }
                }
                if (TextUtils.isEmpty(giftList)) {
                    helper.setGone(R.id.tv_gift,true);
                }else{
                    helper.setGone(R.id.tv_gift,false);
                    // Cuts the trailing separator: with active gifts A and B the built text is
                    // "A、B、" and the shown text is "A、B".
                    helper.setText(R.id.tv_gift, giftList.substring(0, giftList.length()-1));
                }
            } else {
                helper.setGone(R.id.tv_gift,true);
            }
        } else {
            helper.setGone(R.id.tv_gift,true);
        }

    }

    /**
     * Only delegates to the parent, so click handling stays the base adapter's.
     */
    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
    }
}
