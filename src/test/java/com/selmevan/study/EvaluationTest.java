/*
 * Drives the app's evaluation tab under Robolectric against the in-process backend held by
 * AppHarness. Static helpers first build server state through the app's own ApiService with
 * blocking calls. Each test then launches HomeActivity, taps views, and checks both the UI and the
 * requests and state the backend recorded. What the start button does depends on that prepared
 * state: with no ticket it shows a popup of ticket options, with a ticket but no child it asks for
 * a child, with a begun evaluation it resumes the next part, and with a finished one it switches
 * to training. The questionnaire tests walk ParentEvaluationTopicActivity question by question and
 * check what submit sends. Each test uses its own phone number, so the parents it creates differ
 * from those of the other tests here.
 */
package com.selmevan.study;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selmevan.study.bean.request.AddChildRequest;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.ui.activity.AddChildActivity;
import com.selmevan.study.ui.activity.CourseDetailsActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.ParentEvaluationTopicActivity;
import com.selmevan.study.ui.activity.StartEvaluationActivity;
import com.selmevan.study.ui.fragment.home.TrainingFragment;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;
import com.selmevan.study.widget.dialog.DialogEvaluationServiceCoupon;
import com.selmevan.study.widget.dialog.EvaluationServiceShareDialog;
import com.selmevan.study.widget.dialog.EvaluationServiceSuccessDialog;
import com.selmevan.study.widget.pop.ComprehensiveEvaluationPop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Operator;

