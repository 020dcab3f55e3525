/*
 * A banner that pages endlessly through a list of image URLs in a ViewPager, with one dot per
 * image and an automatic advance every 5 seconds. setImageResources builds the dots, installs
 * CyclePagerAdapter with an effectively endless page count and jumps to a page near the middle, so
 * every page position maps to a URL by position % size and the user can swipe either way. A Timer
 * posts to a Handler, which moves the pager forward by one page. Touching the pager stops the
 * timer and releasing it restarts it. onPageSelected maps the position back to a dot to highlight,
 * and destroy() must be called so the Timer thread stops.
 */
package com.selmevan.study.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 可循环滚动的 ImageCycleView
 */
public class ImageCycleView extends LinearLayout implements ViewPager.OnPageChangeListener, View.OnTouchListener {

    private Context context;
    private ViewPager mViewPager;
    private LinearLayout mIndicators;
    private CyclePagerAdapter mPagerAdapter;
    private ImageView[] mImageViews = null;
    private float mScale;
    private int mCurrentIndex;
    /**
     * 定时器，用来控制ImageCycleView的自动滚动
     */
    private Timer mTimer;
    /**
     * 定时器任务
     */
    private TimerTask mTimerTask;
    /**
     * 标记定时器是否已经开始工作
     */
    private boolean isStart = false;

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        DisplayMetrics displayMetrics = context.getResources()
                .getDisplayMetrics();
        mScale = displayMetrics.density;

        LayoutInflater.from(context).inflate(R.layout.cycle_view, this);
        mViewPager = (ViewPager) findViewById(R.id.cycle_pager);

