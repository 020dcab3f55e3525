/*
 * Runs the training tab's free samples, the report guide, the report records and the past-lesson
 * screens against the harness backend, reusing setup helpers from TrainingTest. Each test first
 * builds backend state, either through API calls or by marking a bill paid with Operator, then
 * opens the training tab and clicks through the screens. Each click is checked either by reading
 * the next started intent or by following it into the new activity. Checks compare the requests
 * the backend received and the exact report URLs that screens build from stored preferences and
 * today's date.
 */
package com.selmevan.study;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.baselibrary.ui.fragment.component.WebViewFragment;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.request.CoursePayRequest;
import com.selmevan.study.bean.response.PastLessonBean;
import com.selmevan.study.net.retrofit.ConfigUtil;
import com.selmevan.study.ui.activity.CalendarDialogActivity;
import com.selmevan.study.ui.activity.CourseDetailsActivity;
import com.selmevan.study.ui.activity.DailyReportActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.LiveRecordIntroduceActivity;
import com.selmevan.study.ui.activity.SensoryTrainFreeOldActivity;
import com.selmevan.study.ui.activity.TrainReportRecordActivity;
import com.selmevan.study.ui.activity.WebGameFreeOfflineActivity;
import com.selmevan.study.ui.activity.train.TrainPastActivity;
import com.selmevan.study.ui.activity.train.TrainPastLessonActivity;
import com.selmevan.study.ui.fragment.DailyReportFragment;
import com.selmevan.study.ui.fragment.component.ReportGuideFragment;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.dialog.DialogBuyClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import backend.Operator;

import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.follow;
import static com.selmevan.study.AppHarness.launch;
import static com.selmevan.study.AppHarness.loggedIn;
import static com.selmevan.study.AppHarness.settle;
import static com.selmevan.study.TrainingTest.API;
import static com.selmevan.study.TrainingTest.child;
import static com.selmevan.study.TrainingTest.clickText;
import static com.selmevan.study.TrainingTest.evaluated;
import static com.selmevan.study.TrainingTest.map;
import static com.selmevan.study.TrainingTest.ok;
import static com.selmevan.study.TrainingTest.page;
import static com.selmevan.study.TrainingTest.planItem;
import static com.selmevan.study.TrainingTest.request;
import static com.selmevan.study.TrainingTest.sent;
import static com.selmevan.study.TrainingTest.trainingTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Free system-course samples, training reports and history. */
@RunWith(RobolectricTestRunner.class)
public class TrainingFreeReportTest {

    // Without the system course its tab offers samples; a sample opens its screen, a locked one the course
    @Test
    public void samplesOpenTheirScreensAndLockedOnesTheCourse() {
        loggedIn("13900000801");
        HomeActivity home = trainingTab();
        // With no course bought, the tab fetches its library items with the System ability value,
        // and those items fill the samples list.
        assertEquals("System", BACKEND.last("getInitLibItem").param("ablility"));
        View samples = home.findViewById(R.id.rv_introduce);
        assertTrue(TrainingTest.find(samples, "训练1: 小青蛙过河") != null);
        clickText(samples, "平衡木行走");
        // getNextStartedActivity removes the intent it returns, so each sample click is checked
        // against its own intent.
        Intent sensory = shadowOf(home).getNextStartedActivity();
        assertEquals(SensoryTrainFreeOldActivity.class.getName(), sensory.getComponent().getClassName());
        // The sample's item id travels inside a serialized BundleBean under the data extra.
        assertEquals("1001", ((BundleBean) sensory.getSerializableExtra("data")).getString("train_item_id"));
        clickText(samples, "专注力小课堂");
        // A locked sample does not open a training screen; it opens the course details.
        assertCourse(shadowOf(home).getNextStartedActivity());
    }

