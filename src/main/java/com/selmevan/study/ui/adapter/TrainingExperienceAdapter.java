/*
 * Fills a RecyclerView with training experience rows built from MyTrainingResponse.ListBean items.
 * onBindViewHolder copies the sequence number, title, subtitle, gift text and online date range
 * into the row, and picks one of three status images from the status string. When
 * mOnItemClickListener is set, it also wires a row click that reports the bound position.
 */
package com.selmevan.study.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.ui.adapter.base.OnItemClickListener;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.MyTrainingResponse;

public class TrainingExperienceAdapter extends BaseRecyAdapter<MyTrainingResponse.ListBean> {

    /**
     * Redeclares onItemClick(int) from OnItemClickListener without adding any members.
     */
    public interface OnRecodeItemClickListener extends OnItemClickListener {
        @Override
        void onItemClick(int position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_gift)
        TextView tvGift;
        @BindView(R.id.tv_experience_date)
        TextView tvExperienceDate;
        @BindView(R.id.iv_wait_class)
        ResizableImageView ivWaitClass;
        @BindView(R.id.iv_already_class)
        ResizableImageView ivAlreadyClass;
        @BindView(R.id.iv_already_end)
        ResizableImageView ivAlreadyEnd;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_experience, parent, false);
        return new ItemViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        //获取当前数据
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        MyTrainingResponse.ListBean listBean = getItem(position);
        // A null item leaves the recycled row showing whatever it held before.
        if (listBean != null) {
            itemViewHolder.tvNum.setText(listBean.getSeqNo());
            // The sequence number is hidden only when getKdgFlag returns the string "true"; any
            // other value, null included, shows it.
            itemViewHolder.tvNum.setVisibility("true".equals(listBean.getKdgFlag()) ? View.GONE : View.VISIBLE);
            //设置标题
            itemViewHolder.tvTitle.setText(listBean.getTitle());
            //开课时间
            itemViewHolder.tvStartTime.setText(listBean.getSubTitle());
            //礼品
            itemViewHolder.tvGift.setText(listBean.getGiftInfo());
            // Only the first ten characters of each time are kept, so both strings must be at
            // least that long; the two parts are joined with --.
            itemViewHolder.tvExperienceDate.setText("体验时间：" + listBean.getOnlineStartTime().substring(0, 10) + "--" + listBean.getOnlineEndTime().substring(0, 10));
            // Each of 待开课, 已开课 and 已结束 shows exactly one image. Any other status leaves the three
            // images as the recycled row had them.
            if ("待开课".equals(listBean.getStatus())) {
                itemViewHolder.ivWaitClass.setVisibility(View.VISIBLE);
                itemViewHolder.ivAlreadyClass.setVisibility(View.GONE);
                itemViewHolder.ivAlreadyEnd.setVisibility(View.GONE);
            } else if ("已开课".equals(listBean.getStatus())) {
                itemViewHolder.ivWaitClass.setVisibility(View.GONE);
                itemViewHolder.ivAlreadyClass.setVisibility(View.VISIBLE);
                itemViewHolder.ivAlreadyEnd.setVisibility(View.GONE);
            } else if ("已结束".equals(listBean.getStatus())) {
                itemViewHolder.ivWaitClass.setVisibility(View.GONE);
                itemViewHolder.ivAlreadyClass.setVisibility(View.GONE);
                itemViewHolder.ivAlreadyEnd.setVisibility(View.VISIBLE);
            }
            //判断点击
            if (mOnItemClickListener != null) {
                // The click listener is attached only if a listener exists at bind time. On click
                // it reads mOnItemClickListener again and reports the position captured at this
                // bind.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //增加回调
                        mOnItemClickListener.onItemClick(position);
                    }
                });
            }
        }
    }
}
