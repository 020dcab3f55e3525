/*
 * Robolectric tests drive the app's training tab against the shared BACKEND harness, and they
 * always work in a fixed order. Preconditions are set up first, through the app's own ApiService
 * calls, with bills marked paid via Operator. Only then is HomeActivity launched and switched to
 * the training tab. Each test then checks pager pages, view visibility, started intents, and the
 * requests the backend recorded. Because the home screen reads backend state when the tab is
 * shown, any later change needs a Home-then-Training click to be seen. Each test logs in its own
 * phone number, so the parentId filters in sent() and planItem() keep its requests and plan items
 * apart from other tests.
 */
package com.selmevan.study;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.AlipayAnswers;
import com.google.gson.JsonObject;
import com.selmevan.baselibrary.widget.dailog.DialogBLE;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.CoursePayRequest;
import com.selmevan.study.bean.response.CreateOrderResponse;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiService;
import com.selmevan.study.ui.activity.BrainTrainWebViewActivity;
import com.selmevan.study.ui.activity.CoursePayActivity;
import com.selmevan.study.ui.activity.CoursePaySuccessActivity;
import com.selmevan.study.ui.activity.GSYPlayerActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.LiveCourseScheduleActivity;
import com.selmevan.study.ui.activity.WebChatActivity;
import com.selmevan.study.ui.activity.SelectClassTimeDialogActivity;
import com.selmevan.study.ui.activity.SelectDirectClassesActivity;
import com.selmevan.study.ui.activity.StartEvaluationActivity;
import com.selmevan.study.ui.activity.SysLessonAbilityWebActivity;
import com.selmevan.study.ui.fragment.ExpTrainAbiFragment;
import com.selmevan.study.ui.fragment.ShulteFreeFragment;
import com.selmevan.study.ui.fragment.SysTrainFragment;
import com.selmevan.study.ui.fragment.component.SysTrainIntroduceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.Duration;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Operator;
import backend.Request;
import io.reactivex.Flowable;

