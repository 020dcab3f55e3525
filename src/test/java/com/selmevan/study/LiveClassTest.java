package com.selmevan.study;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.study.bean.DirectDayRequest;
import com.selmevan.study.bean.request.CoursePayRequest;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.LiveCourseScheduleActivity;
import com.selmevan.study.ui.activity.SelectDirectClassesActivity;
import com.selmevan.study.ui.fragment.LiveCourseScheduleFragment;
import com.selmevan.study.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.HashMap;
import java.util.Map;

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

/** L1-L3: choosing a live class and its timetable, attending a class, recordings and rating. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassTest {

    /** A system package (quarter, with headband) bought through the app's own calls, then paid. Returns the bill. */
    static String boughtSystem(String parentId, boolean paid) {
        Map<String, Object> address = new HashMap<>();
        address.put("parentId", parentId);
        address.put("parentName", "张三");
        address.put("parentPhone", "13812345678");
        address.put("expreAddress", "北京市海淀区1号");
        String addressId = Api.getApiService().upParentExpreAddressAddOrUpdate(address).blockingFirst().getResult().getParentExpreAddressId();
        CoursePayRequest request = new CoursePayRequest();
        request.setParentId(parentId);
        request.setSellId("21");
        request.setTargetType("system");
        request.setUpAbiCostConfigId("2101");
        request.setPayChannel("Alipay");
        request.setAddressId(addressId);
        String billId = Api.getApiService().createUpAbiUserBill(request).blockingFirst().getResult().getUpAbiUserBillId();
        CoursePayRequest pay = new CoursePayRequest();
        pay.setUpAbiUserBillId(billId);
        Api.getApiService().payUpAbiUserBill(pay).blockingFirst();
        if (paid) BACKEND.state().markBillPaid(billId);
        return billId;
    }

    static String pkgId(String parentId) {
        return BACKEND.state().bills(parentId).get(0).get("upAbiTrainingPkgId").getAsString();
    }

    static HomeActivity trainingTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("function", "3");
        return launch(HomeActivity.class, intent);
    }

    static void clickItem(RecyclerView list, int position) {
        list.getChildAt(position).performClick();
        settle();
    }

    /** Picks the option with this text in the CommonTextOptionDialog on screen and confirms it. */
    static void chooseOption(FragmentActivity activity, String option) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        LinearLayout options = dialog.getView().findViewById(R.id.ll_option_list);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (option.equals(((TextView) options.getChildAt(i)).getText().toString())) options.getChildAt(i).performClick();
        }
        dialog.getView().findViewById(R.id.tv_option_confirm).performClick();
        settle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void chooseClassTimeFromTrainingTabThenSeeTimetable() {
        String parentId = loggedIn("13700000001");
        boughtSystem(parentId, true);
        HomeActivity home = trainingTab();
        click(home, R.id.tv_live_timetable);
        SelectDirectClassesActivity select = follow(home, SelectDirectClassesActivity.class);
        assertNotNull(BACKEND.last("live/list/" + pkgId(parentId)));
        RecyclerView days = select.findViewById(R.id.day_recyclerView);
        assertEquals("周六", ((TextView) days.getChildAt(0).findViewById(R.id.menu_value)).getText().toString());
        clickItem(days, 0);
        click(select, R.id.direct_time_layout);
        chooseOption(select, "10:00:00～10:45:00");
        assertEquals("10:00:00～10:45:00", text(select, R.id.direct_time_tv));
        RecyclerView teachers = select.findViewById(R.id.direct_group_recyclerView);
        assertEquals(1, teachers.getAdapter().getItemCount());
        assertFalse(select.findViewById(R.id.complete_layout).isEnabled());
        clickItem(teachers, 0);
        assertTrue(text(select, R.id.later_start_time_tv).startsWith("开营时间:"));
        click(select, R.id.complete_layout);
        assertEquals("301", BACKEND.last("live/course/child").param("liveCourseId"));
        assertEquals(pkgId(parentId), BACKEND.last("live/course/child").param("abiTrainingPkgId"));

        LiveCourseScheduleActivity schedule = follow(select, LiveCourseScheduleActivity.class);
        assertEquals(parentId, BACKEND.last("live/status").param("parentId"));
        LiveCourseScheduleFragment upcoming = (LiveCourseScheduleFragment) schedule.getSupportFragmentManager().getFragments().get(0);
        RecyclerView lessons = upcoming.getView().findViewById(R.id.rv_course_schedule);
        assertEquals(12, lessons.getAdapter().getItemCount());
        assertEquals("0", BACKEND.last("live/course/list").param("status"));
        // the class of the package is chosen: the training tab's timetable now opens the schedule itself
        HomeActivity again = trainingTab();
        click(again, R.id.tv_live_timetable);
        follow(again, LiveCourseScheduleActivity.class);
    }

    /** The intent CoursePayActivity builds after a system package is paid (SELECT_LIVE_TIME_AFTER_PAY). */
    static Intent afterPay(String pkgId) {
        return new Intent(RuntimeEnvironment.getApplication(), SelectDirectClassesActivity.class).putExtra("toHome", "1")
                .putExtra("abiTrainingPkgId", pkgId).putExtra("systemCourseCode", "quarter").putExtra("liveType", "1");
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void unpaidPackageHasNoTimetableAndNoClassesToChoose() {
        String parentId = loggedIn("13700000002");
        boughtSystem(parentId, false);
        HomeActivity home = trainingTab();
        assertEquals(View.GONE, home.findViewById(R.id.tv_live_timetable).getVisibility());
        SelectDirectClassesActivity select = launch(SelectDirectClassesActivity.class, afterPay(pkgId(parentId)));
        assertEquals(0, ((RecyclerView) select.findViewById(R.id.day_recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, select.findViewById(R.id.no_teacher_layout).getVisibility());
        assertTrue(BACKEND.state().lessons(parentId).isEmpty());
    }

    @Test
    public void leavingWithoutAChoiceAsksFirstAndATakenPlaceIsRefused() {
        String other = loggedIn("13700000004");
        boughtSystem(other, true);
        String parentId = loggedIn("13700000003");
        boughtSystem(parentId, true);
        SelectDirectClassesActivity select = launch(SelectDirectClassesActivity.class, afterPay(pkgId(parentId)));
        click(select, R.id.complete_layout);
        assertEquals(select.getString(R.string.no_choose_live_teacher), ((TextView) latestPopup().getContentView().findViewById(R.id.tv_pop_title)).getText().toString());
        latestPopup().getContentView().findViewById(R.id.tv_pop_confirm).performClick();
        assertFalse(select.isFinishing());

        RecyclerView days = select.findViewById(R.id.day_recyclerView);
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
        click(select, R.id.complete_layout);
        assertEquals("该老师已被选择！请重新选择", AppHarness.lastToast());
        assertNull(shadowOf(select).getNextStartedActivity());
        assertTrue(BACKEND.state().lessons(parentId).isEmpty());

        clickItem(days, 0);
        click(select, R.id.complete_layout);
        latestPopup().getContentView().findViewById(R.id.tv_pop_cancel).performClick();
        assertTrue(select.isFinishing());
    }

    @Test
    public void choosingBeforePayingHandsTheChoiceBackWithoutBooking() {
        String parentId = loggedIn("13700000005");
        Constants.SELECT_LIVE_TIME_AFTER_PAY = false;
        try {
            // the intent of CoursePayActivity's class-time row
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectDirectClassesActivity.class)
                    .putExtra("enterType", "TRAIN_SYS").putExtra("fitAge", "10-12岁").putExtra("openDate", "2030-03-01");
            SelectDirectClassesActivity select = launch(SelectDirectClassesActivity.class, intent);
            assertEquals("10-12岁", BACKEND.last("upLiveCourse/live/list").param("fitAge"));
            clickItem((RecyclerView) select.findViewById(R.id.day_recyclerView), 0);
            click(select, R.id.direct_time_layout);
            chooseOption(select, "15:00:00～15:45:00");
            clickItem((RecyclerView) select.findViewById(R.id.direct_group_recyclerView), 0);
            assertEquals("开营时间:  2030-03-02", text(select, R.id.later_start_time_tv));
            click(select, R.id.complete_layout);
            Intent result = shadowOf(select).getResultIntent();
            assertEquals("302", result.getStringExtra("liveCourseId"));
            assertEquals("32", result.getStringExtra("scheduleId"));
            assertEquals("902", result.getStringExtra("teacherId"));
            assertTrue(select.isFinishing());
            assertTrue(BACKEND.state().lessons(parentId).isEmpty());
        } finally {
            Constants.SELECT_LIVE_TIME_AFTER_PAY = true;
        }
    }
}
