/*
 * Lists credit-point history records in a RecyclerView. Each row's sign, colour and icon show
 * whether points were spent or earned. The title, date and comment come straight from the record.
 * A tap on a row goes to an optional callback with the position and the row's view tag.
 */
package com.selmevan.study.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CreditDetailResponse;

public class CreditDetailAdapter extends BaseRecyAdapter<CreditDetailResponse.ListBean> {
    private ItemClickCallBack clickCallBack;

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_credit_detail, parent, false);
        return new DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof DetailViewHolder) {
            CreditDetailResponse.ListBean bean = getItem(position);
            final DetailViewHolder detailHolder = (DetailViewHolder) holder;

            // The point string is converted with StrUtils.str2Num and then truncated by intValue.
            // A value such as "-20" counts as spending and is shown as is, giving "-20积分".
            if (StrUtils.str2Num(bean.getPointNumber()).intValue() < 0) {
                detailHolder.ivIcon.setImageResource(R.mipmap.ic_credit_item_arch_red);
                // An opaque ARGB colour, shared with the exchange branch below so both kinds of
                // spending look the same.
                detailHolder.tvCredit.setTextColor(0xffe7635b);
                detailHolder.tvCredit.setText(bean.getPointNumber() + "积分");
            } else {
                // Exchange records store a non-negative amount even though points are spent, so a
                // minus sign is added: "30" becomes "-30积分" in red.
                if ("积分兑换".equals(bean.getInstanceName())) {
                    detailHolder.ivIcon.setImageResource(R.mipmap.ic_credit_item_arch_red);
                    detailHolder.tvCredit.setTextColor(0xffe7635b);
                    detailHolder.tvCredit.setText("-" + bean.getPointNumber() + "积分");
                } else {
                    // Any other non-negative record counts as earning: "30" becomes "+30积分" in
                    // green.
                    detailHolder.ivIcon.setImageResource(R.mipmap.ic_credit_item_arch_green);
                    detailHolder.tvCredit.setTextColor(0xff7dc983);
                    detailHolder.tvCredit.setText("+" + bean.getPointNumber() + "积分");
                }
            }

            detailHolder.tvTitle.setText(bean.getInstanceName());
            detailHolder.tvData.setText(bean.getReceivedDate());
            detailHolder.tvContent.setText(bean.getComments());


            // Each bind replaces the previous listener on the reused container, so a click reports
            // this row's position rather than the position of a row bound earlier.
            detailHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickCallBack != null) {
                        clickCallBack.onItemClick(position, (String) detailHolder.llItem.getTag());
                    }
                }
            });
        }
    }

    class DetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_credit)
        TextView tvCredit;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public DetailViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemClickCallBack {
        void onItemClick(int position, String tagContent);
    }
}
