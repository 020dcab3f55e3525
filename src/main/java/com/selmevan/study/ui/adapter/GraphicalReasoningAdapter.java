/*
 * Shows a list of option image addresses as numbered tiles whose size depends on an index set
 * through setDataIndex. Each bind asks okdownload's StatusUtil whether the image is fully
 * downloaded under FileUtil's parent directory; if so the local file is loaded, otherwise Glide
 * fetches the address and reports start, failure and success through OnDownloadFailListener.
 * setDataIndex has to be called before holders are created, since index is read only in the holder
 * constructor.
 */
package com.selmevan.study.ui.adapter;

import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.liulishuo.okdownload.StatusUtil;
import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.ui.adapter.base.OnItemClickListener;
import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.diskLruCache.DiskLruCacheManageUtil;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GraphicalReasoningAdapter extends BaseRecyAdapter<String> {

    /**
     * Recorded holders are dropped before the new data reaches the base adapter, so the list then
     * gathers only holders bound after this call.
     */
    @Override
    public void setData(List<String> data) {
        itemViewHolders.clear();
        super.setData(data);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.option_text)
        TextView optionText;
        @BindView(R.id.option_image)
        ResizableImageView optionImage;
        @BindView(R.id.face_layout)
        LinearLayout faceLayout;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Tile size comes from screen width: indexes 1 and 2 split the remainder into three
            // columns, 3 to 5 into four, and other indexes keep the layout's own sizes. E.g. a
            // 1080 px screen where dp_88 is 264 px and dp_24 is 72 px gives 816 / 3 = 272 px wide
            // tiles, 272 * 65 / 92 = 192 px high, and 200 px wide images.
            int width1 = DisplayUtil.getScreenWidth(MyApplication.getAppContext());
            if (index == 1 || index == 2){
                int width11 = width1 - (int) MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_88);
                int faceWidth = width11 / 3;
                int faceH = faceWidth * 65 / 92;
                int optionImageW = (int) (faceWidth - MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_24));

                faceLayout.setLayoutParams(new RelativeLayout.LayoutParams(faceWidth, faceH));
                optionImage.setLayoutParams(new LinearLayout.LayoutParams(optionImageW, ViewGroup.LayoutParams.WRAP_CONTENT));
            }else if (index == 3 || index == 4 || index == 5){
                int width11 = width1 - (int)MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_98);
                int faceWidth = width11 / 4;
                // Same scheme with four columns: 1080 px less 294 px for dp_98 leaves 786, so
                // tiles are 196 px wide and 196 * 55 / 67 = 160 px high after integer division.
                int faceH = faceWidth * 55 / 67;
                int optionImageW = (int) (faceWidth - MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_24));
                faceLayout.setLayoutParams(new RelativeLayout.LayoutParams(faceWidth, faceH));
                optionImage.setLayoutParams(new LinearLayout.LayoutParams(optionImageW, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Every bound holder is appended here, rebinds of the same holder included; setData is the
     * only place that empties it.
     */
    private List<ItemViewHolder> itemViewHolders = new ArrayList<>();
    private int index;

    private static final String TAG = "GraphicalReasoningAdapter";

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_graph_reasoning, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        itemViewHolders.add(viewHolder);
        String data = getItem(position);
        // An empty entry leaves a blank tile: text, image request and click listener are all
        // cleared so a recycled holder shows nothing from its last row.
        if (TextUtils.isEmpty(data)) {
            viewHolder.optionText.setText("");
            Glide.with(MyApplication.getAppContext()).clear(viewHolder.optionImage);
            viewHolder.itemView.setOnClickListener(null);
            return;
        }
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Tiles are numbered from 1, e.g. position 0 shows 1.
        itemViewHolder.optionText.setText(String.valueOf(position + 1));

        DiskLruCacheManageUtil.getInstance(MyApplication.getAppContext());
        // The file name comes from FileUtil.getFileNameByIndex applied to the address, and the
        // same directory and name build the File below, so the status check and the load refer to
        // one file.
        if(StatusUtil.Status.COMPLETED == StatusUtil.getStatus(data, FileUtil.getParentFile(Utils.getContext()).getPath(), FileUtil.getFileNameByIndex(data))) {
            // 下载完成，从磁盘缓存中拉取数据
            LogUtils.d(TAG, "local:" + FileUtil.getFileNameByIndex(data));
            File file = new File(FileUtil.getParentFile(Utils.getContext()).getPath(), FileUtil.getFileNameByIndex(data));
            Glide.with(MyApplication.getAppContext()).load(file).into(itemViewHolder.optionImage);
        }else {
            // 加载网络图片
            if (onDownloadFailListener != null) {
                // Fires on each bind that misses the local file, before the network load starts,
                // so the same address can trigger it again whenever its row is rebound.
                onDownloadFailListener.onStartDownload();
            }
            loadQuestionImage(data, itemViewHolder.optionImage, position);
            LogUtils.i(TAG, "未取出图形推理缓存图片");
        }
        // The listener captures the bind-time position and is attached only when
        // mOnItemClickListener is set at bind time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(position);
                }
            });
        }
    }

    private OnDownloadFailListener onDownloadFailListener;

    public void setOnDownloadFailListener(OnDownloadFailListener onDownloadFailListener) {
        this.onDownloadFailListener = onDownloadFailListener;
    }

    /**
     * onStartDownload precedes each network load; Glide's request listener may then report
     * onDownloadFail or onDownloadSuccess for that load with the bind-time position.
     */
    public interface OnDownloadFailListener {
        void onDownloadFail(int position);

        void onDownloadSuccess(int position);

        void onStartDownload();
    }

    private void loadQuestionImage(String data, ImageView ivQuestion, int position) {
        Glide.with(MyApplication.getAppContext())
                .load(data)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // 图片加载失败
                        if (onDownloadFailListener != null) {
                            onDownloadFailListener.onDownloadFail(position);
                        }
                        // Returning false leaves Glide to update the target as usual, so the
                        // listener only observes the outcome.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 图片加载成功
                        if (onDownloadFailListener != null) {
                            onDownloadFailListener.onDownloadSuccess(position);
                        }
                        return false;
                    }
                }).into(ivQuestion);
    }

    /**
     * Affects only holders created after this call; existing tiles keep the size computed when
     * they were built.
     */
    public void setDataIndex(int index) {
        this.index = index;
    }

    public  interface OnRecodeItemClickListener extends OnItemClickListener {
        @Override
        void onItemClick(int position);
    }
}
