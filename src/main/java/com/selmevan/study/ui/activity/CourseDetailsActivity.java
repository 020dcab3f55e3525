/*
 * Shows course details either as one CourseDetailsFragment or, for enterType
 * "COURSE_DETAILS_SYS_EXP", as two fragments switched by a pair of tabs. In the single case the
 * fragment is built directly from the intent extras and reports its title back. In the paired case
 * the presenter fetches the package list, and courseSellList adds a system fragment on the left
 * and an experience fragment on the right. onViewClicked then swaps which container is visible.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.selmevan.study.R;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.injector.components.DaggerCourseDetailsComponent;
import com.selmevan.study.injector.modules.CourseDetailsModule;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.presenter.impl.CourseDetailsPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.CourseDetailsFragment;
import com.selmevan.study.ui.view.CourseDetailsView;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.utils.title.StatusBarUtil;

/**
 * 课程详情页（体验课、素质课、系统课）
 */
public class CourseDetailsActivity extends BaseActivity<CourseDetailsPresenterImpl> implements CourseDetailsView{

    @BindView(R.id.iv_bg_title)
    ImageView ivBgTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_fragment)
    FrameLayout layoutFragment;
    @BindView(R.id.tv_tab_left)
    TextView tvTabLeft;
    @BindView(R.id.tv_tab_right)
    TextView tvTabRight;
    @BindView(R.id.layout_main)
    ConstraintLayout layoutMain;
    @BindView(R.id.layout_fragment_left)
    FrameLayout layoutFragmentLeft;
    @BindView(R.id.layout_fragment_right)
    FrameLayout layoutFragmentRight;
    @BindView(R.id.layout_toolbar)
    ConstraintLayout layoutToolbar;

    //体验课Fragment
    private CourseDetailsFragment expFragment;
    //系统课Fragment
    private CourseDetailsFragment sysFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    protected void initInjector() {
        DaggerCourseDetailsComponent.builder()
                .applicationComponent(getAppComponent())
                .courseDetailsModule(new CourseDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the content below the status bar.
        layoutMain.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
        // Only enterType, sellId and discountId are read from the intent; other extras are not
        // used here.
        String enterType = getIntent().getStringExtra("enterType");
        String sellId = getIntent().getStringExtra("sellId");
        String discountId = getIntent().getStringExtra("discountId");
        // Any other value, including a missing extra, takes the single-fragment path.
        if (!"COURSE_DETAILS_SYS_EXP".equals(enterType)) {
            layoutFragmentLeft.setVisibility(View.GONE);
            layoutFragmentRight.setVisibility(View.GONE);
            layoutFragment.setVisibility(View.VISIBLE);
            // The title that the fragment reports is shown unchanged in the title bar.
            CourseDetailsFragment.init(getSupportFragmentManager(), R.id.layout_fragment, enterType, sellId,discountId).setOnEventCallBack(new CourseDetailsFragment.OnEventCallBack() {
                @Override
                public void onSetTitle(String title) {
                    tvTitle.setText(title);

                }
            });
        }
        else {
            layoutFragment.setVisibility(View.GONE);
            layoutFragmentRight.setVisibility(View.GONE);
            layoutFragmentLeft.setVisibility(View.VISIBLE);
            // The reply arrives in courseSellList, and the left container is already visible for
            // the system fragment.
            getP().courseSellList(getParentId(), Kits.Package.getVersionName(context));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen returns to the foreground, not only on creation.
        StatusBarUtil.setLightStatusBar(this ,true);
    }

    @Override
    public void courseSellList(LessonPackageResponse lessonPackageResponse) {
        // Only the first entry of each list is used, and the experience package goes into the
        // right container with a null discountId.
        if (lessonPackageResponse.getExperienceList() != null && lessonPackageResponse.getExperienceList().size() > 0) {
            expFragment = CourseDetailsFragment.init(getSupportFragmentManager(), R.id.layout_fragment_right, "COURSE_DETAILS_EXP", lessonPackageResponse.getExperienceList().get(0).getId(),
                    null);
            expFragment.setOnEventCallBack(new CourseDetailsFragment.OnEventCallBack() {
                @Override
                public void onSetTitle(String title) {
                    // The callback ignores the reported title and shows a fixed label in both the
                    // title bar and the right tab.
                    tvTitle.setText(Utils.getString(R.string.quality_train_campsite));
                    tvTabRight.setText(Utils.getString(R.string.quality_train_campsite));
                }
            });
        }
        // The first system package goes into the left container in the same way, with a fixed
        // label on the left tab and in the title bar.
        if (lessonPackageResponse.getSystemList() != null && lessonPackageResponse.getSystemList().size() > 0) {
            sysFragment = CourseDetailsFragment.init(getSupportFragmentManager(), R.id.layout_fragment_left, "COURSE_DETAILS_SYS", lessonPackageResponse.getSystemList().get(0).getId(),
                    null);
            sysFragment.setOnEventCallBack(new CourseDetailsFragment.OnEventCallBack() {
                @Override
                public void onSetTitle(String title) {
                    tvTitle.setText(Utils.getString(R.string.sys_train));
                    tvTabLeft.setText(Utils.getString(R.string.sys_train));
                }
            });
        }

        // With both fragments, the tab bar replaces the title and the system side is shown first.
        // With one fragment the title is shown, and if only the experience fragment exists its
        // right container is shown. If both lists are empty, the right container is shown with no
        // fragment in it.
        if (sysFragment != null && expFragment != null) {
            tvTitle.setVisibility(View.GONE);
            layoutToolbar.setVisibility(View.VISIBLE);
            layoutFragmentLeft.setVisibility(View.VISIBLE);
            layoutFragmentRight.setVisibility(View.GONE);
        } else {
            layoutToolbar.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            if (sysFragment == null) {
                layoutFragmentLeft.setVisibility(View.GONE);
                layoutFragmentRight.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_tab_left, R.id.tv_tab_right})
    public void onViewClicked(View view) {
        // Tab clicks only swap styles and container visibility; no fragment is added or removed.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tab_left:
                // The tapped tab gets the filled background and white text, while the other tab
                // returns to a transparent background and its plain text color.
                tvTabRight.setBackgroundColor(Utils.getColor(R.color.transparent));
                tvTabRight.setTextColor(Utils.getColor(R.color.color_616771));

                tvTabLeft.setBackgroundResource(R.drawable.shape_rectangle_17_ff5837);
                tvTabLeft.setTextColor(Utils.getColor(R.color.color_FFFFFF));
                layoutFragmentRight.setVisibility(View.GONE);
                layoutFragmentLeft.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_tab_right:
                tvTabLeft.setBackgroundColor(Utils.getColor(R.color.transparent));
                tvTabLeft.setTextColor(Utils.getColor(R.color.color_616771));

                tvTabRight.setBackgroundResource(R.drawable.shape_rectangle_17_ff5837);
                tvTabRight.setTextColor(Utils.getColor(R.color.color_FFFFFF));
                layoutFragmentLeft.setVisibility(View.GONE);
                layoutFragmentRight.setVisibility(View.VISIBLE);
                break;
        }
    }
}
