/*
 * Binds each CoursePriceBean to a price option card showing name, current price, a struck-through
 * original price and a line of gifts. The bean's selection flag is pushed onto the card and each
 * of its text views, so their selected states switch together. Gift names come from JSON in the
 * bean's cost content, parsed with Gson into SystemGiftResponse entries on each bind.
 */
package com.selmevan.study.ui.adapter.quick;

import android.graphics.Paint;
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

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.List;

/**
 * @item_system_price.xml
 */
public class SystemPriceAdapter extends BaseQuickAdapter<CoursePriceBean, BaseViewHolder> {


    public SystemPriceAdapter() {
        super(R.layout.item_system_price);
    }


    @Override
    protected void convert(BaseViewHolder helper, CoursePriceBean item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();


        StrUtils.numTypeFace(helper.getView(R.id.tv_name));
        StrUtils.setTextBold(helper.getView(R.id.tv_name),true);
        StrUtils.numTypeFace(helper.getView(R.id.tv_gift));
        StrUtils.numTypeFace(helper.getView(R.id.tv_price));
        StrUtils.numTypeFace(helper.getView(R.id.tv_original_price));
        // BigDecimal compareTo ignores scale, so values of both 0 and 0.00 count as zero and hide
        // the original price.
        if (StrUtils.str2Num(item.getOriginalPrice()).compareTo(new BigDecimal(0)) == 0) {
            helper.setGone(R.id.tv_original_price,true);
        } else {
            helper.setGone(R.id.tv_original_price,false);
        }
        // Every view that may react to selection gets the same flag, so a recycled card never
        // shows a mix of selected and unselected parts.
        helper.getView(R.id.layout_main).setSelected(item.isSelect());
        helper.getView(R.id.tv_name).setSelected(item.isSelect());
        helper.getView(R.id.tv_price).setSelected(item.isSelect());
        helper.getView(R.id.tv_original_price).setSelected(item.isSelect());
        helper.getView(R.id.tv_gift).setSelected(item.isSelect());
        helper.getView(R.id.tv_symbol).setSelected(item.isSelect());

        helper.setText(R.id.tv_name, item.getSellName());
        helper.setText(R.id.tv_price, item.getCurrentPrice());
        // The currency sign is added only to the original price; the current price is set bare
        // next to the separate tv_symbol view.
        helper.setText(R.id.tv_original_price, "¥" + item.getOriginalPrice());
        TextView tvAll = (TextView)helper.getView(R.id.tv_original_price);
        // setFlags replaces all paint flags at once, so strike-through and anti-alias are set
        // together on every bind.
        tvAll.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        // A null or empty cost content hides the gift line without parsing.
        if (!TextUtils.isEmpty(item.getCostContent())) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<SystemGiftResponse>>() {
            }.getType();
            List<SystemGiftResponse> systemGiftResponseList = gson.fromJson(item.getCostContent(), type);

            if (systemGiftResponseList.size() > 0) {
                String giftContent  = "";
                // Joins the names of entries whose status is true, each followed by "、", e.g.
                // A(true), B(false), C(true) gives "A、C、", and the last separator is cut off below
                // to give "A、C".
                for (int i = 0; i < systemGiftResponseList.size(); i++) {
                    if (systemGiftResponseList.get(i).isStatus()) {
                        giftContent =giftContent + systemGiftResponseList.get(i).getName() + "、";
                    }
                }

                // If no entry is active the string stays empty and the gift line is hidden.
                if (TextUtils.isEmpty(giftContent)) {
                    helper.setGone(R.id.tv_gift, true);
                } else {
                    helper.setGone(R.id.tv_gift, false);
                    helper.setText(R.id.tv_gift,giftContent.substring(0,giftContent.length()-1));
                }
            }
        } else {
            helper.setGone(R.id.tv_gift, true);
        }
    }

    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
    }
}
