/*
 * Video player view built on StandardGSYVideoPlayer with its own layout. It shows a cover
 * thumbnail before playback and turns off double-tap pause as well as drag gestures for seeking,
 * volume and brightness. The thumbnail layout is made visible in init and by both cover loaders.
 * setViewShowState stops the base class from hiding it, so only the two surface callbacks hide it,
 * once video can be drawn.
 */
package com.selmevan.study.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.selmevan.study.R;
import com.selmevan.study.utils.DisplayUtil;

public class EmptyControlVideo extends StandardGSYVideoPlayer {

    ImageView mCoverImage;

    /**
     * Last URL passed to loadCoverImage.
     */
    String mCoverOriginUrl;

    private static final String TAG = "EmptyControlVideo";

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        // For a state of -1, normal or error, the thumbnail layout is shown at once, so a cover
        // can appear before anything plays.
        if (null != mThumbImageViewLayout &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 加载封面
     */
    public void loadCoverImage(String url) {
        mCoverOriginUrl = url;
        // Glide's frame option takes microseconds, so 1000000 asks for the frame at one second,
        // center-cropped. Using the application context ties the request to the app rather than to
        // this view.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                ).load(url)
                .into(mCoverImage);
        mThumbImageViewLayout.setVisibility(VISIBLE);
    }

    /**
     * getVideoThumb returns a Bitmap directly, so the frame is produced on the calling thread
     * before the layout is shown.
     */
    public void loadPathCoverImage(String url) {
        //获取视频的第一帧
        mCoverImage.setImageBitmap(DisplayUtil.getVideoThumb(url));
        mThumbImageViewLayout.setVisibility(VISIBLE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    protected void touchDoubleUp() {
        //不需要双击暂停
    }

    //是否可以滑动调整
    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The flags are cleared after super has handled the drag, so they override whatever the
        // base class set from it.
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
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }


    @Override
    protected void setViewShowState(View view, int visibility) {
        // Base-class requests to hide or remove the thumbnail layout are dropped, while requests
        // to show it still go through.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With any render type other than TEXTURE, the cover is hidden as soon as the surface
        // exists; with TEXTURE it waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }
}
