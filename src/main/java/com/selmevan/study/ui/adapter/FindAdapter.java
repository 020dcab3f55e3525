/*
 * Turns FindResponse.ListBean entries into three kinds of list rows: picture articles, videos and
 * question cards. getItemViewType picks a row kind from each bean, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it by checking the holder's class. Clicks are passed
 * outward through ItemClickCallBack and ShareClickCallBack, both read when the click happens, so
 * callbacks set after binding still take effect; a video click also calls GSYPlayerActivity.play.
 * mContext is the context for every Glide request made while binding.
 */
package com.selmevan.study.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.utils.AnimUtils;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.FindResponse;
import com.selmevan.study.ui.activity.GSYPlayerActivity;

public class FindAdapter extends BaseRecyAdapter<FindResponse.ListBean> {

    private Context mContext;
    /**
     * The three row kinds double as RecyclerView view types; they must stay distinct so each type
     * maps to one layout in onCreateViewHolder.
     */
    private final int TYPE_PIC = 1;
    private final int TYPE_VIDEO_PIC = 2;
    private final int TYPE_QUESTION = 3;
    private ItemClickCallBack clickCallBack;

    public void setClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    private ShareClickCallBack shareCallBack;
    public void setShareCallBack(ShareClickCallBack shareCallBack) {
        this.shareCallBack = shareCallBack;
    }