        float leftMargin = MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_30);
        // The dp_30 dimension, converted from px to dp and back to px, is subtracted from the
        // screen width to give the pager width.
        int screenWidth = DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, DisplayUtil.px2dip(context, leftMargin));
        int pagerWidth = screenWidth;
        // The height keeps a 69:32 width-to-height ratio; for example, a width of 1020 px gives
        // 1020 * 32 / 69 = 473 px after integer division.
        int pagerHeight = screenWidth * 32 / 69;
        ViewGroup.LayoutParams lp = mViewPager.getLayoutParams();
        lp.width = pagerWidth;
        lp.height = pagerHeight;
        mViewPager.setLayoutParams(lp);

        mIndicators = (LinearLayout) findViewById(R.id.cycle_indicators);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setOnTouchListener(this);
    }

    /**
     * 加载图片资源
     *
     * @param urlList
     * @param imageCycleListener
     */
    public void setImageResources(List<String> urlList, CycleImageListener imageCycleListener) {
        // With a null or empty list the whole banner is hidden and the dots, adapter and timer are
        // left as they were.
        if (urlList == null || urlList.size() <= 0) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        mIndicators.removeAllViews();
        int count = urlList.size();
        mImageViews = new ImageView[count];

        // 翻页指示的点
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(context);
            // With density 3.0 the dot is (int) (30 + 0.5) = 30 px and the padding below is (int)
            // (15 + 0.5) = 15 px.
            int params = (int) (10 * mScale + 0.5f);// XP与DP转换，适应不同分辨率,这里的10是指点的大小，一般为15,则下面leftMargin的值就改为15
            int padding = (int) (5 * mScale + 0.5f);// 左右padding XP转DP
            LayoutParams layoutParams = new LayoutParams(params, params);
            layoutParams.leftMargin = 10;// 点的左右间距
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(layoutParams);
            imageView.setPadding(padding, padding, padding, padding);
            mImageViews[i] = imageView;
            // Dot 0 starts highlighted because the starting page chosen below always maps to URL
            // 0.
            if (i == 0) {
                mImageViews[i].setBackgroundResource(R.mipmap.banner_focus);
            } else {
                mImageViews[i].setBackgroundResource(R.mipmap.banner_normal);
            }
            mIndicators.addView(mImageViews[i]);
        }

        //图片滚动
        mPagerAdapter = new CyclePagerAdapter(context, urlList, imageCycleListener);
        mViewPager.setAdapter(mPagerAdapter);
        // Rounding the middle of the int range down to a multiple of the list size makes position
        // % size equal 0; with 4 URLs, 1073741823 becomes 1073741820.
        int index = Integer.MAX_VALUE / 2;
        index = index - index % urlList.size();
        mViewPager.setCurrentItem(index);
        // The isStart check keeps a second call from scheduling the task again while it is already
        // running.
        if (!isStart) {
            startTimer();
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int index) {
        // The modulo uses the dot count, which equals the URL count, so this relies on
        // setImageResources having built mImageViews first.
        index = index % mImageViews.length;
        mCurrentIndex = index;
        mImageViews[index].setBackgroundResource(R.mipmap.banner_focus);
        for (int i = 0; i < mImageViews.length; i++) {
            if (index != i) {
                mImageViews[i].setBackgroundResource(R.mipmap.banner_normal);
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // DOWN and MOVE cancel the timer so a page change can't fire during a drag, and UP or
        // CANCEL schedule a fresh timer. Returning false lets the ViewPager still receive the
        // event and handle the swipe.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopTimer();
                break;
            case MotionEvent.ACTION_MOVE:
                stopTimer();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isStart) {
                    startTimer();
                }
                break;
            default:
                break;
        }
        return false;
    }


    /**
     * Its page count is Integer.MAX_VALUE, and each position is reduced modulo the URL count.
     * Views released in destroyItem are kept in mImageViewCacheList and reused by the next
     * instantiateItem, so only a few ResizableImageViews are ever created.
     */
    private class CyclePagerAdapter extends PagerAdapter {
        private List<String> imageUrls;

        private Context context;
        private CycleImageListener mCycleImageListener;
        private List<ResizableImageView> mImageViewCacheList;

        public CyclePagerAdapter(Context context, List<String> urlList, CycleImageListener imageCycleListener) {
            this.context = context;
            imageUrls = urlList;
            mCycleImageListener = imageCycleListener;
            mImageViewCacheList = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return (arg0 == arg1);
        }

        @Override
        public Object instantiateItem(ViewGroup view, final int position) {
            String imageUrl = null;
            // position % imageUrls.size() turns the huge pager position into a list index; with 3
            // URLs, position 1073741824 gives index 1.
            imageUrl = imageUrls.get(position % imageUrls.size());
            ResizableImageView imageView;
            if (mImageViewCacheList.isEmpty()) {
                imageView = new ResizableImageView(context);
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(params);
            } else {
                imageView = mImageViewCacheList.remove(0);
            }
            // The listener captures this position and reports the URL index to the caller, not the
            // raw pager position.
            imageView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mCycleImageListener != null) {
                        mCycleImageListener.onImageClick(position % imageUrls.size(), v);
                    }
                }
            });
            imageView.setTag(imageUrl);
            view.addView(imageView);

            // Image loading is handed to the caller's listener, so a listener must be supplied;
            // the adapter itself loads nothing.
            mCycleImageListener.disPlayImage(imageUrl, imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object object) {
            ResizableImageView imageView = (ResizableImageView) object;
            mViewPager.removeView(imageView);
            // The removed view goes back into the cache for reuse by instantiateItem.
            mImageViewCacheList.add(imageView);
        }


    }

    /**
     * 轮播控件的监听事件
     *
     */
    public interface CycleImageListener {

        /**
         * 单击图片事件
         *
         * @param position
         * @param imageView
         */
        void onImageClick(int position, View imageView);

        void disPlayImage(String imageURL, ResizableImageView imageView);
    }

    /**
     * The TimerTask runs on the Timer's own thread. This Handler is bound to the looper of the
     * thread that built the view, so the page change runs there instead, one page forward each
     * tick, with no wraparound needed given the endless count.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        }
    };

    /**
     * 开始轮播(手动控制自动轮播与否，便于资源控制)
     */
    private void startTimer() {
        // stopTimer cancels and nulls both objects, and a cancelled Timer can't be scheduled
        // again, so fresh ones are created here on each restart.
        if (null == mTimer) {
            mTimer = new Timer();
        }
        if (null == mTimerTask) {
            mTimerTask = new TimerTask() {
                public void run() {
                    mCurrentIndex = mCurrentIndex + 1;
                    handler.obtainMessage().sendToTarget();
                }
            };
        }
        if (null != mTimer && null != mTimerTask && !isStart) {
            // isStart is checked again under the lock so two racing callers can't both schedule
            // the task.
            synchronized (this) {
                if (!isStart) {
                    // The first tick comes 5000 ms after scheduling, then one every 5000 ms.
                    mTimer.schedule(mTimerTask, 5000, 5000);
                    isStart = true;
                }
            }
        }
    }

    /**
     * 停止轮播
     */
    private void stopTimer() {
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
        if (null != mTimerTask) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        isStart = false;
    }

    /**
     * 销毁本控件时需要调用
     */
    public void destroy() {
        stopTimer();
        // The view can't be reused after this call, since init's context is dropped and
        // setImageResources would then create dots with a null context.
        context = null;
    }

}
