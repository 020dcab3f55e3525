/*
 * Binds home-page trial-course packages (LessonPackageResponse.ListBean) into cards. Each card
 * shows a title, subtitle, gift, discount tips, a current price, a struck-through original price
 * and an apply count. Discount text is split into tags shown in a nested horizontal list. The
 * price area prefers a free-text description over the numeric current price.
 */
package com.selmevan.study.ui.adapter.quick;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevan.baselibrary.utils.AnimUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.ui.adapter.HomeExperienceTipsAdapter;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题：首页体验课item
 */
public class HomeExpCourseAdapter extends BaseQuickAdapter<LessonPackageResponse.ListBean, BaseViewHolder> {

    public HomeExpCourseAdapter() {
        super(R.layout.item_home_experience);
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonPackageResponse.ListBean item) {
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        AnimUtils.ControlsZoom(helper.getView(R.id.ll_item));
        TextView tvCurrentPrice = helper.getView(R.id.tv_experience_current_price);
        TextView tvOriginalPrice = helper.getView(R.id.tv_experience_original_price);
        TextView tvStartClass = helper.getView(R.id.tv_experience_start_class);
        TextView tvApplyCount = helper.getView(R.id.tv_apply_count);
        TextView tvTitle = helper.getView(R.id.tv_experience_title);
        TextView tvGift = helper.getView(R.id.tv_gift);
        TextView tvPriceTip = helper.getView(R.id.tv_price_tip);
        RecyclerView rvTips = helper.getView(R.id.rv_tips);
        StrUtils.numTypeFace(tvCurrentPrice);
        StrUtils.numTypeFace(tvOriginalPrice);
        StrUtils.numTypeFace(tvStartClass);
        StrUtils.numTypeFace(tvApplyCount);
        tvTitle.setText(item.getTitle());
        helper.setText(R.id.tv_title, item.getTitle());
        tvStartClass.setText(item.getSubTitle());
        tvGift.setText(item.getGiftInfo());
        if (!TextUtils.isEmpty(item.getDiscountInfo())) {
            rvTips.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Views are reused, so adding a decoration on every bind would stack the spacing; the
            // count check adds it only once per nested list.
            if (rvTips.getItemDecorationCount() == 0) {
                rvTips.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, 10.0f, R.color.colorTransparent));
            }
            rvTips.setLayoutManager(manager);
            List<String> list = new ArrayList<>();
            // "A,B" becomes two tags and text without a comma becomes one tag; split drops
            // trailing empty parts, so "A," gives just "A".
            if (item.getDiscountInfo().contains(",")) {
                String[] sts = item.getDiscountInfo().split(",");
                for (int i = 0; i < sts.length; i++) {
                    list.add(sts[i]);
                }
            } else {
                list.add(item.getDiscountInfo());
            }
            // A new nested adapter and layout manager are built on every bind and replace whatever
            // the reused view held.
            HomeExperienceTipsAdapter adapter = new HomeExperienceTipsAdapter();
            adapter.setData(list);
            rvTips.setAdapter(adapter);
        } else {
            rvTips.setVisibility(View.GONE);
        }
        // With no description, the numeric price is shown without trailing zeros, so 99.00 reads
        // "99", and the tip is cleared.
        if (TextUtils.isEmpty(item.getPriceDesc())) {
            tvCurrentPrice.setText(item.getCurrentPrice().stripTrailingZeros().toPlainString());
            tvPriceTip.setText("");
        } else {
            if (item.getPriceDesc().contains(",")) {
                // The -1 limit keeps empty parts, so "39," gives "39" and an empty tip instead of
                // failing on index 1; parts after the second are ignored.
                tvCurrentPrice.setText(item.getPriceDesc().split(",", -1)[0]);
                tvPriceTip.setText(item.getPriceDesc().split(",", -1)[1]);
            } else {
                tvCurrentPrice.setText(item.getPriceDesc());
                tvPriceTip.setText("");
            }
        }
        tvOriginalPrice.setText("¥" + item.getOriginalPrice().stripTrailingZeros().toPlainString());
        // setFlags replaces all paint flags, so anti-aliasing is combined with strike-through to
        // keep the text smooth.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvApplyCount.setText(item.getApplyCnt());
    }
}
