/*
 * Player view on StandardGSYVideoPlayer whose cover is the iv_cover ImageView in its own layout.
 * Like its sibling, it disables double-tap pause and drag seeking, volume and brightness. The
 * cover's visibility is handled directly: loadPathCoverImage shows it, onSurfaceUpdated hides it
 * 300 ms after a surface update, and getCoverView hands the view to callers.
 */
package com.selmevan.study.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;

public class SensoryControlVideo extends StandardGSYVideoPlayer {

    ImageView mCoverImage;

    private static final String TAG = "EmptyControlVideo";

    public SensoryControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SensoryControlVideo(Context context) {
        super(context);
    }

    public SensoryControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Only the view is looked up here; its visibility is left to the layout.
        mCoverImage = (ImageView) findViewById(R.id.iv_cover);
    }

    /**
     * 加载封面
     */
    public void loadCoverImage(String url) {
        // Loads the frame at one second (Glide's frame value is in microseconds), center-cropped.
        // Visibility is not touched, so a cover hidden after playback stays hidden.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                ).load(url)
                .into(mCoverImage);
    }

    public void loadPathCoverImage(String url) {
        //获取视频的第一帧
        mCoverImage.setImageBitmap(DisplayUtil.getVideoThumb(url));
        // Showing the cover explicitly makes it reappear even after onSurfaceUpdated has hidden
        // it.
        mCoverImage.setVisibility(VISIBLE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.sensory_control_video;
    }

    /**
     * Gives callers direct access to the cover, for example to change its image or visibility.
     */
    public ImageView getCoverView() {
        return mCoverImage;
    }

    @Override
    protected void touchDoubleUp() {
        //不需要双击暂停
    }

    //是否可以滑动调整
    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The flags are cleared after super has run, so they override what the base class set for
        // this drag.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }


    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        //第一次出来的时候，加载网络封面，然后再隐藏
        if (mCoverImage != null && mCoverImage.getVisibility() == VISIBLE) {
            mCoverImage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCoverImage.setVisibility(INVISIBLE);
                }
            },300);
        }
    }
}