import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.advance;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.follow;
import static com.selmevan.study.AppHarness.launch;
import static com.selmevan.study.AppHarness.loggedIn;
import static com.selmevan.study.AppHarness.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Evaluation status and start, tickets (redeem, share, buy), the parent questionnaire. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {
    /**
     * Game ids sent by games(). The resume test and finishedEvaluation pass all eight, and the
     * child part is begun with the first of them, "5000".
     */
    static final String[] GAMES = {"5000", "5040", "5043", "5103", "5163", "5184", "5208", "5223"};

    // ---- part helpers: state earlier calls left, made through the app's own ApiService ----

    static Map<String, Object> map(Object... kv) {
        // A HashMap, so callers may add keys later, as games() does with abilityCode.
        Map<String, Object> m = new HashMap<>();
        // Consecutive arguments pair up as key then value, so map("a", 1, "b", 2) gives {a=1,
        // b=2}. Keys must be Strings, or the cast throws, and the count must be even, or kv[i + 1]
        // runs past the end. A repeated key keeps its last value.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A logged-in parent with one child (added as AddChildActivity adds it); returns the child id. */
    static String parentWithChild(String phone) {
        // Fields mirror what the add-child screen submits.
        AddChildRequest child = new AddChildRequest();
        child.setName("小明");
        child.setBirthday("2016-05-01");
        child.setGrade("2");
        child.setSex("1");
        child.setType("5");
        // loggedIn logs the phone in and returns its parent id, which the tests elsewhere use as
        // parentId.
        child.setParentId(loggedIn(phone));
        child.setPhone(phone);
        // blockingFirst waits for the response, so the child exists in backend state before the
        // helper returns; the id is read from the response body.
        return Api.getApiService().upAbiEvaluChildAdd(child).blockingFirst().getResult().getChildId();
    }

    /** Two shares earn a ticket (type "1" common, "2" special), as the share dialogs do. */
    static void shareForTicket(String parentId, String type) {
        // Two requests of the same type, matching sharingTwiceEarnsATicket, where the ticket
        // appears only after the second share request.
        for (int i = 0; i < 2; i++) Api.getApiService().shareAndGetEvaluationCoupons(map("parentId", parentId, "type", type)).blockingFirst();
    }

    /** The parent part of a started common evaluation, every question answered. */
    static void parentPart(String parentId, String childId) {
        // Begins the evaluation before uploading answers, as opening the questionnaire does; every
        // caller earns a ticket first.
        Api.getApiService().beginEvalu(childId, parentId).blockingFirst();
        List<Object> answers = new ArrayList<>();
        // Four answers, ids 601 to 604, each with selectAnswer 3; four matches the "/4" total the
        // questionnaire shows.
        for (String id : new String[]{"601", "602", "603", "604"}) answers.add(map("id", id, "score", "1", "selectAnswer", 3));
        // Same shape as the questionnaire's submit: the list entries carry the selectAnswer values
        // that the questionnaire test reads back.
        Api.getApiService().upAbiEvaluParentEvaluation(map("childId", childId, "parentId", parentId, "calcRule", "new", "list", answers)).blockingFirst();
    }

    /** The child games (of the common evaluation when code is null) played with every answer right. */
    static void games(String parentId, String childId, String code, String... gameIds) {
        // One request per game id, each holding a single answer marked judge "1"; requests go out
        // in the order of gameIds.
        for (String g : gameIds) {
            Map<String, Object> request = map("childId", childId, "parentId", parentId, "list",
                    Collections.singletonList(map("id", g, "judge", "1", "answerCost", "20")));
            // A null code selects the common-evaluation upload; any other value goes to the
            // special-evaluation endpoint with abilityCode added.
            if (code == null) {
                Api.getApiService().upAbiEvaluChildEvaluation(request).blockingFirst();
            } else {
                request.put("abilityCode", code);
                Api.getApiService().saveChildSpecialEvaluation(request).blockingFirst();
            }
        }
    }

    /** A parent whose first common evaluation is finished; returns the evaluation id. */
    static String finishedEvaluation(String phone) {
        // Same steps, in the same order, as
        // theStartResumesTheChildPartAndAFinishedReportLeadsToTraining takes them: child, ticket,
        // parent part, child start, games.
        String childId = parentWithChild(phone);
        String parentId = BACKEND.state().parentId(phone);
        shareForTicket(parentId, "1");
        parentPart(parentId, childId);
        Api.getApiService().beginChildEvalu(childId, parentId, "5000").blockingFirst();
        games(parentId, childId, null, GAMES);
        // Reads the parent's first evaluation, so this only names the new one for a phone with no
        // earlier evaluations.
        return BACKEND.state().evaluations(parentId).get(0).get("id").getAsString();
    }

    /** Home, then the evaluation tab, as the user taps it (home's own start-up requests set aside). */
    static HomeActivity evaluationTab() {
        HomeActivity home = launch(HomeActivity.class, null);
        click(home, R.id.ll_evaluation);
        // Each call pops one recorded start, so the empty loop drains the queue and later follow()
        // or started() calls see only what comes after the tab tap.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the permission request home makes on entry
        }
        return home;
    }

    /** The parent's evaluation coupons (tickets), used or not. */
    static List<JsonObject> tickets(String parentId) {
        List<JsonObject> found = new ArrayList<>();
        // Keeps only coupons whose applyCode is "evaluation", in backend order; the tests' get(0)
        // is the first such coupon.
        for (JsonObject c : BACKEND.state().coupons(parentId)) {
            if ("evaluation".equals(c.get("applyCode").getAsString())) found.add(c);
        }
        return found;
    }

    static PopupWindow popup() {
        // Robolectric's record of the most recently shown popup in the application; callers check
        // isShowing where that matters.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void tap(View root, int id) {
        // For views outside an activity's own tree, such as popup content or a dialog's decor
        // view. settle follows, so the click's effects land before the caller asserts.
        root.findViewById(id).performClick();
        settle();
    }

    /** The last toast's text, from the app's own toast view or a plain text toast. */
    static String toast() {
        // The app's own toast view is preferred; only when it has nothing is Robolectric's latest
        // plain toast text used.
        String text = AppHarness.lastToast();
        return text != null ? text : ShadowToast.getTextOfLatestToast();
    }

    static void weChatInstalled() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers a package with this name in Robolectric's package manager. With it, the share
        // tap proceeds in sharingTwiceEarnsATicket; without it, the other test gets the "install
        // WeChat" toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** The double-tap guard (SingleClick) drops a second tap on the same view within a second. */
    static void pause() {
        try {
            // 1100 ms is 100 ms past the one-second window, and it runs before a test taps the
            // start button a second time.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }

    // ---- No ticket, a redemption code, then the start ----

    @Test
    public void redemptionCodeGivesTheTicketThatStartsTheParentPart() {
        // No ticket is earned here, so the first start tap must show the popup rather than start
        // an activity.
        parentWithChild("13800008101");
        String parentId = BACKEND.state().parentId("13800008101");
        // Puts a redemption code of type "evaluation" straight into backend state.
        Operator.issueCode(BACKEND.state(), "CP8K2M4Q", "evaluation");
        HomeActivity home = evaluationTab();
        click(home, R.id.start_evaluation_btn);
        // The start tap first asks the backend whether a common evaluation may begin, sending the
        // logged-in parent's id.
        assertEquals(parentId, BACKEND.last("isCanCommonEvalu").param("parentId"));
        assertTrue(popup() instanceof ComprehensiveEvaluationPop && popup().isShowing());
        // Without a ticket, nothing is started; the popup is the only result.
        assertNull(shadowOf(home).getNextStartedActivity());

        tap(popup().getContentView(), R.id.tv_evaluation_exchange);
        Dialog coupon = ShadowDialog.getLatestDialog();
        assertTrue(coupon instanceof DialogEvaluationServiceCoupon);
        ((TextView) coupon.findViewById(R.id.et_evaluation_exchange_code)).setText("CP000000");
        tap(coupon.getWindow().getDecorView(), R.id.tv_evaluation_exchange);
        // A well-formed but unissued code is refused with a toast, while the dialog stays open and
        // no ticket is created.
        assertEquals("兑换码无效，请核对后重新输入", toast());
        assertTrue(coupon.isShowing());
        assertTrue(tickets(parentId).isEmpty());

        ((TextView) coupon.findViewById(R.id.et_evaluation_exchange_code)).setText("cp8k2m4q ");
        tap(coupon.getWindow().getDecorView(), R.id.tv_evaluation_exchange);
        // Lower case with a trailing space gets the format toast, even though its letters match
        // the issued code.
        assertEquals("兑换码格式不正确哦", toast());
        ((TextView) coupon.findViewById(R.id.et_evaluation_exchange_code)).setText("CP8K2M4Q");
        tap(coupon.getWindow().getDecorView(), R.id.tv_evaluation_exchange);
        // The exact code succeeds, closes the dialog, and records a ticket whose eventKey names
        // redemption as its source.
        assertEquals("兑换成功, 请开始测评", toast());
        assertFalse(coupon.isShowing());
        assertEquals("redemptionCode", tickets(parentId).get(0).get("eventKey").getAsString());

        // Waits out the double-tap guard, since the start button was tapped once already.
        pause();
        click(home, R.id.start_evaluation_btn);
        StartEvaluationActivity start = follow(home, StartEvaluationActivity.class);
        // With a ticket, the start opens StartEvaluationActivity at the parent part and shows that
        // part's layout.
        assertEquals("PARENT_EVALUATION", start.getIntent().getStringExtra("enterType"));
        assertEquals(View.VISIBLE, start.findViewById(R.id.parent_evaluation_layout).getVisibility());
    }

    // ---- Sharing twice earns a ticket ----

    @Test
    public void sharingTwiceEarnsATicket() {
        // Without this, the share tap stops at the WeChat toast, as the next test shows.
        weChatInstalled();
        parentWithChild("13800008102");
        String parentId = BACKEND.state().parentId("13800008102");
        HomeActivity home = evaluationTab();
        click(home, R.id.start_evaluation_btn);
        tap(popup().getContentView(), R.id.tv_evaluation_share);
        // The first share tap already sends one share request, of type "1".
        assertEquals("1", BACKEND.last("shareAndGetEvaluationCoupons").param("type"));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof EvaluationServiceShareDialog);
        // After one share, the dialog asks for another share and no ticket exists yet.
        assertTrue(tickets(parentId).isEmpty());

        tap(again.getWindow().getDecorView(), R.id.riv_use);
        // The second share makes two requests in all, then the success dialog shows and a ticket
        // keyed to sharing exists.
        assertEquals(2, BACKEND.received("shareAndGetEvaluationCoupons").size());
        assertTrue(ShadowDialog.getLatestDialog() instanceof EvaluationServiceSuccessDialog);
        assertEquals("shareEvaluationEvent", tickets(parentId).get(0).get("eventKey").getAsString());

        pause();
        click(home, R.id.start_evaluation_btn);
        // The earned ticket lets the start open the parent part, as a redeemed one does.
        assertEquals("PARENT_EVALUATION", follow(home, StartEvaluationActivity.class).getIntent().getStringExtra("enterType"));
    }

    // ---- Rules: sharing needs WeChat; buying opens the evaluation course ----

    @Test
    public void withoutWeChatNoShareAndBuyingOpensTheEvaluationCourse() {
        parentWithChild("13800008103");
        HomeActivity home = evaluationTab();
        click(home, R.id.start_evaluation_btn);
        tap(popup().getContentView(), R.id.tv_evaluation_share);
        assertEquals("请先安装微信应用", toast());
        // No share request is sent when WeChat is missing.
        assertNull(BACKEND.last("shareAndGetEvaluationCoupons"));

        pause();
        click(home, R.id.start_evaluation_btn);
        tap(popup().getContentView(), R.id.tv_evaluation_buy);
        CourseDetailsActivity details = follow(home, CourseDetailsActivity.class);
        // Buying opens course details in its evaluation mode, with sell id "31".
        assertEquals("COURSE_DETAILS_EVA", details.getIntent().getStringExtra("enterType"));
        assertEquals("31", details.getIntent().getStringExtra("sellId"));
    }

    // ---- Gates and branches: no child, an evaluation in progress, a finished one ----

    @Test
    public void withATicketButNoChildTheStartAsksForTheChildFirst() {
        // Logged in with no child added, unlike the other tests here.
        String parentId = loggedIn("13800008104");
        shareForTicket(parentId, "1");
        HomeActivity home = evaluationTab();
        click(home, R.id.start_evaluation_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With a ticket but no child, the start tap shows the create-child dialog instead of
        // starting the evaluation.
        assertTrue(dialog instanceof CreateChildInfoDialog && dialog.isShowing());
        tap(dialog.getWindow().getDecorView(), R.id.tv_create_child);
        AddChildActivity add = follow(home, AddChildActivity.class);
        // The child screen receives PARENT_EVALUATION as its enterType.
        assertEquals("PARENT_EVALUATION", add.getIntent().getStringExtra("enterType"));
        // This path begins no evaluation.
        assertTrue(BACKEND.state().evaluations(parentId).isEmpty());
    }

    @Test
    public void theStartResumesTheChildPartAndAFinishedReportLeadsToTraining() {
        String childId = parentWithChild("13800008105");
        String parentId = BACKEND.state().parentId("13800008105");
        shareForTicket(parentId, "1");
        parentPart(parentId, childId);
        HomeActivity home = evaluationTab();
        click(home, R.id.start_evaluation_btn);
        // With the parent part done, the start tap resumes at the child part.
        assertEquals("CHILD_EVALUATION", follow(home, StartEvaluationActivity.class).getIntent().getStringExtra("enterType"));

        Api.getApiService().beginChildEvalu(childId, parentId, "5000").blockingFirst();
        games(parentId, childId, null, GAMES);
        // A fresh launch of home so that the tab reloads the finished state.
        home = evaluationTab();
        TextView label = home.findViewById(R.id.start_evaluation_tv);
        assertEquals(home.getString(R.string.start_promote_concentration_tv), label.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_eva_record).getVisibility());
        // The finished state changes the button label, shows the record block, and shows the score
        // "56.5" that the backend reports for these answers.
        assertEquals("56.5", ((TextView) home.findViewById(R.id.tv_score)).getText().toString());
        pause();
        click(home, R.id.start_evaluation_btn);
        // This tap starts no activity; the training fragment is shown instead.
        assertNull(shadowOf(home).getNextStartedActivity());
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Asserts only for TrainingFragment instances that are attached; if there are none,
            // the loop checks nothing.
            if (f instanceof TrainingFragment) assertFalse(f.isHidden());
        }
    }

    // ---- The parent questionnaire ----

    static ParentEvaluationTopicActivity questionnaire(String phone) {
        // Shared set-up for both questionnaire tests: child, ticket, start tap into the parent
        // part, then the parent start button.
        parentWithChild(phone);
        shareForTicket(BACKEND.state().parentId(phone), "1");
        HomeActivity home = evaluationTab();
        click(home, R.id.start_evaluation_btn);
        StartEvaluationActivity start = follow(home, StartEvaluationActivity.class);
        click(start, R.id.start_parent_evaluation_btn);
        // The parent start button finishes StartEvaluationActivity as it opens the questions.
        assertTrue(start.isFinishing());
        return follow(start, ParentEvaluationTopicActivity.class);
    }

    static String text(ParentEvaluationTopicActivity topics, int id) {
        return ((TextView) topics.findViewById(id)).getText().toString();
    }

    static void answer(ParentEvaluationTopicActivity topics, int option) {
        click(topics, option);
        // Advancing the clock by 600 ms lets any posted move to the next question run before the
        // caller asserts.
        advance(Duration.ofMillis(600));
    }

    @Test
    public void parentQuestionnaireSubmitsEveryAnswerThenLeadsToTheChildPart() {
        ParentEvaluationTopicActivity topics = questionnaire("13800008106");
        String parentId = BACKEND.state().parentId("13800008106");
        // Opening the questions begins the evaluation for this parent.
        assertEquals(parentId, BACKEND.last("beginEvalu").param("parentId"));
        assertEquals("/4", text(topics, R.id.tv_total_count));
        assertEquals("孩子做作业时容易被周围的声音或动静吸引", text(topics, R.id.tv_question));

        answer(topics, R.id.layout_never);
        assertEquals("2", text(topics, R.id.tv_current_number));
        // every question names a trouble, as the scoring rates "从不" best
        assertEquals("孩子做事常常半途而废，不能从头到尾做完", text(topics, R.id.tv_question));
        // Going back to question 1 keeps the earlier choice marked as selected.
        click(topics, R.id.tv_previous_question);
        advance(Duration.ofMillis(600));
        assertEquals("1", text(topics, R.id.tv_current_number));
        assertEquals(View.VISIBLE, topics.findViewById(R.id.iv_never).getVisibility());
        // Answering question 1 again replaces "never"; answers then fill questions 2 and 3.
        answer(topics, R.id.layout_always);
        answer(topics, R.id.layout_rarely);
        answer(topics, R.id.layout_often);
        // Submit stays hidden until the last question is reached.
        assertEquals(View.GONE, topics.findViewById(R.id.tv_submit).getVisibility());
        answer(topics, R.id.layout_occasionally);
        // Answering the last question keeps the screen on question 4.
        assertEquals("4", text(topics, R.id.tv_current_number));
        assertEquals("孩子听故事时坐不住，总要动来动去", text(topics, R.id.tv_question));
        assertEquals(View.VISIBLE, topics.findViewById(R.id.tv_submit).getVisibility());

        click(topics, R.id.tv_submit);
        // Trace: q1 always, q2 rarely, q3 often, q4 occasionally gives [5, 2, 4, 3], so the
        // earlier "never" on q1 was overwritten rather than added.
        assertEquals("[5, 2, 4, 3]", String.valueOf(selected(BACKEND.last("upAbiEvaluParentEvaluation").json().getAsJsonArray("list"))));
        JsonObject evaluation = BACKEND.state().evaluations(parentId).get(0);
        // Submit marks the parent part done, then queries status with that evaluation's id.
        assertTrue(evaluation.get("parentEvaluated").getAsBoolean());
        assertEquals(evaluation.get("id").getAsString(), BACKEND.last("getStatusByEvaluId").param("evaluId"));

        androidx.fragment.app.DialogFragment done = (androidx.fragment.app.DialogFragment)
                topics.getSupportFragmentManager().findFragmentByTag("dialog");
        // The completion dialog is a DialogFragment tagged "dialog"; its continue button leaves
        // the questions for the child part.
        tap(done.getDialog().getWindow().getDecorView(), R.id.continue_evaluation_btn);
        assertTrue(topics.isFinishing());
        assertEquals("CHILD_EVALUATION", follow(topics, StartEvaluationActivity.class).getIntent().getStringExtra("enterType"));
    }

    private static List<Integer> selected(com.google.gson.JsonArray list) {
        List<Integer> answers = new ArrayList<>();
        // Collects selectAnswer from each entry in list order.
        for (int i = 0; i < list.size(); i++) answers.add(list.get(i).getAsJsonObject().get("selectAnswer").getAsInt());
        return answers;
    }

    @Test
    public void unansweredQuestionsStopNextAndAreRefusedOnSubmit() {
        ParentEvaluationTopicActivity topics = questionnaire("13800008107");
        String parentId = BACKEND.state().parentId("13800008107");
        click(topics, R.id.tv_next_question);
        // Next with no answer gives a toast and stays on question 1.
        assertEquals("请完成答题", toast());
        assertEquals("1", text(topics, R.id.tv_current_number));

        answer(topics, R.id.layout_often);
        click(topics, R.id.tv_submit);
        // With one of four answered, submit still sends a request holding one entry, and the toast
        // reports three missing.
        assertEquals(1, BACKEND.last("upAbiEvaluParentEvaluation").json().getAsJsonArray("list").size());
        assertEquals("还有3道题未作答，请完成全部4道题后再提交", toast());
        // A refused submit makes no status query, shows no completion dialog, and leaves the
        // parent part unfinished.
        assertNull(BACKEND.last("getStatusByEvaluId"));
        assertNull(topics.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertFalse(BACKEND.state().evaluations(parentId).get(0).get("parentEvaluated").getAsBoolean());
    }
}
