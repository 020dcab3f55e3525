/*
 * Shows menu options as square tiles in a RecyclerView and reports taps through an optional
 * callback. Binding sets each tile's text and a background chosen by the option's click flag. It
 * also stores the option name as the tile's tag, and the click listener reads that tag back when
 * it reports a tap.
 */
package com.selmevan.study.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.MenuBean;
import com.selmevan.study.utils.DisplayUtil;

public class MenuAdapter extends BaseRecyAdapter<MenuBean> {
    /**
     * Optional; taps are ignored while it is null.
     */
    private ItemClickCallBack clickCallBack;

    /**
     * The context is passed to the base adapter, where ViewHolder reads it as mContext to measure
     * the screen.
     */
    public MenuAdapter(Context mContext) {
        super(mContext);
    }

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof ViewHolder) {
            final ViewHolder viewholder = (ViewHolder) holder;

            MenuBean info = getItem(position);

            viewholder.mOptionText.setText(info.getOptionName());
            // The tag carries the option name to the click listener, which reads it instead of the
            // item.
            viewholder.mItemLayout.setTag(info.getOptionName());
            // Options with the click flag set get one background drawable; all others get the
            // second one.
            if (info.isClick()) {
                viewholder.mOptionText.setBackgroundResource(R.drawable.menu_corner_bg_gray);
            } else {
                viewholder.mOptionText.setBackgroundResource(R.drawable.menu_corner_bg_orage);
            }

            // A new listener replaces the old one on each bind, and it reports the position
            // captured at this bind.
            viewholder.mItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickCallBack!=null) {
                        clickCallBack.onItemClick(position, (String) viewholder.mItemLayout.getTag());
                    }
                }
            });
        }
    }

    /**
     * Receives the tapped tile's position and its option name.
     */
    public interface ItemClickCallBack {
        void onItemClick(int position, String itemName);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.option_text)
        TextView mOptionText;
        @BindView(R.id.item_layout)
        RelativeLayout mItemLayout;

        /**
         * Each tile is a square with side (screen width - 60dp) / 3, using integer division. If
         * dp2px(..., 60) returns 180 on a 1080-pixel-wide screen, each side is (1080 - 180) / 3 =
         * 300 pixels.
         */
        public ViewHolder(View view) {
            super(view);
            // itemView is the view just passed to super, so this binds the fields in that view.
            ButterKnife.bind(this, itemView);

            int screenWidth = DisplayUtil.getScreenWidth(mContext);// 获取屏幕宽度
            RelativeLayout.LayoutParams lpItemLayout = new RelativeLayout.LayoutParams((screenWidth - DisplayUtil
                    .dp2px(MyApplication.getAppContext(), 60)) / 3, (screenWidth - DisplayUtil.dp2px
                    (MyApplication.getAppContext(), 60)) / 3);
            mItemLayout.setLayoutParams(lpItemLayout);
        }

    }
}
