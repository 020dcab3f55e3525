/*
 * Lists sub-users in an address-book style. Each row shows an initial badge with the name, or,
 * when no name is set, an image badge with the phone number.
 */
package com.selmevan.study.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SubUserPageResponse;

public class AddressBookDetailsAdapter extends BaseRecyAdapter<SubUserPageResponse.ListBean> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_book_details, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast is unchecked because onCreateViewHolder here returns only ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        SubUserPageResponse.ListBean listBean = getItem(position);
        // A null item leaves the row's views untouched, so a recycled holder keeps the content of
        // the previous item.
        if (listBean != null) {
            // The two branches switch tvHead and rivHead in opposite directions, so exactly one
            // badge is visible on each row with a non-null item.
            if (TextUtils.isEmpty(listBean.getName())) {
                itemViewHolder.tvHead.setVisibility(View.GONE);
                itemViewHolder.rivHead.setVisibility(View.VISIBLE);
                itemViewHolder.tvName.setText(listBean.getPhone());
            } else {
                itemViewHolder.tvHead.setVisibility(View.VISIBLE);
                itemViewHolder.rivHead.setVisibility(View.GONE);
                // The name is non-empty here, so substring(0, 1) cannot fail. For example, the
                // name "Ab" gives the badge text "A".
                itemViewHolder.tvHead.setText(listBean.getName().substring(0, 1));
                itemViewHolder.tvName.setText(listBean.getName());
            }

        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_head)
        TextView tvHead;
        @BindView(R.id.riv_head)
        ResizableImageView rivHead;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
