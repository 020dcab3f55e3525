/*
 * Lists teachers as avatar-and-name cells, four per row, and marks the selected one. Each
 * ViewHolder fixes its container width from the screen width when it is created. onBindViewHolder
 * reads the teacher at the position, sets the name, and loads or clears the avatar. It shows the
 * selection frame and mark only when isSelect is true. Taps go to the base class's item-click
 * listener with the bound position.
 */
package com.selmevan.study.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.QueryDirectClassesResponse;
import com.selmevan.study.net.imageLoader.ILFactory;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.widget.CircleImageView;

public class DirectGroupAdapter extends BaseRecyAdapter<QueryDirectClassesResponse.CourseTeacherListBean> {

    public DirectGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_direct_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            QueryDirectClassesResponse.CourseTeacherListBean courseTeacherListBean = getItem(position);
            // A null item gets no text, image, selection or click-listener update on this bind.
            if (courseTeacherListBean != null) {
                holder.headLayout.setBackgroundResource(R.drawable.circle_bg_white_stroke_llight_green_30);
                holder.headLayout.setVisibility(View.GONE);
                holder.selectImage.setVisibility(View.INVISIBLE);

                holder.tvName.setText(courseTeacherListBean.getName());
                // A null or empty header skips the image request, and menuImage is cleared
                // here.
                if (!TextUtils.isEmpty(courseTeacherListBean.getHeader())) {
                    ILFactory.getLoader().loadNet(holder.menuImage, courseTeacherListBean.getHeader(), null);
                } else {
                    Glide.with(mContext).clear(holder.menuImage);
                }
                // Selected means the frame is visible with the blue-stroked background and the
                // mark is visible. Unselected means the frame is GONE and the mark INVISIBLE, so
                // the mark still keeps its layout space while the frame gives its space up.
                if (courseTeacherListBean.isSelect()) {
                    holder.headLayout.setVisibility(View.VISIBLE);
                    holder.selectImage.setVisibility(View.VISIBLE);
                    holder.headLayout.setBackgroundResource(R.drawable.circle_bg_white_stroke_blue_30);
                } else {
                    holder.headLayout.setVisibility(View.GONE);
                    holder.selectImage.setVisibility(View.INVISIBLE);
                    holder.headLayout.setBackgroundResource(R.drawable.circle_bg_white_stroke_llight_green_30);
                }

                // The listener is replaced on each bind and reports the position captured when the
                // row was bound.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(position);
                    }
                });
            }
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_layout)
        RelativeLayout mItemLayout;
        @BindView(R.id.head_layout)
        LinearLayout headLayout;
        @BindView(R.id.select_image)
        ImageView selectImage;
        @BindView(R.id.menu_image)
        CircleImageView menuImage;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, itemView);
            // Only the width is fixed. The height stays WRAP_CONTENT, so the cell's content
            // decides it.
            Resources resources = mContext.getResources();
            int dimension = (int) resources.getDimension(R.dimen.dp_24);
            // four items per row
            int i = (DisplayUtil.getScreenWidth(mContext) - dimension) / 4;
            // These RelativeLayout parameters replace whatever mItemLayout had from the layout
            // file.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i, ViewGroup.LayoutParams.WRAP_CONTENT);
            mItemLayout.setLayoutParams(layoutParams);
        }
    }
}