    public FindAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The guessQA key is tested before contentType, so a guessQA bean with contentType video still
     * gets a question row. outsideLink and images give a picture row, video gives a video row, and
     * any other or null contentType also falls back to a picture row.
     */
    @Override
    public int getItemViewType(int position) {
        String contentType = getData().get(position).getContentType();
        if("guessQA".equals(getData().get(position).getInfoTypeKey())){
            return TYPE_QUESTION;
        }
        if("outsideLink".equals(contentType) || "images".equals(contentType)){
            return TYPE_PIC;
        }
        if("video".equals(contentType)){
            return TYPE_VIDEO_PIC;
        }
        return TYPE_PIC;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        switch (viewType){
            case TYPE_PIC:
                View viewPic = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_pic,parent,false);
                return new PicItemViewHolder(viewPic);
            case TYPE_VIDEO_PIC:
                View viewVideoPic = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_video_pic,parent,false);
                return new VideoPicItemViewHolder(viewVideoPic);
            case TYPE_QUESTION:
                View viewQuestion = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_question,parent,false);
                return new QuestionItemViewHolder(viewQuestion);
        }
        // getItemViewType returns only the three types handled above; any other value would still
        // get a picture row here rather than null.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_pic,parent,false);
        return new PicItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        FindResponse.ListBean bean = getItem(position);
        if(holder instanceof PicItemViewHolder){
            PicItemViewHolder picHolder = (PicItemViewHolder) holder;
            picHolder.tvTitle.setText(bean.getTitle());
            // A recycled holder may still carry a request from an earlier row; clearing first
            // keeps a stale image from showing when this row's content type loads nothing.
            Glide.with(mContext).clear(picHolder.ivImage);
            if("outsideLink".equals(bean.getContentType())){
                Glide.with(mContext).load(bean.getCover()).into(picHolder.ivImage);
            }else if("images".equals(bean.getContentType())){
                // For images rows the content is a comma-separated list and only the first entry
                // is shown, e.g. a.jpg,b.jpg loads a.jpg.
                String[] sources = bean.getContent().split(",");
                if(sources.length>0){
                    Glide.with(mContext).load(sources[0]).into(picHolder.ivImage);
                }
            }
            picHolder.tvReadCount.setText(StrUtils.formatReadCount(bean.getReadCnt(),"次阅读"));
            picHolder.tvTime.setText(StrUtils.formatReadTime(bean.getValidStartTime()));
            // position is captured at bind time while the tag is read at click time, so the
            // callback gets whatever tag llItem holds when tapped.
            picHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clickCallBack != null){
                        clickCallBack.onItemClick(position, (String) picHolder.llItem.getTag());
                    }
                }
            });
            picHolder.llShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(shareCallBack!=null){
                        shareCallBack.onShareClick(position,bean);
                    }
                }
            });
        }else if(holder instanceof VideoPicItemViewHolder){
            VideoPicItemViewHolder videoHolder = (VideoPicItemViewHolder) holder;
            videoHolder.tvTitle.setText(bean.getTitle());
            // A null cover skips the load and clears the previous image.
            if (bean.getCover() != null){
                // Video covers are drawn with rounded corners, radius argument 10, unlike the
                // plain loads used for picture and question rows.
                GlideUtil.loadRoundedImage(mContext, bean.getCover(), videoHolder.ivImage, 10);
            }else{
                Glide.with(mContext).clear(videoHolder.ivImage);
            }
            videoHolder.tvReadCount.setText(StrUtils.formatReadCount(bean.getReadCnt(),"次阅读"));
            videoHolder.tvTime.setText(StrUtils.formatReadTime(bean.getValidStartTime()));
            videoHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clickCallBack != null){
                        // Video rows report the fixed type video instead of a tag, then store the
                        // title in GSYPlayerActivity's static field before calling play with cover
                        // and content, whether or not a callback is set.
                        clickCallBack.onItemClick(position,"video");
                    }
                    GSYPlayerActivity.title = bean.getTitle();
                    GSYPlayerActivity.play(bean.getCover(),bean.getContent());
                }
            });
            videoHolder.llShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(shareCallBack!=null){
                        shareCallBack.onShareClick(position,bean);
                    }

                }
            });
        }else if(holder instanceof QuestionItemViewHolder){
            QuestionItemViewHolder questionHolder = (QuestionItemViewHolder) holder;
            // Only the row at position 0 shows the top card with the cover image; every other
            // question row shows the ask and answer texts. Both visibilities are set in each
            // branch because a recycled holder may have shown the other card before.
            if(position == 0){
                Glide.with(mContext).load(bean.getCover()).into(questionHolder.ivTop);
                questionHolder.cvTop.setVisibility(View.VISIBLE);
                questionHolder.cvNormal.setVisibility(View.GONE);
            }else{
                questionHolder.tvAsk.setText(bean.getTitle());
                questionHolder.tvAnswer.setText(bean.getSubTitle());
                questionHolder.cvNormal.setVisibility(View.VISIBLE);
                questionHolder.cvTop.setVisibility(View.GONE);
            }
            questionHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clickCallBack!=null){
                        clickCallBack.onItemClick(position, (String) questionHolder.llItem.getTag());
                    }
                }
            });

        }
    }

    /**
     * Holder for picture rows; the typeface and zoom setup run once per holder here rather than on
     * every bind.
     */
    class PicItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_read_count)
        TextView tvReadCount;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.ll_share)
        LinearLayout llShare;

        public PicItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            StrUtils.numTypeFace(tvReadCount);
            AnimUtils.ControlsZoom(view);
        }
    }

    /**
     * Holder for video rows, with the same views and one-time setup as PicItemViewHolder but its
     * own layout.
     */
    class VideoPicItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_read_count)
        TextView tvReadCount;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.ll_share)
        LinearLayout llShare;

        public VideoPicItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            StrUtils.numTypeFace(tvReadCount);
            AnimUtils.ControlsZoom(view);
        }
    }

    /**
     * Holder for question rows; it keeps both cards, and onBindViewHolder decides which one is
     * visible.
     */
    class QuestionItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.cv_top)
        CardView cvTop;
        @BindView(R.id.iv_top)
        ResizableImageView ivTop;
        @BindView(R.id.cv_normal)
        CardView cvNormal;
        @BindView(R.id.tv_ask)
        TextView tvAsk;
        @BindView(R.id.tv_answer)
        TextView tvAnswer;

        public QuestionItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            AnimUtils.ControlsZoom(view);
        }
    }

    /**
     * type is llItem's tag for picture and question rows and the literal video for video rows;
     * position is the adapter position at bind time.
     */
    public interface ItemClickCallBack{
    void onItemClick(int position, String type);
    }
    /**
     * Receives the bean bound to the row whose share view was tapped, for picture and video rows
     * only.
     */
    public interface ShareClickCallBack{
        void onShareClick(int position, FindResponse.ListBean listBean);
    }
}
