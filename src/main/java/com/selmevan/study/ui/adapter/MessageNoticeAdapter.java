/*
 * Lists message-center notices in a RecyclerView, each with a title, content, a short send time
 * and a dot for unread messages. The time text depends on whether the send date is today,
 * yesterday or earlier. Taps reach the base adapter's item click listener when one is set.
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
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.MessageCenterResponse;
import com.selmevan.study.utils.DateUtils;

import java.text.ParseException;

public class MessageNoticeAdapter extends BaseRecyAdapter<MessageCenterResponse.PageInfoBean.ListBean> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_notice, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Cast without a check, since onCreateViewHolder only creates ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        MessageCenterResponse.PageInfoBean.ListBean data = getItem(position);
        // Applied on every bind, before the null check, so even rows with no data get this
        // typeface.
        StrUtils.numTypeFace(itemHolder.tvTime);
        if (data != null) {
            // Status "0" shows the unread dot and "1" hides it; any other value, including null,
            // leaves the dot as it was.
            if ("0".equals(data.getMessageStatus())) {
                itemHolder.viewNew.setVisibility(View.VISIBLE);
            } else if ("1".equals(data.getMessageStatus())) {
                itemHolder.viewNew.setVisibility(View.GONE);
            }
            try {
                // Today keeps the text from index 10 on, yesterday adds the prefix meaning
                // yesterday to that same text, and older dates keep indexes 5 through 9. If
                // DateUtils throws ParseException, the time text is left unchanged.
                if (DateUtils.isToday(data.getSendDate())) {
                    itemHolder.tvTime.setText(data.getSendDate().substring(10));
                } else if (DateUtils.isYesterday(data.getSendDate())) {
                    itemHolder.tvTime.setText("昨天 " + data.getSendDate().substring(10));
                } else {
                    itemHolder.tvTime.setText(data.getSendDate().substring(5, 10));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            itemHolder.tvTitle.setText(data.getMessageTitle());
            itemHolder.tvContent.setText(data.getMessageContent());
            // The listener is attached only when one is set, and it reports the position captured
            // at bind time.
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(position);
                    }
                });
            }
        }
    }

    /**
     * ButterKnife fills these fields in the constructor through the matching binding class.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.view_new)
        View viewNew;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Redeclares OnItemClickListener's onItemClick(int) and adds no methods of its own.
     */
    public interface OnRecodeItemClickListener extends OnItemClickListener {
        @Override
        public void onItemClick(int position);
    }
}
