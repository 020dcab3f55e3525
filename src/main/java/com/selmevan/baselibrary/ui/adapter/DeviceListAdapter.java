/*
 * Shows a list of DeviceListBean items as rows with a name and either a check icon or an
 * unselected icon, and reports row taps through an ItemClickCallBack. Rows are inflated from
 * item_device_list and wrapped in a ViewHolder, whose constructor binds its views. Binding reads
 * the item at the position from the base adapter and then sets the text, the icon and a click
 * listener.
 */
package com.selmevan.baselibrary.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.R;
import com.selmevan.baselibrary.R2;
import com.selmevan.baselibrary.bean.DeviceListBean;
import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;

public class DeviceListAdapter extends BaseRecyAdapter<DeviceListBean> {

    /**
     * Optional; taps are ignored while this is null.
     */
    private ItemClickCallBack clickCallBack;

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public DeviceListAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Holds only the last inflated row, because each onCreateViewHolder overwrites it.
     */
    private View view;

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The base adapter's binding runs first, and holders of any other type get nothing more
        // from this method.
        super.onBindViewHolder(holder, position);
        if (holder instanceof DeviceListAdapter.ViewHolder) {
            DeviceListAdapter.ViewHolder viewHolder = (DeviceListAdapter.ViewHolder) holder;
            DeviceListBean mData = getItem(position);
            viewHolder.mTextView.setText(mData.getName());
            // Selected items show the blue check icon and all others show the unselected icon.
            if (mData.isSelect()){
                viewHolder.mImageView.setImageResource(R.mipmap.ic_check_blue);
            }else {
                viewHolder.mImageView.setImageResource(R.mipmap.dialog_ble_unselect);
            }
            // Each bind sets a new listener that replaces the old one, so a recycled row reports
            // the position it was last bound to.
            viewHolder.mItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickCallBack!=null){
                        // The id passed on is read from the item layout's tag at click time and
                        // cast to String.
                        clickCallBack.onItemClick(position,(String)viewHolder.mItemLayout.getTag());
                    }
                }
            });
        }
    }


    /**
     * ButterKnife.bind in the constructor fills these fields, which must happen before
     * onBindViewHolder reads them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.imageView)
        ImageView mImageView;
        @BindView(R2.id.textView)
        TextView mTextView;
        @BindView(R2.id.item_layout)
       LinearLayout mItemLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the bound position and the row's tag string.
     */
    public interface ItemClickCallBack {
        void onItemClick(int position,String id);
    }
}
