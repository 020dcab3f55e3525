/*
 * Robolectric tests that drive the app's live-class screens against the harness backend in
 * AppHarness.BACKEND. Each test logs a parent in and builds that parent's state through the app's
 * own API service: address, bills, payment, evaluation and class choice. It then launches
 * activities and clicks views, checking what the screens show and which requests the backend
 * recorded. State must exist before a screen is launched, since the screens load it as they start.
 * Tests that move backend time add the shift to the static `passed` field, and the @After method
 * moves it back; tests that change Constants.SELECT_LIVE_TIME_AFTER_PAY restore it in a finally
 * block.
 */
package com.selmevan.study;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.baselibrary.ui.fragment.component.WebViewFragment;
import com.selmevan.study.bean.DirectDayRequest;
import com.selmevan.study.bean.request.CoursePayRequest;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.ui.activity.CourseDetailsActivity;
import com.selmevan.study.ui.activity.GSYPlayerActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.LiveClassActivity;
import com.selmevan.study.ui.activity.LiveCommentActivity;
import com.selmevan.study.ui.activity.LiveCourseScheduleActivity;
import com.selmevan.study.ui.activity.LiveRecordActivity;
import com.selmevan.study.ui.activity.LiveRecordIntroduceActivity;
import com.selmevan.study.ui.activity.SelectDirectClassesActivity;
import com.selmevan.study.ui.fragment.LiveCourseScheduleFragment;
import com.selmevan.study.ui.fragment.component.LiveEntryFragment;
import com.selmevan.study.utils.Constants;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.dialog.DialogWebGameComplete;
import com.selmevan.study.widget.dialog.EquipmentDetectionStepOneDialog;
import com.tencent.imsdk.ImServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Operator;

