/*
 * Shows the home course page: an auto-rotating banner pager with indicator dots, and two lists of
 * experience and system courses whose items open CourseDetailsActivity. initData sizes the banner,
 * wires adapters, listeners and pull-to-refresh, reads parentId, then asks the presenter for
 * courses and banners; results come back through courseSellList and getBanner, and stopRefreshUI
 * ends the refresh animation. bannerList is shared by the pager adapter, the dots and the timer
 * started by bannerStartRoll, which onDestroy disposes. A scroll listener toggles the toolbar
 * title against the logo height measured after layout, and onHiddenChanged reports how long the
 * tab stayed visible.
 */
package com.selmevan.study.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.utils.AnimUtils;
import com.selmevan.baselibrary.utils.FramesSequenceAnimation;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.BannerResponse;
import com.selmevan.study.injector.components.DaggerHomeNewComponent;
import com.selmevan.study.injector.modules.HomeNewModule;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.presenter.impl.HomeCoursePresenterImpl;
import com.selmevan.study.ui.activity.ClassGuideActivity;
import com.selmevan.study.ui.activity.CourseDetailsActivity;
import com.selmevan.study.ui.activity.RobotActivity;
import com.selmevan.study.ui.adapter.HomeSystemAdapter;
import com.selmevan.study.ui.adapter.quick.HomeExpCourseAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.HomeCourseView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.BannerView;
import com.selmevan.study.widget.ToolBarView;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class HomeCourseFragment extends BaseFragment<HomeCoursePresenterImpl> implements HomeCourseView, ViewPager.OnPageChangeListener {
    private static final String TAG = "HomeCourseFragment";
    @BindView(R.id.tb_view)
    ToolBarView tbView;

    /**
     * Current auto-advance subscription; bannerStartRoll disposes it before making a new one, so
     * at most one timer moves the pager at a time.
     */
    private Disposable bannerDisposable;
    /**
     * banner控件
     */
    @BindView(R.id.vp_banner)
    ViewPager vpBanner;
    /**
     * Banner data read by the pager adapter, the dots and the timer; getBanner clears and refills
     * this same list instead of replacing it.
     */
    private List<BannerResponse> bannerList = new ArrayList<>();
    /**
     * banner小圓點
     */
    @BindView(R.id.layout_point)
    LinearLayout layoutPoint;
    /**
     * One dot per banner, rebuilt by initPoint; setPointColor indexes it from 0 up to
     * bannerList.size() - 1.
     */
    private ImageView[] imageViews;



    /**父级id*/
    private String parentId;

    /**
     * 体验课列表
     */
    @Inject
    HomeExpCourseAdapter experienceAdapter;
    /**
     * Rows behind experienceAdapter, refilled in place by courseSellList; the item click listener
     * reads the course id from it by position.
     */
    private List<LessonPackageResponse.ListBean> experienceList;

    /**
     * 系统课列表
     */
    @Inject
    HomeSystemAdapter systemAdapter;
    /**
     * Rows behind systemAdapter, refilled in place by courseSellList and read by position in the
     * system click listener.
     */
    private List<LessonPackageResponse.ListBean> systemList;

    /**
     * Starts false, so the first time the tab is hidden no stay time is reported; set to true on
     * every hide after that.
     */
    protected boolean isTabSelect;
    /**
     * Time of the last hide or show, used as the start of the reported stay interval.
     */
    private long startTime;
    /**
     * Measured logo height, 0 until the first layout pass sets it; the scroll listener compares
     * scrollY against it.
     */
    private int logoHeight;

    /**
     * 刷新
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 我要咨询
     */
    @BindView(R.id.layout_advisory)
    LinearLayout layoutAdvisory;
    /**
     * 班级指南
     */
    @BindView(R.id.layout_class_guide)
    LinearLayout layoutClassGuide;
    /**
     * 球体动画
     */
    @BindView(R.id.iv_anim_compass)
    ImageView ivAnimCompass;
    /**
     * 人物动画
     */
    @BindView(R.id.iv_anim_consult)
    ImageView ivAnimConsult;

    @BindView(R.id.nsv_home)
    NestedScrollView nsvHome;

    @BindView(R.id.riv_logo)
    ResizableImageView rivLogo;

    @BindView(R.id.rv_experience)
    RecyclerView rvExperience;

    @BindView(R.id.rv_system)
    RecyclerView rvSystem;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_course;
    }

    /**
     * Builds the component with this fragment as the module's view and injects the presenter and
     * both adapters that initData then uses.
     */
    @Override
    protected void initInjector() {
        DaggerHomeNewComponent.builder()
                .applicationComponent(getAppComponent())
                .homeNewModule(new HomeNewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        experienceList = new ArrayList<>();
        systemList = new ArrayList<>();

        //获取logo的高度
        rivLogo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it run once; before it runs logoHeight is 0,
                // so any nonzero scroll already shows the title.
                rivLogo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                logoHeight = rivLogo.getHeight();
            }
        });

        // Banner width is the screen width minus the dp_32 margin (converted to dp and back to
        // px), and height keeps a 140:343 ratio; for example, a width of 1000 px gives
        // 1000*140/343 = 408 px after integer division.
        float margin = MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_32);
        int screenWidth = DisplayUtil.getScreenWidth(MyApplication.getAppContext());
        int marginWidth = screenWidth - DisplayUtil.dp2px(this.getContext(), DisplayUtil.px2dip(this.getContext(), margin));
        int height = marginWidth*140/343;
        ViewGroup.LayoutParams params = vpBanner.getLayoutParams();
        params.width = marginWidth;
        params.height = height;
        vpBanner.setLayoutParams(params);
        // The fragment receives page changes itself, to move the highlighted dot and to restart
        // the timer when a drag starts.
        vpBanner.addOnPageChangeListener(this);

        //体验课list
        rvExperience.addItemDecoration(new MyDividerItemDecoration(context, 0, 20.0f, R.color.colorTransparent));
        rvExperience.setLayoutManager(new LinearLayoutManager(context));
        rvExperience.setAdapter(experienceAdapter);
        experienceAdapter.setList(experienceList);

        rvSystem.addItemDecoration(new MyDividerItemDecoration(context, 0, 20.0f, R.color.colorTransparent));
        rvSystem.setLayoutManager(new LinearLayoutManager(context));
        systemAdapter.setData(systemList);
        rvSystem.setAdapter(systemAdapter);


        // The position indexes experienceList directly, so that list must stay in step with the
        // rows the adapter shows.
        experienceAdapter.setOnItemClickListener((adapter, view, position) -> {
            //进入体验课课程详情
            Bundle bundle = new Bundle();
            bundle.putString("enterType", "COURSE_DETAILS_EXP");
            bundle.putString("sellId", experienceList.get(position).getId());
            toActivity(CourseDetailsActivity.class, bundle);
        });
        systemAdapter.setOnItemClickListener(new HomeSystemAdapter.OnRecodeItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                //进入系统课课程详情
                Bundle bundle = new Bundle();
                bundle.putString("enterType", "COURSE_DETAILS_SYS");
                bundle.putString("sellId", systemList.get(postion).getId());
                toActivity(CourseDetailsActivity.class, bundle);
            }
        });



        // Pull-to-refresh repeats both initial requests with the stored parentId; load more is
        // disabled below, which is why onLoadMore is empty.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Dots are stripped from the version name, so "1.2.3" is sent as "123".
                getP().courseSellList(parentId, Kits.Package.getVersionName(context).replace(".", ""));
                getP().getBanner("bannerIndex");
            }
        });

        refreshLayout.setEnableLoadMore(false);

        nsvHome.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                LogUtils.d(TAG, scrollY + "");
                // At the very top the toolbar is hidden; between the top and logoHeight it is
                // shown with an empty title; from logoHeight down the title text appears.
                if (scrollY == 0) {
                    tbView.setVisibility(View.INVISIBLE);
                    tbView.getTitle().setText("");
                } else {
                    tbView.setVisibility(View.VISIBLE);
                    if (scrollY >= logoHeight) {
                        tbView.getTitle().setText("示例学堂");
                    } else {
                        tbView.getTitle().setText("");
                    }
                }
            }
        });

        AnimUtils.ControlsZoom(layoutAdvisory);
        AnimUtils.ControlsZoom(layoutClassGuide);

        // parentId has to be read before the first request, because both the initial load and
        // every later refresh pass it.
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        getP().courseSellList(parentId, Kits.Package.getVersionName(context).replace(".", ""));
        getP().getBanner("bannerIndex");

        new FramesSequenceAnimation(ivAnimCompass, Utils.getArrayRes(R.array.anim_class_compass), 30).start();
        new FramesSequenceAnimation(ivAnimConsult, Utils.getArrayRes(R.array.anim_class_consult), 30).start();
    }

    @Override
    public void stopRefreshUI() {
        // Ends both the refresh and the load-more indicators, whichever one is active.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }



    @Override
    public void onHiddenChanged(boolean hide) {
        super.onHiddenChanged(hide);
        // On hide, the time since startTime is reported only once isTabSelect is set. On show, the
        // activity's layout_main background is repainted and the status bar switches to dark
        // icons. startTime resets on every change, so each hide measures from the preceding show.
        if (hide) {
            if (isTabSelect) {
                collectStayTimeBuryingPointInfo("USER", "FIRST_PAGE", startTime);
            }
            isTabSelect = true;
        } else {
            getActivity().findViewById(R.id.layout_main)
                    .setBackgroundColor(context.getResources().getColor(R.color.color_F5F7F9));
            ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
        }
        startTime = System.currentTimeMillis();
    }

    @OnClick({R.id.layout_advisory, R.id.layout_class_guide})
    @SingleClick
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_advisory:
                //我要咨询
                toActivity(RobotActivity.class, null);
                break;
            case R.id.layout_class_guide:
                //班级指南
                toActivity(ClassGuideActivity.class, null);
                break;
        }
    }

    @Override
    public void getBanner(List<BannerResponse> bannerResponses) {
        // With banners, this shows the pager, rebuilds the dots and starts near the middle of the
        // 65535 virtual pages. With none, it hides the pager, and bannerStartRoll only stops the
        // old timer, because the emptied list starts no new one.
        bannerList.clear();
        if (bannerResponses != null && bannerResponses.size() > 0) {
            bannerList.addAll(bannerResponses);
            vpBanner.setVisibility(View.VISIBLE);
            initPoint();
            vpBanner.setAdapter(pagerAdapter);
            // Start index example: 4 banners give numPeriods 2, an even count, so the start is
            // 32767 - 3 = 32764, and 32764 % 4 = 0 selects the first banner. 3 banners give 32767
            // - 1 = 32766, and 32766 % 3 = 0. Either way about 32k pages remain on each side for
            // swiping.
            int numPeriods = bannerResponses.size() / 2;
            if (bannerResponses.size() % 2 == 0) {
                vpBanner.setCurrentItem(32767 - (numPeriods + 1));
            } else {
                vpBanner.setCurrentItem(32767 - numPeriods);
            }
            //开启轮播
            bannerStartRoll();
        } else {
            vpBanner.setVisibility(View.GONE);
            bannerStartRoll();
        }
    }


    //轮播图
    PagerAdapter pagerAdapter = new PagerAdapter() {


        private HashMap<Integer, BannerView> views = new HashMap<>();


        // Views removed in destroyItem wait here and instantiateItem takes them back first, so new
        // BannerViews are created only when this cache is empty.
        private LinkedList<BannerView> cache = new LinkedList<>();

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            container.removeView((View) object);

            cache.addLast((BannerView) object);
            views.remove(position);
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            BannerView bannerView;
            if (!cache.isEmpty()) {

                bannerView = cache.removeFirst();
            } else {
                bannerView = new BannerView(getActivity());
            }
            if (bannerList != null && bannerList.size() > 0) {
                // A virtual position maps to a real banner by modulo; for example, position 32765
                // with 4 banners shows index 1.
                bannerView.setData(bannerList.get(position % bannerList.size()));
            }
            container.addView(bannerView);
            views.put(position, bannerView);
            return bannerView;
        }

        @Override
        public int getCount() {
            // The large fixed count makes the pager look endless, and instantiateItem folds every
            // position back onto bannerList.
            return 65535;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {

            // instantiateItem returns the view itself as the page key, so an identity check is
            // enough.
            return arg0 == arg1;
        }

    };


    @Override
    public void courseSellList(LessonPackageResponse bean) {
        // Both lists are cleared first so each response replaces earlier rows. The bean itself is
        // dereferenced, so it must be non-null; a null or empty sub-list hides its RecyclerView.
        experienceList.clear();
        systemList.clear();

        //体验课
        if (bean.getExperienceList() != null && bean.getExperienceList().size() > 0) {
            experienceList.addAll(bean.getExperienceList());
            rvExperience.setVisibility(View.VISIBLE);
        } else {
            rvExperience.setVisibility(View.GONE);
        }
        experienceAdapter.setList(experienceList);

        //系统课
        if (bean.getSystemList() != null && bean.getSystemList().size() > 0) {
            systemList.addAll(bean.getSystemList());
            rvSystem.setVisibility(View.VISIBLE);
        } else {
            rvSystem.setVisibility(View.GONE);
        }
        systemAdapter.setData(systemList);
        systemAdapter.notifyDataSetChanged();
    }




    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Uses the same modulo as instantiateItem, so the highlighted dot matches the banner on
        // screen.
        setPointColor(position % bannerList.size());
    }


    @Override
    public void onPageScrollStateChanged(int state) {

        // State 1 is ViewPager.SCROLL_STATE_DRAGGING; restarting the timer when a drag begins puts
        // the next automatic step a full 2 seconds after the user's gesture.
        if (state == 1) {

            bannerStartRoll();
        }

    }

    /**
     * 初始化圆点
     */
    private void initPoint() {
        // Old dots are removed first so a refreshed banner list does not append a second row of
        // them.
        layoutPoint.removeAllViews();

        imageViews = new ImageView[bannerList.size()];

        for (int i = 0; i < bannerList.size(); i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, 8 on each side, not dp.
            params.setMargins(8, 0, 8, 0);
            imageView.setLayoutParams(params);

            if (i == 0) {
                imageView.setImageResource(R.drawable.shape_banner_circle_select);
            } else {
                imageView.setImageResource(R.drawable.shape_banner_circle_unselect);
            }
            layoutPoint.addView(imageView);
            imageViews[i] = imageView;
        }
    }

    /**
     * 设置选中的tip的背景
     *
     * @param selectItems
     */
    private void setPointColor(int selectItems) {
        // The loop bound comes from bannerList, so imageViews must have been rebuilt by initPoint
        // for the current list.
        for (int i = 0; i < bannerList.size(); i++) {
            if (i == selectItems) {
                imageViews[i].setImageResource(R.drawable.shape_banner_circle_select);
            } else {
                imageViews[i].setImageResource(R.drawable.shape_banner_circle_unselect);
            }
        }
    }


    /**
     * 开启滚动盒子
     */
    private void bannerStartRoll() {
        if (bannerDisposable != null && !bannerDisposable.isDisposed()) {
            bannerDisposable.dispose();
        }
        // With one banner or none there is nothing to rotate, so no new timer is started.
        if (bannerList != null && bannerList.size() > 1) {
            // The timer ticks every 2 seconds, at most 32767 times, and each tick is delivered on
            // the main thread because it moves the ViewPager.
            bannerDisposable = Observable.interval(2, TimeUnit.SECONDS).take(32767)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {

                            // Each tick moves one page forward with animation while the current
                            // index is below the adapter's count.
                            if (vpBanner.getCurrentItem() < vpBanner.getAdapter().getCount()) {
                                vpBanner.setCurrentItem(vpBanner.getCurrentItem() + 1, true);
                            }
                        }
                    });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops the interval from touching vpBanner after the fragment is
        // destroyed.
        if (bannerDisposable != null && !bannerDisposable.isDisposed()) {
            bannerDisposable.dispose();
        }
    }
}
