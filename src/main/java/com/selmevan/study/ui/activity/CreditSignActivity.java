/*
 * Shows a month-by-month sign-in calendar, records today's sign-in and reports how many days in a
 * row the user has signed in. initView sets up an effectively endless ViewPager whose page number
 * minus Integer.MAX_VALUE / 2 is the month offset from now, then asks the presenter to award the
 * daily sign-in points. The earnPoints reply shows a dialog and starts the first history fetch,
 * and each later page selection fetches that page's month. The history reply marks signed days on
 * the page for its offset. The index field, the views map and the view cache are shared between
 * the pager callbacks and these replies.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.bean.CreditSignBean;
import com.selmevan.study.bean.response.CreditSignResponse;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.injector.components.DaggerCreditSignComponent;
import com.selmevan.study.injector.modules.CreditSignModule;
import com.selmevan.study.presenter.impl.CreditSignPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.CreditSignView;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.CreditCalendarView;
import com.selmevan.study.widget.dialog.DialogCreditPoint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class CreditSignActivity extends BaseActivity<CreditSignPresenterImpl> implements CreditSignView{
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.vp_loop)
    ViewPager vpLoop;
    @BindView(R.id.tv_sign_day)
    TextView tvSignDay;

    private static final String TAG = "CreditSignActivity";
    /**
     * Read from shared preferences on start, falling back to an empty string, and sent with every
     * request.
     */
    private String parentId;
    /**
     * Month offset of the selected page from the current month; zero until the user changes page.
     */
    private int index;
    private boolean firstRefreshFinish;

    @Override
    protected void initInjector() {
        DaggerCreditSignComponent.builder()
                .applicationComponent(getAppComponent())
                .creditSignModule(new CreditSignModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        setTitleResId(R.string.sign_in);
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_sign;
    }

    private void initView() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        Calendar cal = Calendar.getInstance();
        tvData.setText(format.format(cal.getTime()));

        // The page-change listener is added only after the jump to the centre page, so that jump
        // fetches nothing; the first history request comes from earnPoints.
        vpLoop.setAdapter(pagerAdapter);
        vpLoop.setCurrentItem(Integer.MAX_VALUE / 2, false);// 中间页对应当前月份
        vpLoop.getAdapter().notifyDataSetChanged();
        vpLoop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int index_day) {
                // For example, page 1073741821 gives index -2, two months back; the title and the
                // request both rebuild the month from today plus this offset.
                index = index_day - (Integer.MAX_VALUE / 2);
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.MONTH, index);
                tvData.setText(format.format(cal.getTime()));
                getInstanceDayHistory();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    //页面切换完成后刷新一次adapter
                    views.get(index +(Integer.MAX_VALUE / 2)).getAdapter().notifyDataSetChanged();
                }
            }
        });
        // Sends two fixed code strings along with the parent id and the phone number stored in the
        // same preferences file.
        getP().earnPoints(parentId, SPUtils.get(context, "user", "parentPhone", "").toString(), "DAYSIGN", "FOCUS_APP");
    }

    /**
     * Pages currently attached, keyed by pager position, so a history reply can find the page for
     * its month offset; destroyItem removes entries when a page is detached.
     */
    HashMap<Integer, CreditCalendarView> views = new HashMap<>();
    /**
     * Detached calendar views kept for reuse by instantiateItem, so scrolling does not build a new
     * view for every month.
     */
    private LinkedList<CreditCalendarView> cache = new LinkedList<>();

    PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            // The huge count lets the user scroll far in both directions from the centre page
            // without reaching an end.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            CreditCalendarView view;
            if (!cache.isEmpty()) {
                view = cache.removeFirst();
            } else {
                view = new CreditCalendarView(CreditSignActivity.this);
            }

            Calendar instance = Calendar.getInstance();
            // Position minus the centre gives the month offset, so a recycled view is re-pointed
            // at the month of its new position.
            instance.add(Calendar.MONTH, position-(Integer.MAX_VALUE/ 2));

            view.setCalendar(instance);
            container.addView(view);
            views.put(position, view);
            return view;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            cache.addLast((CreditCalendarView) object);
            views.remove(position);
        }

    };

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // The arrow buttons move one page with animation; the resulting page selection
                // triggers the title change and the fetch.
                vpLoop.setCurrentItem(vpLoop.getCurrentItem() - 1, true);
                break;
            case R.id.iv_right:
                vpLoop.setCurrentItem(vpLoop.getCurrentItem() + 1, true);
                break;
        }
    }

    private void getInstanceDayHistory(){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, index);
        String year = cal.get(Calendar.YEAR)+"";
        // Calendar.MONTH counts from zero, hence the +1; March is sent as "3", without padding.
        String month = (cal.get(Calendar.MONTH)+1)+"";
        // The offset travels with the request, so the reply updates the page it was asked for even
        // if the user has moved on.
        getP().getInstanceDayHistory(parentId, year, month, index);
    }

    @Override
    public void getInstanceDayHistory(int index, CreditSignResponse response) {

        if (response != null && response.getRecordList() != null && response.getRecordList().size() != 0) {
            // Null when that page has been destroyed since the request, in which case the records
            // are dropped.
            CreditCalendarView fragment = views.get(index + Integer.MAX_VALUE / 2);

            if (fragment != null) {
                List<CreditSignResponse.RecordListBean> list = response.getRecordList();
                List<CreditSignBean> data = fragment.getAdapter().getData();
                // Each record is matched against every day cell by comparing the cell's formatted
                // day with the record's received date; a flag of exactly "true" marks the day as
                // signed.
                for (CreditSignResponse.RecordListBean recordListBean : list) {
                    for (CreditSignBean bean : data) {
                        if (bean.getFormatDay().equals(recordListBean.getReceivedDate())) {
                            bean.setSign("true".equals(recordListBean.getReceivedFlag()));
                            bean.setCredit(recordListBean.getPointNumber());
                        }
                    }
                }
                // Every reply redraws the page it filled: scrolling may have settled before it came.
                fragment.getAdapter().notifyDataSetChanged();
                firstRefreshFinish = true;
            }
        }
        // The streak count is shown whenever a reply arrives, even one without records.
        if (response != null) {
            String startScore = response.getSignDayCnt() + "";
            String strHtml = "你已经坚持打卡<font color=\"#EE7C80\">" + startScore + "</font>天了，坚持就是胜利！";
            tvSignDay.setText(Html.fromHtml(strHtml));
        }
    }

    @Override
    public void earnPoints(EarnPointResponse response) {
        if (response != null){
            DialogCreditPoint dialogCreditPoint = new DialogCreditPoint(this);
            dialogCreditPoint.setEarnPointResponse(response);
            dialogCreditPoint.show();
        }
        getInstanceDayHistory();
    }
}