import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.follow;
import static com.selmevan.study.AppHarness.launch;
import static com.selmevan.study.AppHarness.loggedIn;
import static com.selmevan.study.AppHarness.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing a live class and its timetable, attending a class, recordings and rating. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassTest {

    /**
     * A bill made and sent to pay through the app's own calls (createUserBill, payUpAbiUserBill); paid only when the
     * pay provider confirms it (markBillPaid).
     */
    static void bill(String parentId, String sellId, String targetType, String configId, String addressId, boolean paid) {
        // configId and addressId may be null, as the evaluation ticket in evaluated() passes both
        // as null.
        CoursePayRequest request = new CoursePayRequest();
        request.setParentId(parentId);
        request.setSellId(sellId);
        request.setTargetType(targetType);
        request.setUpAbiCostConfigId(configId);
        request.setPayChannel("Alipay");
        request.setAddressId(addressId);
        // blockingFirst waits for the first emission, so the new bill id is available before the
        // pay call that needs it.
        String billId = Api.getApiService().createUpAbiUserBill(request).blockingFirst().getResult().getUpAbiUserBillId();
        CoursePayRequest pay = new CoursePayRequest();
        pay.setUpAbiUserBillId(billId);
        // Sending the bill to pay does not mark it paid; the unpaid test relies on a bill left in
        // this state.
        Api.getApiService().payUpAbiUserBill(pay).blockingFirst();
        // Only the operator call marks the bill paid in backend state, standing in for the pay
        // provider's confirmation.
        if (paid) Operator.markBillPaid(BACKEND.state(), billId);
    }

    /** A system package (quarter, with headband, sent to an address). */
    static void boughtSystem(String parentId, boolean paid) {
        // The address is saved first because the package is sent to it, and its returned id is
        // written into the bill.
        String addressId = Api.getApiService().upParentExpreAddressAddOrUpdate(map("parentId", parentId, "parentName", "张三",
                "parentPhone", "13812345678", "expreAddress", "北京市海淀区1号")).blockingFirst().getResult().getParentExpreAddressId();
        // The sell id "21" is also the one the experience-user test expects the course details
        // page to receive.
        bill(parentId, "21", "system", "2101", addressId, paid);
    }

    /** The training package of the parent's system bill. */
    static String pkgId(String parentId) {
        // Bills are scanned in the order the backend returns them, and the first one whose
        // targetType is "system" wins. The method returns null when the parent has no system bill,
        // so it must follow boughtSystem.
        for (JsonObject bill : BACKEND.state().bills(parentId)) {
            if ("system".equals(bill.get("targetType").getAsString())) return bill.get("upAbiTrainingPkgId").getAsString();
        }
        return null;
    }

    static HomeActivity trainingTab() {
        // HomeActivity reads the "function" extra, and "3" is the value used here to land on the
        // training tab. The first test calls this again after booking so that a new home screen
        // loads the changed state.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("function", "3");
        return launch(HomeActivity.class, intent);
    }

    static void clickItem(RecyclerView list, int position) {
        // getChildAt takes the index among the laid-out children, not the adapter position, so
        // only items currently on screen can be clicked.
        list.getChildAt(position).performClick();
        // settle runs the work posted by the click before the caller makes its assertions.
        settle();
    }

    /** Picks the option with this text in the CommonTextOptionDialog on screen and confirms it. */
    static void chooseOption(FragmentActivity activity, String option) {
        // The option dialog is found by its fragment tag "dialog", so it must already be showing.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        LinearLayout options = dialog.getView().findViewById(R.id.ll_option_list);
        // Every child whose text matches is clicked. If none matches, nothing is selected, but
        // confirm is still pressed below.
        for (int i = 0; i < options.getChildCount(); i++) {
            if (option.equals(((TextView) options.getChildAt(i)).getText().toString())) options.getChildAt(i).performClick();
        }
        dialog.getView().findViewById(R.id.tv_option_confirm).performClick();
        settle();
    }

    static String text(Activity activity, int id) {
        // The view with this id must be a TextView, or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void chooseClassTimeFromTrainingTabThenSeeTimetable() {
        // loggedIn returns the parent id that every later backend lookup uses.
        String parentId = loggedIn("13500120001");
        // A paid system package is needed for the training tab to offer the timetable entry.
        boughtSystem(parentId, true);
        HomeActivity home = trainingTab();
        click(home, R.id.tv_live_timetable);
        SelectDirectClassesActivity select = follow(home, SelectDirectClassesActivity.class);
        // Opening the select page requests the live list for this parent's package id.
        assertNotNull(BACKEND.last("live/list/" + pkgId(parentId)));
        RecyclerView days = select.findViewById(R.id.day_recyclerView);
        // The first day item is expected to be Saturday, the day of course 301.
        assertEquals("周六", ((TextView) days.getChildAt(0).findViewById(R.id.menu_value)).getText().toString());
        clickItem(days, 0);
        click(select, R.id.direct_time_layout);
        chooseOption(select, "10:00:00～10:45:00");
        assertEquals("10:00:00～10:45:00", text(select, R.id.direct_time_tv));
        RecyclerView teachers = select.findViewById(R.id.direct_group_recyclerView);
        // The chosen day and time leave exactly one teacher group.
        assertEquals(1, teachers.getAdapter().getItemCount());
        // The complete button stays disabled until a teacher group is picked.
        assertFalse(select.findViewById(R.id.complete_layout).isEnabled());
        clickItem(teachers, 0);
        assertTrue(text(select, R.id.later_start_time_tv).startsWith("开营时间:"));
        click(select, R.id.complete_layout);
        // Completing books course 301 for this package through live/course/child.
        assertEquals("301", BACKEND.last("live/course/child").param("liveCourseId"));
        assertEquals(pkgId(parentId), BACKEND.last("live/course/child").param("abiTrainingPkgId"));

        // After booking, the page moves on to the schedule, which asks for this parent's live
        // status.
        LiveCourseScheduleActivity schedule = follow(select, LiveCourseScheduleActivity.class);
        assertEquals(parentId, BACKEND.last("live/status").param("parentId"));
        // The first fragment of the schedule is the list the test treats as upcoming.
        LiveCourseScheduleFragment upcoming = (LiveCourseScheduleFragment) schedule.getSupportFragmentManager().getFragments().get(0);
        RecyclerView lessons = upcoming.getView().findViewById(R.id.rv_course_schedule);
        // Twelve lessons are listed, and they are requested with status "0".
        assertEquals(12, lessons.getAdapter().getItemCount());
        assertEquals("0", BACKEND.last("live/course/list").param("status"));
        // the class of the package is chosen: the training tab's timetable now opens the schedule itself
        HomeActivity again = trainingTab();
        // With a class booked, the timetable entry now leads straight to the schedule.
        click(again, R.id.tv_live_timetable);
        follow(again, LiveCourseScheduleActivity.class);
        // turning the phone recreates the schedule: no home screen opens over it
        ActivityController<LiveCourseScheduleActivity> turned = Robolectric.buildActivity(LiveCourseScheduleActivity.class, schedule.getIntent()).setup();
        turned.recreate();
        settle();
        // Every intent started after the recreation is drained, so a HomeActivity start at any
        // position in the queue fails the test.
        for (Intent next; (next = shadowOf(turned.get()).getNextStartedActivity()) != null; ) {
            assertFalse(new ComponentName(RuntimeEnvironment.getApplication(), HomeActivity.class).equals(next.getComponent()));
        }
    }

    /** The intent CoursePayActivity builds after a system package is paid (SELECT_LIVE_TIME_AFTER_PAY). */
    static Intent afterPay(String pkgId) {
        // This intent lets the tests open the select page directly, without going through payment.
        // pkgId may be null when the parent has no system bill.
        return new Intent(RuntimeEnvironment.getApplication(), SelectDirectClassesActivity.class).putExtra("toHome", "1")
                .putExtra("abiTrainingPkgId", pkgId).putExtra("systemCourseCode", "quarter").putExtra("liveType", "1");
    }

    static PopupWindow latestPopup() {
        // This returns the most recently shown popup, so reading it right after a click gets the
        // popup that click opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void unpaidPackageHasNoTimetableAndNoClassesToChoose() {
        String parentId = loggedIn("13500120002");
        // The bill is created and sent to pay but never confirmed.
        boughtSystem(parentId, false);
        HomeActivity home = trainingTab();
        // With an unpaid package, the timetable entry is hidden on the training tab.
        assertEquals(View.GONE, home.findViewById(R.id.tv_live_timetable).getVisibility());
        // pkgId still finds the package because the unpaid bill exists.
        SelectDirectClassesActivity select = launch(SelectDirectClassesActivity.class, afterPay(pkgId(parentId)));
        // No days are offered, the no-teacher layout shows, and nothing is booked.
        assertEquals(0, ((RecyclerView) select.findViewById(R.id.day_recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, select.findViewById(R.id.no_teacher_layout).getVisibility());
        assertTrue(BACKEND.state().lessons(parentId).isEmpty());
    }

    @Test
    public void leavingWithoutAChoiceAsksFirstAndATakenPlaceIsRefused() {
        // A second parent is set up first so that it can take a place later; the main parent logs
        // in last.
        String other = loggedIn("13500120004");
        boughtSystem(other, true);
        String parentId = loggedIn("13500120003");
        boughtSystem(parentId, true);
        SelectDirectClassesActivity select = launch(SelectDirectClassesActivity.class, afterPay(pkgId(parentId)));
        // Completing with nothing chosen shows the no_choose_live_teacher popup.
        click(select, R.id.complete_layout);
        assertEquals(select.getString(R.string.no_choose_live_teacher), ((TextView) latestPopup().getContentView().findViewById(R.id.tv_pop_title)).getText().toString());
        latestPopup().getContentView().findViewById(R.id.tv_pop_confirm).performClick();
        // Confirming that popup keeps the page open.
        assertFalse(select.isFinishing());

        RecyclerView days = select.findViewById(R.id.day_recyclerView);
        // The second day item is chosen this time (index 1).
        clickItem(days, 1);
        click(select, R.id.direct_time_layout);
        chooseOption(select, "10:00:00～10:45:00");
        clickItem((RecyclerView) select.findViewById(R.id.direct_group_recyclerView), 0);
        // meanwhile another family takes the last place of that class (one child per class)
        DirectDayRequest taken = new DirectDayRequest();
        taken.setParentId(other);
        taken.setAbiTrainingPkgId(pkgId(other));
        taken.setLiveCourseId("303");
        Api.getApiService().choiceClass(taken).blockingFirst();
        // Completing now brings back the refusal toast, and no activity starts, so the main parent
        // gets no lessons.
        click(select, R.id.complete_layout);
        assertEquals("该老师已被选择！请重新选择", AppHarness.lastToast());
        assertNull(shadowOf(select).getNextStartedActivity());
        assertTrue(BACKEND.state().lessons(parentId).isEmpty());

        clickItem(days, 0);
        click(select, R.id.complete_layout);
        // Cancel on the latest popup finishes the page without a booking.
        latestPopup().getContentView().findViewById(R.id.tv_pop_cancel).performClick();
        assertTrue(select.isFinishing());
    }

    @Test
    public void choosingBeforePayingHandsTheChoiceBackWithoutBooking() {
        String parentId = loggedIn("13500120005");
        // This global flag is shared with later tests, so the finally block sets it back to true.
        Constants.SELECT_LIVE_TIME_AFTER_PAY = false;
        try {
            // the intent of CoursePayActivity's class-time row
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectDirectClassesActivity.class)
                    .putExtra("enterType", "TRAIN_SYS").putExtra("fitAge", "10-12岁").putExtra("openDate", "2030-03-01");
            SelectDirectClassesActivity select = launch(SelectDirectClassesActivity.class, intent);
            // The live list is requested by the fitAge extra.
            assertEquals("10-12岁", BACKEND.last("upLiveCourse/live/list").param("fitAge"));
            clickItem((RecyclerView) select.findViewById(R.id.day_recyclerView), 0);
            click(select, R.id.direct_time_layout);
            chooseOption(select, "15:00:00～15:45:00");
            clickItem((RecyclerView) select.findViewById(R.id.direct_group_recyclerView), 0);
            // The start label shows the day after the openDate extra, the first class day of the
            // chosen course.
            assertEquals("开营时间:  2030-03-02", text(select, R.id.later_start_time_tv));
            click(select, R.id.complete_layout);
            // The choice goes back as a result intent: course 302, schedule 32, teacher 902. The
            // page finishes and books nothing.
            Intent result = shadowOf(select).getResultIntent();
            assertEquals("302", result.getStringExtra("liveCourseId"));
            assertEquals("32", result.getStringExtra("scheduleId"));
            assertEquals("902", result.getStringExtra("teacherId"));
            assertTrue(select.isFinishing());
            assertTrue(BACKEND.state().lessons(parentId).isEmpty());
        } finally {
            // Restored even when an assertion fails, so other tests see the default.
            Constants.SELECT_LIVE_TIME_AFTER_PAY = true;
        }
    }

    /** Reopened from CoursePayActivity's class-time row with the choice made, the page hands that teacher back. */
    @Test
    public void reopeningWithAChoiceHandsTheSameTeacherBack() {
        loggedIn("13500120006");
        Constants.SELECT_LIVE_TIME_AFTER_PAY = false;
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectDirectClassesActivity.class)
                    .putExtra("enterType", "TRAIN_SYS").putExtra("fitAge", "7-9岁").putExtra("openDate", "2030-03-01");
            SelectDirectClassesActivity select = launch(SelectDirectClassesActivity.class, intent);
            clickItem((RecyclerView) select.findViewById(R.id.day_recyclerView), 0);
            click(select, R.id.direct_time_layout);
            chooseOption(select, "15:00:00～15:45:00");
            clickItem((RecyclerView) select.findViewById(R.id.direct_group_recyclerView), 0);
            click(select, R.id.complete_layout);
            Intent chosen = shadowOf(select).getResultIntent();
            // new Intent(intent) copies the first launch's extras, and the chosen course, weekName
            // and courseTime are added on top.
            SelectDirectClassesActivity again = launch(SelectDirectClassesActivity.class, new Intent(intent)
                    .putExtra("liveCourseId", chosen.getStringExtra("liveCourseId")).putExtra("weekName", chosen.getStringExtra("weekName"))
                    .putExtra("courseTime", chosen.getSerializableExtra("courseTime")));
            // Completing at once, without picking again, still returns course 302, so the earlier
            // choice is restored from the extras.
            click(again, R.id.complete_layout);
            assertEquals("302", shadowOf(again).getResultIntent().getStringExtra("liveCourseId"));
        } finally {
            Constants.SELECT_LIVE_TIME_AFTER_PAY = true;
        }
    }

    // ---- Attending a class, recordings and rating ----

    static Map<String, Object> map(Object... keysAndValues) {
        // Arguments alternate key and value. An odd count throws ArrayIndexOutOfBoundsException at
        // i + 1, a non-String key throws ClassCastException, and a repeated key keeps its last
        // value.
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** A child whose common evaluation is done: ticket bought and paid, questionnaire and games sent as the app sends them. */
    static void evaluated(String parentId) {
        // A child is added first because the evaluation calls below need its id.
        String childId = Api.getApiService().upAbiEvaluChildAdd(map("parentId", parentId, "name", "小明", "birthday", "2016-05-01",
                "grade", "2", "sex", "1")).blockingFirst().getResult().getChildId();
        // The evaluation ticket has no cost config or address, so both are passed as null, and it
        // is marked paid.
        bill(parentId, "31", "evaluation", null, null, true);
        Api.getApiService().beginEvalu(childId, parentId).blockingFirst();
        List<Object> answers = new ArrayList<>();
        // Four questionnaire answers, each with selectAnswer 1 and score "1".
        for (String id : new String[]{"601", "602", "603", "604"}) answers.add(map("id", id, "selectAnswer", 1, "score", "1"));
        Api.getApiService().upAbiEvaluParentEvaluation(map("parentId", parentId, "list", answers)).blockingFirst();
        // Each game id returned by beginChildEvalu gets its own result message with judge "1", as
        // the app sends them one at a time.
        for (String game : Api.getApiService().beginChildEvalu(childId, parentId, "5000").blockingFirst().getResult().getGameStartIdList()) {
            Api.getApiService().upAbiEvaluChildEvaluation(map("parentId", parentId,
                    "list", Collections.singletonList(map("id", game, "judge", "1", "answerCost", "1")))).blockingFirst();
        }
    }

    /** An evaluated child's parent with a paid system package whose class (course 301, Saturdays) is chosen. */
    static String withClass(String phone) {
        String parentId = loggedIn(phone);
        evaluated(parentId);
        boughtSystem(parentId, true);
        DirectDayRequest choice = new DirectDayRequest();
        choice.setParentId(parentId);
        choice.setAbiTrainingPkgId(pkgId(parentId));
        choice.setLiveCourseId("301");
        // This books course 301 through the same choiceClass call the select page uses, so the
        // schedule exists before any screen opens.
        Api.getApiService().choiceClass(choice).blockingFirst();
        return parentId;
    }

    /** Picks a day in the system plan's calendar (the package starts today). */
    static void selectDay(HomeActivity home, String date) {
        RecyclerView days = home.findViewById(R.id.rv_date);
        // The position is the number of days from today to the date. For example, a date three
        // days ahead gives position 3, which holds only if the calendar starts today.
        int position = (int) ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date));
        // Scrolling first binds the target item; findViewHolderForAdapterPosition returns null for
        // an unbound position.
        days.scrollToPosition(position);
        settle();
        days.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    private static Duration passed = Duration.ZERO;

    /** Days pass for the backend's live lessons (they take place); the next test starts from today again. */
    static void daysPass(int days) {
        // Backend time moves forward, so lessons on the passed days count as held.
        BACKEND.state().passTime(Duration.ofDays(days));
        passed = passed.plusDays(days);
    }

    @After
    public void backToToday() {
        // Moving back by the negated total restores today's time for the next test, then the total
        // is reset.
        BACKEND.state().passTime(passed.negated());
        passed = Duration.ZERO;
    }

    /** The live-class row of the system plan (LiveEntryFragment). */
    static View liveEntry(HomeActivity home) {
        // The entry fragment may be nested, so it is searched for through every child fragment
        // manager.
        return find(home.getSupportFragmentManager().getFragments(), LiveEntryFragment.class).getView();
    }

    /**
     * The search is depth first: each fragment is tested before its children, the first match is
     * returned, and null means none was found.
     */
    static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Clicks a view guarded by XSingleClickUtil (one click a second, whatever the view). */
    static void clickLater(View view) {
        try {
            // Real time of 1050 ms, just over the one-second guard, passes before the click so the
            // guard accepts it.
            Thread.sleep(1050);
        } catch (InterruptedException e) {
            // The interrupt flag is restored, and the click still happens after an early wake-up.
            Thread.currentThread().interrupt();
        }
        view.performClick();
        settle();
    }

    /** The web page calls the app's JS-bridge handler (as the bridge script does). */
    static void pageCalls(X5BridgeWebView web, String handler, String data) {
        try {
            // The shadow WebView returns the object registered under JS_INTERFACE, and its send
            // method is what the page script calls.
            Object bridge = shadowOf((WebView) web.getView()).getJavascriptInterface(X5BridgeWebView.JS_INTERFACE);
            Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
            // setAccessible lets the reflected call work even when the bridge class is not public.
            send.setAccessible(true);
            // The handler name and data go in as the page would send them, with "js_1" as the
            // third argument.
            send.invoke(bridge, handler, data, "js_1");
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, so the test fails without declaring
            // checked exceptions.
            throw new AssertionError(e);
        }
        settle();
    }

    static String lastItem(List<String> list) {
        // An empty list throws IndexOutOfBoundsException.
        return list.get(list.size() - 1);
    }

    /** The word laid over an image button in its small parent. */
    static String word(Activity activity, int id) {
        View button = activity.findViewById(id);
        // The word is taken to be the second child of the button's parent.
        TextView word = (TextView) ((ViewGroup) button.getParent()).getChildAt(1);
        // Equal widths show the word is laid out across the whole button.
        assertEquals(button.getWidth(), word.getWidth());
        return word.getText().toString();
    }

    @Test
    public void attendLiveClassAfterTheDeviceCheck() {
        String parentId = withClass("13500120011");
        // Camera and microphone permissions are granted so that the device check can pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The second lesson (index 1) is used, which lies ahead of today.
        JsonObject lesson = BACKEND.state().lessons(parentId).get(1);
        String date = lesson.get("liveDate").getAsString();
        HomeActivity home = trainingTab();
        selectDay(home, date);
        assertEquals(date, BACKEND.last("getChildLiveList").param("liveDate"));
        View entry = liveEntry(home);
        // The entry shows the lesson date followed by its time window.
        assertEquals(date + " 10:00:00-10:45:00", ((TextView) entry.findViewById(R.id.tv_content)).getText().toString());
        // the lesson began five minutes ago: the class timer counts on from there
        Duration ahead = Duration.between(LocalDateTime.now(), LocalDateTime.parse(date + "T10:05:00"));
        BACKEND.state().passTime(ahead);
        passed = passed.plus(ahead);
        entry.findViewById(R.id.start_equipment_detection_btn).performClick();
        settle();
        View check = find(home.getSupportFragmentManager().getFragments(), EquipmentDetectionStepOneDialog.class).getView();
        check.findViewById(R.id.equipment_detection_btn).performClick();
        // Three seconds are advanced so the network step of the check can finish before its next
        // button is pressed.
        AppHarness.advance(Duration.ofSeconds(3));
        check.findViewById(R.id.next_network_success_btn).performClick();
        // Each later button goes through clickLater because of the one-click-a-second guard;
        // enable_btn is clicked twice.
        clickLater(check.findViewById(R.id.enable_btn));
        clickLater(check.findViewById(R.id.enable_btn));
        clickLater(check.findViewById(R.id.media_enable_btn));
        assertEquals("你的设备已通过检测，开始上课吧", ((TextView) check.findViewById(R.id.detection_result_desc)).getText().toString());
        check.findViewById(R.id.detection_result_btn).performClick();
        // Passing the check requests the call parameters for this lesson's course room.
        assertEquals(lesson.get("courseRoomId").getAsString(), BACKEND.last("getTrtcParam").param("courseRoomId"));

        LiveClassActivity live = follow(home, LiveClassActivity.class);
        String timer = ((TextView) live.findViewById(R.id.class_start_time)).getText().toString();
        // Five minutes after the start, the timer reads 05:0 plus one seconds digit, which allows
        // a few seconds of test time.
        assertTrue(timer, timer.matches("05:0\\d"));
        String room = lesson.get("liveRoomId").getAsString();
        // The first message sent to the live room is the join message.
        assertTrue(ImServer.sentTo(room).get(0).contains("\"type\":\"joinclass\""));
        assertEquals("举手", word(live, R.id.riv_new_raise_hand));
        assertEquals("离开", word(live, R.id.riv_leave_live));
        click(live, R.id.riv_new_raise_hand);
        assertEquals("举手请求发送成功", AppHarness.lastToast());
        assertEquals("开始举手", lastItem(ImServer.sentTo(room)));
        click(live, R.id.riv_send_message);
        Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.tv_live_input_send).performClick();
        // An empty message is refused with a toast and is not sent.
        assertEquals("留言不可为空哦!", AppHarness.lastToast());
        ((TextView) input.findViewById(R.id.et_live_input)).setText("老师好");
        input.findViewById(R.id.tv_live_input_send).performClick();
        settle();
        assertTrue(lastItem(ImServer.sentTo(room)).contains("\"text\":\"老师好\""));
        // Three messages in all: join, raise hand, and the text message.
        assertEquals(3, ImServer.sentTo(room).size());
        // many-people class: the microphone starts off; the settings turn it on
        click(live, R.id.riv_direct_setting);
        DialogFragment settings = (DialogFragment) live.getSupportFragmentManager().findFragmentByTag("dialog");
        // The settings dialog receives the microphone state as an argument, and it starts off.
        assertFalse(settings.getArguments().getBoolean("isEnableMicrophone"));
        settings.getView().findViewById(R.id.sw_setting_microphone).performClick();
        settings.dismiss();
        // The dialog is reopened with clickLater, because the guard would ignore a click within a
        // second of the previous one.
        clickLater(live.findViewById(R.id.riv_direct_setting));
        assertTrue(((DialogFragment) live.getSupportFragmentManager().findFragmentByTag("dialog")).getArguments().getBoolean("isEnableMicrophone"));
        ((DialogFragment) live.getSupportFragmentManager().findFragmentByTag("dialog")).dismiss();
        clickLater(live.findViewById(R.id.riv_leave_live));
        // Leaving asks for confirmation in a popup, and confirming finishes the class.
        latestPopup().getContentView().findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(live.isFinishing());
        // A forced logout from the message server after leaving still shows its toast.
        ImServer.forceOffline();
        settle();
        assertEquals("您已被踢下线，请检查后重新登录", AppHarness.lastToast());
    }

    @Test
    public void teacherSendsAGameThePupilPlaysInClass() {
        String parentId = withClass("13500120012");
        JsonObject lesson = BACKEND.state().lessons(parentId).get(1);
        String room = lesson.get("liveRoomId").getAsString();
        HomeActivity home = trainingTab();
        selectDay(home, lesson.get("liveDate").getAsString());
        // Clicking the item opens the class directly, without the device check.
        liveEntry(home).findViewById(R.id.ll_item).performClick();
        settle();
        LiveClassActivity live = follow(home, LiveClassActivity.class);
        // A custom group message from the teacher announces game 802 at level "2".
        ImServer.groupCustom(room, "teacher901", "{\"type\":\"receiveGame\",\"gameName\":\"记忆翻翻乐\",\"gameId\":\"802\",\"level\":\"2\"}");
        settle();
        assertEquals(View.VISIBLE, live.findViewById(R.id.accept_game_layout).getVisibility());
        assertEquals("记忆翻翻乐", text(live, R.id.game_name_tv));
        // the game is shared as a screen capture: without the overlay permission the app asks for it first
        click(live, R.id.accept_game_btn);
        assertEquals(View.VISIBLE, live.findViewById(R.id.open_float_permission_layout).getVisibility());
        ShadowSettings.setCanDrawOverlays(true);
        // After the permission is granted, accepting again announces the recording with the parent
        // id and creates a training plan for this game and room.
        clickLater(live.findViewById(R.id.accept_game_btn));
        assertEquals("开始录屏&" + parentId, lastItem(ImServer.sentTo(room)));
        assertEquals("802", BACKEND.last("createLiveTrainingPlan").param("itemId"));
        assertEquals(room, BACKEND.last("createLiveTrainingPlan").param("roomId"));
        X5BridgeWebView web = live.findViewById(R.id.webView);
        // The web view loads the game page, whose path ends with the game id.
        assertTrue(shadowOf((WebView) web.getView()).getLastLoadedUrl().endsWith("/h5/game/802"));
        pageCalls(web, "getParam", "");
        // The parameters go back as escaped JSON in evaluated script; the level sent as "2" comes
        // back as the number 2.
        assertTrue(shadowOf((WebView) web.getView()).getLastEvaluatedJavascript().contains("\\\"gameid\\\":\\\"802\\\",\\\"level\\\":2"));
        pageCalls(web, "onState", "loaded");
        // The score of 90 is held until the passlevel state, which saves the room game data.
        pageCalls(web, "onData", "{\"score\":90,\"lvCostTime\":60}");
        pageCalls(web, "onState", "passlevel");
        assertEquals(lesson.get("courseRoomId").getAsString(), BACKEND.last("saveRoomGameData").param("courseRoomId"));
        List<JsonObject> records = BACKEND.state().trainingRecords(parentId);
        // The saved training record carries the score of 90, and the completion dialog is showing.
        assertEquals(90, lastRecord(records).getAsJsonObject("gameData").get("score").getAsInt());
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogWebGameComplete && ShadowDialog.getLatestDialog().isShowing());
        // The teacher's leaveGame message hides the game and sends the end-of-recording message.
        ImServer.groupCustom(room, "teacher901", "{\"type\":\"leaveGame\",\"state\":\"1\"}");
        settle();
        assertEquals(View.GONE, live.findViewById(R.id.game_content_layout).getVisibility());
        assertEquals("结束录屏", lastItem(ImServer.sentTo(room)));
    }

    static JsonObject lastRecord(List<JsonObject> records) {
        // An empty list throws IndexOutOfBoundsException.
        return records.get(records.size() - 1);
    }

    @Test
    public void endedLessonOffersItsRecordingInsteadOfTheClassroom() {
        String parentId = withClass("13500120013");
        JsonObject lesson = BACKEND.state().lessons(parentId).get(0);
        // Eight days pass, which puts the first lesson in the past.
        daysPass(8);
        HomeActivity home = trainingTab();
        selectDay(home, lesson.get("liveDate").getAsString());
        View entry = liveEntry(home);
        // An ended lesson shows the replay label, and its device-check button is hidden.
        assertEquals(home.getString(R.string.live_replay), ((TextView) entry.findViewById(R.id.tv_btn)).getText().toString());
        assertEquals(View.GONE, entry.findViewById(R.id.start_equipment_detection_btn).getVisibility());
        entry.findViewById(R.id.ll_item).performClick();
        settle();
        // No call parameters are requested, because the item opens the player instead of the
        // classroom.
        assertNull(BACKEND.last("getTrtcParam"));
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(GSYPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The recording URL is built from the lesson's course room id.
        assertTrue(player.getStringExtra("url").endsWith("/live/" + lesson.get("courseRoomId").getAsString() + ".mp4"));
    }

    @Test
    public void rateARecordedLesson() {
        String parentId = withClass("13500120014");
        LiveRecordActivity records = launch(LiveRecordActivity.class, null);
        // Before any lesson has taken place, the record list is empty.
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) records.findViewById(R.id.rv_record)).getAdapter()).getData().isEmpty());
        JsonObject lesson = BACKEND.state().lessons(parentId).get(0);
        daysPass(8);
        // The list is launched again after time passes, so it loads the held lesson.
        records = launch(LiveRecordActivity.class, null);
        assertEquals(parentId, BACKEND.last("live-record/" + parentId).param("parentId"));
        RecyclerView list = records.findViewById(R.id.rv_record);
        // The shown date is the first space-separated word, with dots in place of the dashes of
        // liveDate; for example, yyyy-MM-dd becomes yyyy.MM.dd.
        assertEquals(lesson.get("liveDate").getAsString().replace('-', '.'), ((TextView) list.getChildAt(0).findViewById(R.id.tv_data)).getText().toString().split(" ")[0]);
        clickItem(list, 0);
        LiveCommentActivity comment = follow(records, LiveCommentActivity.class);
        WebViewFragment page = (WebViewFragment) comment.getSupportFragmentManager().getFragments().get(0);
        // The stored token is URL-encoded with the single-argument URLEncoder.encode, which uses
        // the platform's default charset.
        String token = URLEncoder.encode(SPUtils.get(comment, "user", "token", "").toString());
        // The rating page URL carries the token, the lesson's course room id and the parent id as
        // createBy.
        assertEquals(BACKEND.h5Url() + "appraisal?token=" + token + "&courseId=" + lesson.get("courseRoomId").getAsString() + "&createBy=" + parentId,
                shadowOf((WebView) page.getWebView().getView()).getLastLoadedUrl());
    }

    @Test
    public void experienceUserIsOfferedTheSystemCourseForRecordings() {
        // This parent has no packages, so the record page offers the system course for sale.
        loggedIn("13500120015");
        // the intent of ReportGuideFragment's live-record entry on an experience tab
        LiveRecordIntroduceActivity introduce = launch(LiveRecordIntroduceActivity.class, null);
        click(introduce, R.id.tv_buy_class);
        CourseDetailsActivity details = follow(introduce, CourseDetailsActivity.class);
        // The buy button opens course details for the system course with the same sell id as
        // boughtSystem.
        assertEquals("COURSE_DETAILS_SYS", details.getIntent().getStringExtra("enterType"));
        assertEquals("21", details.getIntent().getStringExtra("sellId"));
    }
}