import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.advance;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.launch;
import static com.selmevan.study.AppHarness.loggedIn;
import static com.selmevan.study.AppHarness.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The training tab, the system-course daily plan and the experience plans. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {
    /**
     * The app's own Retrofit service, used by every test and helper to set up backend state. Its
     * Flowables are consumed synchronously through ok().
     */
    static final ApiService API = Api.getApiService();

    // What was bought through the pay screen becomes a tab with its package
    @Test
    public void experienceCourseBoughtOnThePayScreenBecomesATab() {
        // The returned id is the parent every later request and backend lookup in this test is
        // keyed on.
        String parentId = loggedIn("13900000101");
        HomeActivity home = trainingTab();
        assertEquals(parentId, BACKEND.last("getTrainingTab").param("parentId"));
        // With nothing bought, only the system page and the free Schulte page are in the pager.
        assertEquals("[SysTrainFragment, ShulteFreeFragment]", pages(home).toString());

        // TemporalAdjusters.next is strictly after today, so a Monday run gives the Monday a week
        // later; for example, a Wednesday 2024.05.01 gives "2024.05.06", in the dotted pattern the
        // pay screen's extra uses.
        String nextMonday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        // The extras the pay screen expects for buying experience sell 11, with enterType PAY_EXP
        // selecting that purchase path.
        Intent intent = new Intent(home, CoursePayActivity.class).putExtra("sellId", "11").putExtra("age", "4-6岁")
                .putExtra("sellType", "3").putExtra("courseStartTime", nextMonday).putExtra("enterType", "PAY_EXP");
        CoursePayActivity pay = launch(CoursePayActivity.class, intent);
        // Set before the confirm click, because the click is what sends the order to Alipay.
        AlipayAnswers.payNextOrder();
        click(pay, R.id.tv_confirm_payment);
        assertEquals(CoursePaySuccessActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // The app's success screen does not mark the bill paid. The test confirms it on the
        // backend with the bill id the app itself sent to payUpAbiUserBill.
        Operator.markBillPaid(BACKEND.state(), BACKEND.last("payUpAbiUserBill").param("upAbiUserBillId"));

        // Leaving and re-entering the tab makes the home screen ask the backend again, which is
        // how the new experience page appears at index 1.
        click(home, R.id.ll_home);
        click(home, R.id.ll_training);
        assertEquals("[SysTrainFragment, ExpTrainAbiFragment, ShulteFreeFragment]", pages(home).toString());
        // get(0) is the only bill this parent has, so its package id is the one the tab must
        // carry.
        String pkgId = BACKEND.state().bills(parentId).get(0).get("upAbiTrainingPkgId").getAsString();
        BundleBean tab = (BundleBean) page(home, 1).getArguments().getSerializable("data");
        assertEquals("Attention", tab.getString("train_ability"));
        assertEquals(pkgId, tab.getString("train_pkgId"));
        // The headband state row stays hidden here, unlike in the paid system course case below.
        assertEquals(View.GONE, home.findViewById(R.id.ll_ble_state).getVisibility());
        click(home, R.id.ll_add_wechat);
        Intent teacher = shadowOf(home).getNextStartedActivity();
        // The add-teacher entry goes to class-time selection for the experience package.
        assertEquals(SelectClassTimeDialogActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals(pkgId, teacher.getStringExtra("train_pkgId"));
    }

    // Gate: a bill whose payment was not confirmed gives no package; once paid the system tab carries it
    @Test
    public void systemTabCarriesThePackageOnlyOncePaid() {
        String parentId = loggedIn("13900000102");
        // The bill is created and sent to Alipay, but never confirmed, so it must grant nothing.
        String billId = order(request(parentId, "21", "system", "2103"));
        HomeActivity home = trainingTab();
        // An unpaid system course shows only the introduction child fragment on page 0.
        assertNotNull(child(page(home, 0), SysTrainIntroduceFragment.class));
        assertEquals(View.GONE, home.findViewById(R.id.tv_live_timetable).getVisibility());
        // sent() returns null when this parent made no such request, proving no training dates
        // were asked for.
        assertNull(sent("getTrainingDate", parentId));

        Operator.markBillPaid(BACKEND.state(), billId);
        click(home, R.id.ll_home);
        click(home, R.id.ll_training);
        String pkgId = BACKEND.state().bills(parentId).get(0).get("upAbiTrainingPkgId").getAsString();
        // After payment and a tab reload, the dates request carries the paid package.
        assertEquals(pkgId, sent("getTrainingDate", parentId).param("pkgId"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_ble_state).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_add_wechat).getVisibility());
        click(home, R.id.tv_live_timetable);
        Intent classes = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectDirectClassesActivity.class.getName(), classes.getComponent().getClassName());
        assertEquals(pkgId, classes.getStringExtra("abiTrainingPkgId"));
        // The timetable button opens class selection with the package, the course code and the
        // TRAIN_SYS entry type.
        assertEquals("winterVacation", classes.getStringExtra("systemCourseCode"));
        assertEquals("TRAIN_SYS", classes.getStringExtra("enterType"));
    }

    // Once the class is chosen the timetable opens the schedule and the class teacher can be written to
    @Test
    public void chosenClassBringsTheScheduleAndTheClassTeacher() {
        String parentId = loggedIn("13900000103");
        buy(parentId, "21", "system", "2103");
        String pkgId = BACKEND.state().bills(parentId).get(0).get("upAbiTrainingPkgId").getAsString();
        // The class is chosen directly on the backend before the tab opens, so the first load
        // already sees it. This makes the timetable skip class selection.
        ok(API.choiceWinterClass(map("parentId", parentId, "abiTrainingPkgId", pkgId, "liveCourseId", "311")));
        HomeActivity home = trainingTab();
        click(home, R.id.tv_live_timetable);
        assertEquals(LiveCourseScheduleActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("赵老师", ((TextView) home.findViewById(R.id.tv_teacher_name)).getText().toString());
        click(home, R.id.ll_contact);
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(WebChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen addresses the class teacher by the backend's id in the BundleBean.
        assertEquals("teacher903", ((BundleBean) chat.getSerializableExtra("data")).getString("live_class_toId"));
    }

    // Today's plan of the system course, by category; an item opens the screen its gameLx routes to
    @Test
    public void systemPlanOfTodayOpensTheItemsGame() {
        String parentId = loggedIn("13900000201");
        buy(parentId, "21", "system", "2103");
        // Without a finished evaluation no plan is generated (see
        // planWaitsForAFinishedEvaluation).
        evaluated(parentId);
        HomeActivity home = trainingTab();
        // LocalDate.toString gives ISO yyyy-MM-dd, the format the lesson request carries for
        // today.
        assertEquals(LocalDate.now().toString(), BACKEND.last("generateTrainingLesson").param("trainingDate"));
        View plan = home.findViewById(R.id.rv_lesson_buy);
        // The category heading is a row of its own in the plan list.
        assertNotNull(find(plan, "能力训练"));
        clickText(plan, "记忆翻翻乐");
        Intent game = shadowOf(home).getNextStartedActivity();
        assertEquals(SysLessonAbilityWebActivity.class.getName(), game.getComponent().getClassName());
        BundleBean data = (BundleBean) game.getSerializableExtra("data");
        assertEquals(planItem(parentId, "记忆翻翻乐"), data.getString("train_planId"));
        // The game type in the extras is what the web game screen is opened for.
        assertEquals("memoryCard", data.getString("train_gameType"));

        clickText(plan, "专注力小课堂");
        // A video item first records the training on the backend and then opens the player.
        assertEquals(planItem(parentId, "专注力小课堂"), BACKEND.last("saveTrainingRecord").param("trainingPlanId"));
        assertEquals(GSYPlayerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // Gate: items played with the headband look for it first; without one they start only when the user says so
    @Test
    public void headbandItemsLookForTheHeadbandFirst() {
        String parentId = loggedIn("13900000202");
        buy(parentId, "21", "system", "2103");
        evaluated(parentId);
        HomeActivity home = trainingTab();
        // Granting both Bluetooth permissions lets the click go straight to the headband search
        // instead of a permission prompt.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        clickText(home.findViewById(R.id.rv_lesson_buy), "专注力脑波训练");
        // Nothing starts at once, because the headband search runs first.
        assertNull(shadowOf(home).getNextStartedActivity());
        // Four seconds of simulated time lets the search end without a headband, which shows the
        // DialogBLE.
        advance(Duration.ofSeconds(4));
        Dialog notFound = ShadowDialog.getLatestDialog();
        assertTrue(notFound instanceof DialogBLE);
        // The dialog's button is the user's choice to play without the headband.
        notFound.findViewById(R.id.tv_btn).performClick();
        settle();
        Intent game = shadowOf(home).getNextStartedActivity();
        assertEquals(BrainTrainWebViewActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("brainFocus", ((BundleBean) game.getSerializableExtra("data")).getString("train_gameType"));
    }

    // Gate: a later day's plan can be looked at but not played
    @Test
    public void laterDaysAreLocked() {
        String parentId = loggedIn("13900000203");
        buy(parentId, "21", "system", "2103");
        evaluated(parentId);
        HomeActivity home = trainingTab();
        RecyclerView days = home.findViewById(R.id.rv_date);
        // Position 1 of the date strip is tomorrow, as the next assertion checks.
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        assertEquals(LocalDate.now().plusDays(1).toString(), BACKEND.last("generateTrainingLesson").param("trainingDate"));
        clickText(home.findViewById(R.id.rv_lesson_buy), "记忆翻翻乐");
        // A locked day answers a click only with this toast and starts no screen.
        assertEquals("还未到开课时间哦", AppHarness.lastToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    // Gate: no plan before the evaluation is done; "go evaluate" starts it, a started one is awaited
    @Test
    public void planWaitsForAFinishedEvaluation() {
        String parentId = loggedIn("13900000204");
        buy(parentId, "21", "system", "2103");
        // A child and an evaluation ticket exist, but no evaluation has begun, so the plan offers
        // "去测评".
        ok(API.upAbiEvaluChildAdd(map("parentId", parentId, "name", "小红", "birthday", "2016-05-01", "grade", "2", "sex", "2")));
        buy(parentId, "31", "evaluation", null);
        HomeActivity home = trainingTab();
        View plan = home.findViewById(R.id.rv_lesson_buy);
        assertNull(find(plan, "记忆翻翻乐"));
        clickText(plan, "去测评");
        Intent start = shadowOf(home).getNextStartedActivity();
        assertEquals(StartEvaluationActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("PARENT_EVALUATION", start.getStringExtra("enterType"));

        // Beginning without answering leaves the evaluation unfinished, so the reloaded tab shows
        // the waiting text and no plan items exist.
        ok(API.beginEvalu(null, parentId));
        click(home, R.id.ll_home);
        click(home, R.id.ll_training);
        assertNotNull(find(home.findViewById(R.id.rv_lesson_buy), "测评还未完成，完成后生成训练计划"));
        assertTrue(BACKEND.state().planItems(parentId).isEmpty());
    }

    // An experience course with goods: receipt confirmed, then the day's plan of its ability is played
    @Test
    public void experiencePlanStartsOnceTheGoodsAreReceived() {
        String parentId = loggedIn("13900000301");
        // The experience course ships goods, so an address is created first and its id is put on
        // the order.
        ok(API.upParentExpreAddressAddOrUpdate(map("parentId", parentId, "parentName", "李华", "parentPhone", "13900000301", "expreAddress", "北京市海淀区1号")));
        String addressId = BACKEND.state().addresses(parentId).get(0).get("parentExpreAddressId").getAsString();
        CoursePayRequest order = request(parentId, "12", "experience", null);
        order.setAddressId(addressId);
        Operator.markBillPaid(BACKEND.state(), order(order));
        evaluated(parentId);
        HomeActivity home = trainingTab();
        // The experience page is selected by its indicator title, as a user would tap it.
        clickText(home.findViewById(R.id.magic_indicator), "21天综合能力体验训练");
        Fragment exp = page(home, 1);
        String pkgId = ((BundleBean) exp.getArguments().getSerializable("data")).getString("train_pkgId");
        // Until receipt is confirmed the page shows no plan.
        assertNull(find(exp.getView(), "记忆翻翻乐"));
        clickText(exp.getView(), "确认收货");
        assertEquals(pkgId, BACKEND.last("confirmReceiveGoods").param("upAbiTrainingPkgId"));
        // Confirming receipt makes the app request today's experience plan for this parent.
        assertEquals(LocalDate.now().toString(), sent("generateExperiencePlan", parentId).param("trainingDate"));
        clickText(exp.getView(), "记忆翻翻乐");
        Intent game = shadowOf(home).getNextStartedActivity();
        assertEquals(SysLessonAbilityWebActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(planItem(parentId, "记忆翻翻乐"), ((BundleBean) game.getSerializableExtra("data")).getString("train_planId"));
    }

    // Gate: an ability's plan rests on that ability's own evaluation, which "go evaluate" starts
    @Test
    public void abilityPlanAsksForItsOwnEvaluation() {
        String parentId = loggedIn("13900000302");
        buy(parentId, "11", "experience", null);
        evaluated(parentId);
        HomeActivity home = trainingTab();
        // Sell 11 is the seven-day experience; its page arguments name the Attention ability.
        clickText(home.findViewById(R.id.magic_indicator), "7天急速体验训练");
        Fragment exp = page(home, 1);
        assertEquals("Attention", ((BundleBean) exp.getArguments().getSerializable("data")).getString("train_ability"));
        // The common evaluation from evaluated() is not enough, so no plan items exist for this
        // ability.
        assertNull(find(exp.getView(), "小青蛙过河"));
        clickText(exp.getView(), "去测评");
        // "去测评" first asks for this ability's special evaluation detail.
        assertEquals("Attention", sent("getChildSpecialEvaluDetial", parentId).param("abilityCode"));
        assertTrue(BACKEND.state().planItems(parentId).isEmpty());
        // No special ticket yet; the pop's Share, then the second share the app asks for, earn it
        EvaluationTest.weChatInstalled();
        // These helpers from EvaluationTest reuse the share-and-coupon flow that the evaluation
        // tests drive.
        EvaluationTest.tap(EvaluationTest.popup().getContentView(), R.id.layout_share);
        EvaluationTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.riv_use);
        // The second share is reported with type "2".
        assertEquals("2", sent("shareAndGetEvaluationCoupons", parentId).param("type"));
        EvaluationTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.riv_use);
        // follow() takes the screen the home activity started and returns it as a
        // StartEvaluationActivity.
        StartEvaluationActivity start = AppHarness.follow(home, StartEvaluationActivity.class);
        assertEquals("CHILD_SPECIAL_PARENT_EVALUATION", start.getIntent().getStringExtra("enterType"));
        // The special evaluation is opened for the same ability the page carries.
        assertEquals("Attention", start.getIntent().getStringExtra("ABILITYCODE"));
    }

    // ---- helpers shared with TrainingReportTest ----

    /** Home for the logged-in parent, switched to the training tab as the user does. */
    static HomeActivity trainingTab() {
        // Launched with no intent, as the app starts for a logged-in parent.
        HomeActivity home = launch(HomeActivity.class, null);
        // getNextStartedActivity removes each intent it returns, so the loop drains them. Later
        // assertions then see only what the test's own clicks start.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the start's own requests (permissions) are not what the tests look at
        }
        // The training tab is chosen by clicking its button, not by setting the pager directly.
        click(home, R.id.ll_training);
        return home;
    }

    /**
     * Simple class names of every adapter item in order, compared as a list string such as
     * "[SysTrainFragment, ShulteFreeFragment]".
     */
    static List<String> pages(HomeActivity home) {
        ViewPager pager = home.findViewById(R.id.vp_item);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) names.add(page(home, i).getClass().getSimpleName());
        return names;
    }

    static Fragment page(HomeActivity home, int i) {
        // Reads the item from the pager's adapter by position; callers rely on index 0 being the
        // system page and index 1 the experience page when one exists.
        return ((androidx.fragment.app.FragmentStatePagerAdapter) ((ViewPager) home.findViewById(R.id.vp_item)).getAdapter()).getItem(i);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        return null;
    }

    /** The backend's id of the parent's plan item with this name, of the day whose plan was made last. */
    static String planItem(String parentId, String name) {
        // The loop keeps overwriting id, so a name found more than once yields the last match.
        String id = null;
        for (JsonObject item : BACKEND.state().planItems(parentId)) {
            if (name.equals(item.get("itemName").getAsString())) id = item.get("id").getAsString();
        }
        // Fails with the item name as the message when the parent has no such item.
        assertNotNull(name, id);
        return id;
    }

    /** The last request of this parent to a path ending so (the backend serves every test of the run). */
    static Request sent(String pathEnd, String parentId) {
        // The backend is shared by the whole run, so requests are filtered to this parent. The
        // last match wins, and null means none was sent.
        Request last = null;
        for (Request r : BACKEND.received(pathEnd)) {
            if (parentId.equals(r.param("parentId"))) last = r;
        }
        return last;
    }

    static <T> T ok(Flowable<ResultBean<T>> call) {
        // blockingFirst waits for the first emission. Any result code other than "200" fails with
        // the backend's description as the message.
        ResultBean<T> result = call.blockingFirst();
        assertEquals(result.getResultDesc(), "200", result.getResultCode());
        return result.getResult();
    }

    /**
     * costConfigId may be null, as in the evaluation and experience purchases above. Every order
     * uses the Alipay channel.
     */
    static CoursePayRequest request(String parentId, String sellId, String targetType, String costConfigId) {
        CoursePayRequest order = new CoursePayRequest();
        order.setParentId(parentId);
        order.setSellId(sellId);
        order.setTargetType(targetType);
        order.setUpAbiCostConfigId(costConfigId);
        order.setPayChannel("Alipay");
        return order;
    }

    /** A bill made and sent to Alipay through the app's own calls; not paid. Returns the bill id. */
    static String order(CoursePayRequest order) {
        // Creating the bill and then paying it are two calls; the payment call only starts the
        // payment and does not mark the bill paid.
        CreateOrderResponse bill = ok(API.createUpAbiUserBill(order));
        CoursePayRequest pay = new CoursePayRequest();
        pay.setUpAbiUserBillId(bill.getUpAbiUserBillId());
        ok(API.payUpAbiUserBill(pay));
        return bill.getUpAbiUserBillId();
    }

    /** A package bought (precondition): ordered as above, the pay provider's confirmation from test code. */
    static void buy(String parentId, String sellId, String targetType, String costConfigId) {
        // The bill id from order() is confirmed on the backend, standing in for the pay provider's
        // notice.
        Operator.markBillPaid(BACKEND.state(), order(request(parentId, sellId, targetType, costConfigId)));
    }

    /** A child and its finished common evaluation, on an evaluation ticket bought as above. */
    static void evaluated(String parentId) {
        // The steps follow the app's order: add a child, buy a ticket, begin the evaluation,
        // submit the parent answers, then finish each child game.
        Map<String, Object> child = map("parentId", parentId, "name", "小明", "birthday", "2017-03-01", "grade", "1", "sex", "1");
        ok(API.upAbiEvaluChildAdd(child));
        buy(parentId, "31", "evaluation", null);
        ok(API.beginEvalu(null, parentId));
        List<Map<String, Object>> answers = new ArrayList<>();
        // Four parent questions, 601 to 604, are each answered with option 3 scoring "2".
        for (String id : new String[]{"601", "602", "603", "604"}) answers.add(map("id", id, "selectAnswer", 3, "score", "2"));
        ok(API.upAbiEvaluParentEvaluation(map("parentId", parentId, "list", answers)));
        // The games to finish come from beginChildEvalu's start list. Each game is submitted on
        // its own as correct ("1").
        for (String gameId : ok(API.beginChildEvalu(null, parentId, null)).getGameStartIdList()) {
            List<Map<String, Object>> items = new ArrayList<>();
            items.add(map("id", gameId, "judge", "1", "answerCost", "2"));
            ok(API.upAbiEvaluChildEvaluation(map("parentId", parentId, "list", items)));
        }
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        // Arguments alternate key then value. Keys must be Strings, an odd count throws at pairs[i
        // + 1], and a repeated key keeps its last value.
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    static View find(View v, String text) {
        // Depth-first search in child order; only shown TextViews whose full text matches exactly
        // count, and the first match is returned.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the row or button that shows this text, as a finger on it would. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        // Texts are often on inner labels, so the search climbs to the nearest ancestor that has a
        // click listener, like the row a finger would hit.
        if (v == null) throw new AssertionError("nothing shows " + text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Lets the work posted by the click run before the caller asserts.
        settle();
    }
}