    // Gate: a sample game is played twice, then it offers the course instead of going on
    @Test
    public void sampleGameOffersTheCourseAfterTwoPlays() throws Exception {
        loggedIn("13900000802");
        HomeActivity home = trainingTab();
        clickText(home.findViewById(R.id.rv_introduce), "小青蛙过河");
        WebGameFreeOfflineActivity game = follow(home, WebGameFreeOfflineActivity.class);
        X5BridgeWebView page = game.findViewById(R.id.webView);
        // The page reports its loaded state first, as the game page does before play starts.
        pageCalls(page, "onState", "loaded");
        // Each play sends a score and a level pass, then closes the result dialog by its button;
        // after two plays the free plays are used up.
        for (int play = 1; play <= 2; play++) {
            pageCalls(page, "onData", "{\"score\":90}");
            pageCalls(page, "onState", "passlevel");
            ShadowDialog.getLatestDialog().findViewById(R.id.iv_btn).performClick();
            settle();
        }
        // After the second play, the latest dialog is the purchase offer rather than another
        // result.
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy instanceof DialogBuyClass);
        buy.findViewById(R.id.iv_btn).performClick();
        settle();
        // The offer's button opens the system course details and finishes the game screen.
        assertCourse(shadowOf(game).getNextStartedActivity());
        assertTrue(game.isFinishing());
    }

    // Once trained, the report guide leads to the day's report, a page built with the day, package and token
    @Test
    public void reportGuideLeadsToTheDaysReport() throws Exception {
        String parentId = loggedIn("13900000901");
        // Buying the system course and finishing the evaluation give the tab a daily plan and its
        // report guide.
        TrainingTest.buy(parentId, "21", "system", "2103");
        evaluated(parentId);
        HomeActivity home = trainingTab();
        View guide = child(page(home, 0), ReportGuideFragment.class).getView();
        // The guide stays hidden before any item of the day is done.
        assertEquals(View.GONE, guide.getVisibility());
        // Opening a plan item and then going home and back rebuilds the training page, so the
        // guide is looked up again afterwards.
        clickText(home.findViewById(R.id.rv_lesson_buy), "专注力小课堂");
        click(home, R.id.ll_home);
        click(home, R.id.ll_training);
        guide = child(page(home, 0), ReportGuideFragment.class).getView();
        guide.findViewById(R.id.iv_train_report).performClick();
        settle();
        TrainReportRecordActivity records = follow(home, TrainReportRecordActivity.class);
        // The records screen asks for this parent's daily reports page by page; one trained day
        // gives one row.
        assertEquals(parentId, sent("UpTrainDailyReport/page", parentId).param("parentId"));
        RecyclerView rows = records.findViewById(R.id.rv_record);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        DailyReportActivity report = follow(records, DailyReportActivity.class);
        DailyReportFragment day = (DailyReportFragment) report.getSupportFragmentManager().findFragmentById(R.id.layout_report);
        String url = child(day, WebViewFragment.class).getArguments().getString("url");
        // The package id comes from the first bill in the backend state, which here is the system
        // course bought above.
        String pkgId = BACKEND.state().bills(parentId).get(0).get("upAbiTrainingPkgId").getAsString();
        // The token is read from the same user preferences the app writes at login.
        String token = SPUtils.get(RuntimeEnvironment.getApplication(), "user", "token", "").toString();
        // Only the token is URL-encoded with UTF-8; the child id, parent id and package id go in
        // as stored, and trainingDate is today's date in LocalDate's yyyy-MM-dd form.
        assertEquals(ConfigUtil.BaseIp + "dailyReport?childId=" + SPUtils.get(RuntimeEnvironment.getApplication(), "user", "childId", "")
                + "&parentId=" + parentId + "&trainingDate=" + LocalDate.now() + "&trainingPkgId=" + pkgId
                + "&token=" + URLEncoder.encode(token, "UTF-8"), url);
    }

    // An experience ability's records lead to its report page; its live entry to the introduction of live classes
    @Test
    public void experienceRecordsLeadToTheAbilityReport() throws Exception {
        String parentId = loggedIn("13900000903");
        // An experience course ships goods, so an address is saved first and its id is set on the
        // order.
        ok(API.upParentExpreAddressAddOrUpdate(map("parentId", parentId, "parentName", "王芳", "parentPhone", "13900000903", "expreAddress", "上海市1号")));
        CoursePayRequest order = request(parentId, "12", "experience", null);
        order.setAddressId(BACKEND.state().addresses(parentId).get(0).get("parentExpreAddressId").getAsString());
        // markBillPaid confirms the bill as the pay provider would; receipt of the goods is then
        // confirmed with the bill's package id.
        Operator.markBillPaid(BACKEND.state(), TrainingTest.order(order));
        String pkgId = BACKEND.state().bills(parentId).get(0).get("upAbiTrainingPkgId").getAsString();
        ok(API.confirmReceiveGoods(map("upAbiTrainingPkgId", pkgId)));
        evaluated(parentId);
        HomeActivity home = trainingTab();
        // This indicator tab selects pager page 1, where the experience course's plan is shown.
        clickText(home.findViewById(R.id.magic_indicator), "21天综合能力体验训练");
        clickText(page(home, 1).getView(), "专注力小课堂");
        click(home, R.id.ll_home);
        click(home, R.id.ll_training);
        clickText(home.findViewById(R.id.magic_indicator), "21天综合能力体验训练");
        View guide = child(page(home, 1), ReportGuideFragment.class).getView();
        // After the same round trip through the home tab, the experience page's guide is visible.
        assertEquals(View.VISIBLE, guide.getVisibility());
        guide.findViewById(R.id.iv_live_record).performClick();
        settle();
        // The live entry is only checked, not followed, so the guide stays on home for the report
        // click below.
        assertEquals(LiveRecordIntroduceActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        guide.findViewById(R.id.iv_train_report).performClick();
        settle();
        TrainReportRecordActivity records = follow(home, TrainReportRecordActivity.class);
        // Experience records are requested with the common experience code rather than through the
        // daily report pages.
        assertEquals("common", sent("getExpericeRecord", parentId).param("experienceCode"));
        RecyclerView rows = records.findViewById(R.id.rv_record);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        DailyReportActivity report = follow(records, DailyReportActivity.class);
        DailyReportFragment day = (DailyReportFragment) report.getSupportFragmentManager().findFragmentById(R.id.layout_report);
        String token = SPUtils.get(RuntimeEnvironment.getApplication(), "user", "token", "").toString();
        // Unlike the system course report, this URL carries experienceCode and version=1 and has
        // no child or package id.
        assertEquals(ConfigUtil.BaseIp + "trainingReport?experienceCode=common&parentId=" + parentId + "&trainingDate=" + LocalDate.now()
                + "&version=1&token=" + URLEncoder.encode(token, "UTF-8"), child(day, WebViewFragment.class).getArguments().getString("url"));
    }

    // Past lessons (days before today) with what was finished, and the calendar of trained days
    @Test
    public void pastLessonsAndTheCalendarShowEarlierDays() {
        String parentId = loggedIn("13900000902");
        // Opening the course two days ago makes the first day of the date strip an earlier day
        // than today.
        String start = LocalDate.now().minusDays(2).toString();
        CoursePayRequest order = request(parentId, "21", "system", "2103");
        order.setSystemOpenDate(start);
        Operator.markBillPaid(BACKEND.state(), TrainingTest.order(order));
        evaluated(parentId);
        HomeActivity home = trainingTab();
        RecyclerView days = home.findViewById(R.id.rv_date);
        // Scrolling to position 0 makes its view holder exist so that it can be clicked.
        days.scrollToPosition(0);
        settle();
        days.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        // Tapping that day builds the day's lesson for the opening date.
        assertEquals(start, BACKEND.last("generateTrainingLesson").param("trainingDate"));
        // Only the focus class item of that lesson is saved as trained.
        ok(API.saveTrainingRecord(map("trainingPlanId", planItem(parentId, "专注力小课堂"))));

        // TrainPastActivity reads its date range from a BundleBean under data, from the opening
        // date up to today.
        BundleBean range = new BundleBean();
        range.put("train_startTime", start);
        range.put("train_endTime", LocalDate.now().toString());
        TrainPastActivity past = launch(TrainPastActivity.class, new Intent(home, TrainPastActivity.class).putExtra("data", range));
        RecyclerView lessons = past.findViewById(R.id.rv_data);
        // One earlier day with a lesson gives one row.
        assertEquals(1, lessons.getAdapter().getItemCount());
        lessons.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        TrainPastLessonActivity lesson = follow(past, TrainPastLessonActivity.class);
        List<?> items = (List<?>) ((BundleBean) lesson.getIntent().getSerializableExtra("data")).get("TRAIN_PAST_BEAN");
        for (Object o : items) {
            PastLessonBean.ListBean.TrainingPlanResponseListBean item = (PastLessonBean.ListBean.TrainingPlanResponseListBean) o;
            // The finish status is the string true only for the saved item and false for every
            // other item; the item name serves as the failure message.
            assertEquals(item.getItemName(), "专注力小课堂".equals(item.getItemName()) ? "true" : "false", item.getFinishStatus());
        }

        String pkgId = BACKEND.state().bills(parentId).get(0).get("upAbiTrainingPkgId").getAsString();
        // The calendar's end date is four weeks ahead, yet the records request below stops at
        // today.
        Intent intent = new Intent(home, CalendarDialogActivity.class).putExtra("trainingPkgId", pkgId)
                .putExtra("startTime", start).putExtra("endTime", LocalDate.now().plusDays(28).toString());
        CalendarDialogActivity calendar = launch(CalendarDialogActivity.class, intent);
        assertEquals(start, BACKEND.last("getTrainingRecord").param("startDate"));
        assertEquals(LocalDate.now().toString(), BACKEND.last("getTrainingRecord").param("endDate"));
        // The second child of the calendar view is taken as the month grid that tapDay touches.
        View month = ((ViewGroup) calendar.findViewById(R.id.calendarView)).getChildAt(1);
        // Tapping tomorrow leaves the calendar open, while tapping today returns that date as the
        // result and finishes the screen.
        tapDay(month, LocalDate.now().plusDays(1));
        assertFalse(calendar.isFinishing());
        tapDay(month, LocalDate.now());
        assertEquals(LocalDate.now().toString(), shadowOf(calendar).getResultIntent().getStringExtra("data"));
        assertTrue(calendar.isFinishing());
    }

    /** A finger on the day's cell of the month grid (weeks from Sunday, six rows). */
    private static void tapDay(View month, LocalDate day) {
        // Drawing the grid into a bitmap first lets the month render before it is touched.
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)));
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // The index counts days from the Sunday on or before the first of this month: getValue
        // runs from 1 for Monday to 7 for Sunday, so %7 is the number of days to step back. If the
        // first is a Wednesday (3), the grid starts three days earlier, and the 10th gets index
        // 12, which is row 1, column 5.
        int index = (int) ChronoUnit.DAYS.between(first.minusDays(first.getDayOfWeek().getValue() % 7), day);
        float w = month.getWidth() / 7f;
        float h = month.getHeight() / 6f;
        // A single ACTION_UP lands at the centre of the cell, half a cell in from its column and
        // row edges; with index 12 it lands at x = 5.5w and y = 1.5h.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (index % 7 + .5f) * w, (index / 7 + .5f) * h, 0));
        settle();
    }

    /**
     * Every course offer in these tests points at course details with sell id 21 and the
     * COURSE_DETAILS_SYS_EXP entry type.
     */
    private static void assertCourse(Intent intent) {
        assertEquals(CourseDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("COURSE_DETAILS_SYS_EXP", intent.getStringExtra("enterType"));
        assertEquals("21", intent.getStringExtra("sellId"));
    }

    /** The game page calls a handler of the app through the bridge script (X5BridgeWebView.BRIDGE_JS). */
    private static void pageCalls(X5BridgeWebView view, String handler, String data) throws Exception {
        // The bridge object is fetched from the shadow of the inner system web view under the
        // bridge's interface name.
        Object bridge = shadowOf((android.webkit.WebView) view.getView()).getJavascriptInterface(X5BridgeWebView.JS_INTERFACE);
        // getDeclaredMethod with setAccessible reaches send even when it is not public; the empty
        // callback id passed below asks for no answer.
        Method send = bridge.getClass().getDeclaredMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, handler, data, "");
        // settle runs the work the handler posted before the test checks dialogs or started
        // screens.
        settle();
    }
}
