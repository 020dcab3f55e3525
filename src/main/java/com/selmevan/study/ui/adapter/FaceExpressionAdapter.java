/*
 * Shows a list of face images and reports which emotion a tapped image belongs to. For each row,
 * onBindViewHolder reads the image from a local download folder when okdownload reports that file
 * as complete. Otherwise it fetches the URL through Glide and tells the OnDownloadFailListener
 * when the fetch starts, succeeds or fails. The emotion label comes from the prefix of the image
 * file name; it is stored as the row layout's tag and handed to the ItemClickCallBack on tap. Both
 * listeners are optional.
 */
package com.selmevan.study.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.diskLruCache.DiskLruCacheManageUtil;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.FaceExpressionBean;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.Utils;

import java.io.File;

public class FaceExpressionAdapter extends BaseRecyAdapter<FaceExpressionBean> {

   private final static String TAG = FaceExpressionAdapter.class.getSimpleName();

    /**
     * Optional; the row click handler checks it for null.
     */
    private ItemClickCallBack clickCallBack;

    /**
     * Optional; it receives start, success and failure events for network loads only, never for
     * images read from disk.
     */
    private OnDownloadFailListener onDownloadFailListener;

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void setOnDownloadFailListener(OnDownloadFailListener onDownloadFailListener) {
        this.onDownloadFailListener = onDownloadFailListener;
    }

    public FaceExpressionAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_face_expression, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            FaceExpressionBean faceExpressionBean = getItem(position);

            DiskLruCacheManageUtil.getInstance(MyApplication.getAppContext());
            // 判断图片是否存在本地
            if (StatusUtil.Status.COMPLETED == StatusUtil.getStatus(faceExpressionBean.getDisplaySrc(),
                    FileUtil.getParentFile(Utils.getContext()).getPath(),
                    FileUtil.getFileNameByIndex(faceExpressionBean.getDisplaySrc()))){
                // Local path: the file sits in the folder from FileUtil.getParentFile, under the
                // name FileUtil.getFileNameByIndex derives from the URL, the same pair the status
                // check used.
                LogUtils.d(TAG,"local:"+FileUtil.getFileNameByIndex(faceExpressionBean.getDisplaySrc()));
                //读本地图片
                File file=new File(FileUtil.getParentFile(Utils.getContext()).getPath(), FileUtil.getFileNameByIndex(faceExpressionBean.getDisplaySrc()));
                // Loaded without a listener, so cached images raise no download events.
                Glide.with(MyApplication.getAppContext()).load(file).into(
                        viewHolder.mFaceImage);
            }else{
                LogUtils.i(TAG,"未取出表情缓存图片");
                //加载网络图片
                if (onDownloadFailListener!=null){
                    // Fired once per bind of an uncached image, before the request starts, and
                    // without a position.
                    onDownloadFailListener.onStartDownload();
                }
                loadQuestionImage(faceExpressionBean.getDisplaySrc(), viewHolder.mFaceImage,position);
            }

            // Takes the text between the last slash and the last dot, so .../SAF01.png gives
            // SAF01; a URL with no dot after its last slash makes substring throw.
            String faceName = faceExpressionBean.getDisplaySrc().substring(faceExpressionBean.getDisplaySrc().lastIndexOf("/") + 1, faceExpressionBean.getDisplaySrc().lastIndexOf("."));
            // No prefix in this chain is a prefix of another, so the order of the checks does not
            // change the result; names that match none get the final fallback tag.
            if (faceName.startsWith("HF") || faceName.startsWith("HM")) {
                viewHolder.mItemLayout.setTag("高兴");
            } else if (faceName.startsWith("AF") || faceName.startsWith("AM")) {
                viewHolder.mItemLayout.setTag("愤怒/生气");
            } else if (faceName.startsWith("SAF") || faceName.startsWith("SAM")) {
                viewHolder.mItemLayout.setTag("悲伤/伤心");
            } else if (faceName.startsWith("FF") || faceName.startsWith("FM")) {
                viewHolder.mItemLayout.setTag("恐惧/害怕");
            } else if (faceName.startsWith("DF") || faceName.startsWith("DM")) {
                viewHolder.mItemLayout.setTag("讨厌/厌恶");
            } else if (faceName.startsWith("SUF") || faceName.startsWith("SUM")) {
                viewHolder.mItemLayout.setTag("惊讶");
            } else {
                viewHolder.mItemLayout.setTag("其他中性图片类型不处理");
            }
            viewHolder.mItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickCallBack != null) {
                        // The label is read from the clicked view's tag at click time, while
                        // position is the value captured at bind time.
                        clickCallBack.onItemClick(position, (String) v.getTag());
                    }
                }
            });
        }
    }

    /**
     * Fetches url into imageView and reports the result for the given row position to
     * onDownloadFailListener.
     */
    private void loadQuestionImage(String url, ImageView imageView,int position) {

        Glide.with(MyApplication.getAppContext()).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (onDownloadFailListener!=null){
                    onDownloadFailListener.onDownloadFail(position);
                }
                // Returning false lets Glide go on with its own failure handling for the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (onDownloadFailListener!=null){
                    onDownloadFailListener.onDownloadSuccess(position);
                }
                // Returning false lets Glide put the drawable into imageView itself.
                return false;
            }

        }).into(imageView);

    }

    /**
     * type receives the emotion label stored in the row's tag.
     */
    public interface ItemClickCallBack {
        void onItemClick(int position, String type);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_layout)
        RelativeLayout mItemLayout;
        @BindView(R.id.face_layout)
        LinearLayout mFaceLayout;
        @BindView(R.id.face_image)
        ImageView mFaceImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Sizes face_layout as a square whose side is half of what remains after subtracting
            // the dp_106 dimension from the screen width: a 1080 px screen with dp_106 at 318 px
            // gives (1080 - 318) / 2 = 381 px per side, and integer division drops any odd pixel.
            int screenWidth = DisplayUtil.getScreenWidth(mContext);
            int lrMargin = (int) MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_106);
            int itemImageLayoutWidth = (screenWidth - lrMargin) / 2;
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(itemImageLayoutWidth, itemImageLayoutWidth);
            // Replaces the layout params this container got from item_face_expression, so its XML
            // width and height no longer apply.
            mFaceLayout.setLayoutParams(lp);

        }
    }

    public interface OnDownloadFailListener  {

        /**
         * Receives the adapter position of the failed row; onStartDownload carries no position, so
         * a listener cannot tell which row started.
         */
        void onDownloadFail(int position);

        void onDownloadSuccess(int position);

        void onStartDownload();
    }

}
