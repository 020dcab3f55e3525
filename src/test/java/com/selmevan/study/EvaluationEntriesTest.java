/*
 * Robolectric tests that drive the app's evaluation screens end to end against the harness's
 * BACKEND, whose recorded calls (last) and stored state (state) the assertions read. Each test
 * first registers a parent with parentWithTicket, then launches an activity, clicks or taps views,
 * picks up the next started screen with follow, and moves the virtual clock with advance so timed
 * steps run. The helpers come from AppHarness and EvaluationGamesTest, so both suites share one
 * device setup. A test can reach a screen only through the screens before it.
 */
package com.selmevan.study;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selmevan.study.bean.request.AddChildRequest;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.ui.activity.ChildEvaluationActivity;
import com.selmevan.study.ui.activity.ChildEvaluationReportActivity;
import com.selmevan.study.ui.activity.ChildEvaluationDetailActivity;
import com.selmevan.study.ui.activity.ComprehensiveEvaluationActivity;
import com.selmevan.study.ui.activity.CountingStarsActivity;
import com.selmevan.study.ui.activity.MenuActivity;
import com.selmevan.study.ui.activity.SoundRightActivity;
import com.selmevan.study.ui.adapter.CountingStarsAdapter;
import com.selmevan.study.ui.activity.EvaluationReportActivity;
import com.selmevan.study.ui.activity.EvaluationResultsActivity;
import com.selmevan.study.ui.activity.EvaluationWebViewActivity;
import com.selmevan.study.ui.activity.SpecialEvaluationDetailsActivity;
import com.selmevan.study.ui.activity.FillNumberActivity;
import com.selmevan.study.ui.activity.ParentEvaluationActivity;
import com.selmevan.study.ui.activity.ParentEvaluationDetailsActivity;
import com.selmevan.study.ui.activity.ParentEvaluationTopicActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.SpecialParentEvaluationTopicActivity;
import com.selmevan.study.ui.activity.StartEvaluationActivity;
import com.selmevan.study.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.advance;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.follow;
import static com.selmevan.study.AppHarness.launch;
import static com.selmevan.study.EvaluationGamesTest.app;
import static com.selmevan.study.EvaluationGamesTest.dialogView;
import static com.selmevan.study.EvaluationGamesTest.memoryRows;
import static com.selmevan.study.EvaluationGamesTest.parentWithTicket;
import static com.selmevan.study.EvaluationGamesTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Special evaluations, the alternate evaluation entries, the legacy games. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationEntriesTest {
    /**
     * Runs before every test so each starts from the same host setup that EvaluationGamesTest
     * uses.
     */
    @Before
    public void device() {
        EvaluationGamesTest.host();
    }

    /**
     * Uses the upper-case "ABILITYCODE" key that StartEvaluationActivity reads, while the other
     * screens here take "abilityCode".
     */
    static StartEvaluationActivity start(String enterType, String abilityCode) {
        return launch(StartEvaluationActivity.class, new Intent(app(), StartEvaluationActivity.class)
                .putExtra("enterType", enterType).putExtra("ABILITYCODE", abilityCode));
    }

    /** Only with a special ticket does the memory evaluation run: parent questions, then its game. */
    @Test
    public void memoryEvaluationNeedsASpecialTicketThenRunsParentAndChildParts() {
        // With only the ticket from parentWithTicket, the first child click must start nothing and
        // store no evaluation.
        String parentId = parentWithTicket("13920000001");
        StartEvaluationActivity child = start("CHILD_SPECIAL_EVALUATION", "Memory");
        click(child, R.id.start_child_evaluation_btn);
        assertNull(shadowOf(child).getNextStartedActivity());
        assertTrue(BACKEND.state().evaluations(parentId).isEmpty());
        // Two blocking share calls with type "2" run before either special entry is used;
        // blockingFirst makes each one finish before the next screen launches.
        Map<String, String> share = new HashMap<>();
        share.put("parentId", parentId);
        share.put("type", "2");
        Api.getApiService().shareAndGetEvaluationCoupons(share).blockingFirst();
        Api.getApiService().shareAndGetEvaluationCoupons(share).blockingFirst();

        StartEvaluationActivity parent = start("CHILD_SPECIAL_PARENT_EVALUATION", "Memory");
        click(parent, R.id.start_parent_evaluation_btn);
        SpecialParentEvaluationTopicActivity topics = follow(parent, SpecialParentEvaluationTopicActivity.class);
        // Answers "often" and then "never", advancing one second after each so any timed step
        // after an answer runs before the next click.
        for (int id : new int[]{R.id.layout_often, R.id.layout_never}) {
            click(topics, id);
            advance(Duration.ofSeconds(1));
        }
        click(topics, R.id.tv_submit);
        // The saved record maps "often" to answer id 4 and "never" to 1, in the order the answers
        // were given.
        JsonObject sent = BACKEND.last("saveSpecialSubjectEvalu").json();
        assertEquals("[4, 1]", "[" + sent.getAsJsonArray("itemRecordList").get(0).getAsJsonObject().get("selectedAnswerId")
                + ", " + sent.getAsJsonArray("itemRecordList").get(1).getAsJsonObject().get("selectedAnswerId") + "]");
        // The dialog's continue button leads back to the start screen for the child part.
        dialogView(topics.getSupportFragmentManager()).findViewById(R.id.continue_evaluation_btn).performClick();
        child = follow(topics, StartEvaluationActivity.class);
        click(child, R.id.start_child_evaluation_btn);
        MainActivity intro = follow(child, MainActivity.class);
        // The memory evaluation starts a single game, id 5163.
        assertEquals("[5163]", intro.getIntent().getStringArrayListExtra("gameStartIdList").toString());
        click(intro, R.id.riv_start);
        FillNumberActivity game = follow(intro, FillNumberActivity.class);
        // Four seconds pass before answering so the game's timed opening can finish.
        advance(Duration.ofSeconds(4));
        memoryRows(game, true, false, false);
        dialogView(game.getSupportFragmentManager()).findViewById(R.id.tv_evaluation_finish_confirm).performClick();
        // Flushes pending work so the save request is recorded before it is read.
        AppHarness.settle();
        assertEquals("Memory", BACKEND.last("saveChildSpecialEvaluation").param("abilityCode"));
        assertTrue(follow(game, HomeActivity.class).getIntent().getBooleanExtra("isSpecialEvaluation", false));
        // The memory record is taken from the end of the list.
        List<JsonObject> evaluations = BACKEND.state().evaluations(parentId);
        JsonObject memory = evaluations.get(evaluations.size() - 1);
        assertEquals("Memory", memory.get("abilityCode").getAsString());
        // Both parts must be marked done on the same record, which carries both scores and a
        // non-empty ticket.
        assertTrue(memory.get("parentEvaluated").getAsBoolean() && memory.get("childEvaluated").getAsBoolean());
        assertEquals(62.5, memory.get("parentScore").getAsDouble(), 0);
        assertEquals(4.8, memory.get("childScore").getAsDouble(), 0);
        assertFalse(memory.get("ticket").getAsString().isEmpty());
    }

    /** The comprehensive-evaluation page's child and parent entries lead into the battery and the questionnaire. */
    @Test
    public void comprehensivePageEntriesLeadIntoBothParts() {
        parentWithTicket("13920000002");
        ComprehensiveEvaluationActivity page = launch(ComprehensiveEvaluationActivity.class, null);
        // Opening the page requests the report list for "commonEvaluation" on its own.
        assertEquals("commonEvaluation", BACKEND.last("listChildEvaluReport").param("abilityCode"));
        click(page, R.id.riv_child_evaluation);
        ChildEvaluationActivity child = follow(page, ChildEvaluationActivity.class);
        // The trial entry opens the intro with isParentEva set and eight games queued.
        click(child, R.id.tv_experience);
        MainActivity trial = follow(child, MainActivity.class);
        assertTrue(trial.getIntent().getBooleanExtra("isParentEva", false));
        assertEquals(8, trial.getIntent().getStringArrayListExtra("gameStartIdList").size());
        // The real start opens the intro for the "EarCongmumingActivity" game.
        click(child, R.id.tv_start);
        assertEquals("EarCongmumingActivity", follow(child, MainActivity.class).getIntent().getStringExtra("type"));
        click(page, R.id.riv_parent_evaluation);
        ParentEvaluationActivity parent = follow(page, ParentEvaluationActivity.class);
        click(parent, R.id.tv_see_details);
        ParentEvaluationDetailsActivity details = follow(parent, ParentEvaluationDetailsActivity.class);
        click(details, R.id.tv_start_evaluation);
        follow(details, ParentEvaluationTopicActivity.class);
        // After walking through both entries, the parent still has exactly one evaluation record.
        assertEquals(1, BACKEND.state().evaluations(BACKEND.state().parentId("13920000002")).size());
    }

    /** The screens nothing opens, started with the extras they read. */
    @Test
    public void screensWithoutOpenerWorkWithTheirExtras() {
        parentWithTicket("13920000003");
        // Launched with an explicit intent because no screen in the app opens it.
        SpecialEvaluationDetailsActivity special = launch(SpecialEvaluationDetailsActivity.class,
                new Intent(app(), SpecialEvaluationDetailsActivity.class).putExtra("enterType", "MEMORY").putExtra("abilityCode", "Memory"));
        assertEquals("Memory", BACKEND.last("getChildSpecialEvaluDetial").param("abilityCode"));
        // The start button shows and the right-hand layout stays hidden.
        assertEquals(View.VISIBLE, special.findViewById(R.id.tv_start_evaluation).getVisibility());
        assertEquals(View.GONE, special.findViewById(R.id.layout_right).getVisibility());
        // Launched with no intent, so it must work without extras.
        ChildEvaluationDetailActivity detail = launch(ChildEvaluationDetailActivity.class, null);
        click(detail, R.id.tv_start);
        assertEquals("EarCongmumingActivity", follow(detail, MainActivity.class).getIntent().getStringExtra("type"));
        // Reads the id of the parent's first evaluation, which has no results yet.
        String evaluationId = BACKEND.state().evaluations(BACKEND.state().parentId("13920000003")).get(0).get("id").getAsString();
        launch(EvaluationResultsActivity.class, new Intent(app(), EvaluationResultsActivity.class)
                .putExtra("reportId", Long.parseLong(evaluationId)).putExtra("childId", "x"));
        // Opening results for that unfinished evaluation must end in this toast.
        assertEquals("未测评", AppHarness.lastToast());
        EvaluationReportActivity reports = launch(EvaluationReportActivity.class,
                new Intent(app(), EvaluationReportActivity.class).putExtra("abilityCode", "commonEvaluation"));
        // The report list for "commonEvaluation" shows a single row.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) reports.findViewById(R.id.rv_record)).getAdapter().getItemCount());
        EvaluationWebViewActivity web = launch(EvaluationWebViewActivity.class, new Intent(app(), EvaluationWebViewActivity.class)
                .putExtra("gameUrl", "http://h5.test/#/").putExtra("gameIds", "Memory").putExtra("childAge", "8").putExtra("model", "1"));
        com.tencent.smtt.sdk.WebView page = web.findViewById(R.id.webView);
        assertTrue(page.getUrl(), page.getUrl().startsWith("http://h5.test/#/evaluation/?gameIds=Memory&age=8&model=1"));
        // A completed evaluation made under a different phone number supplies a report id that has
        // results.
        long done = Long.parseLong(EvaluationTest.finishedEvaluation("13920000006"));
        EvaluationResultsActivity results = launch(EvaluationResultsActivity.class, new Intent(app(), EvaluationResultsActivity.class)
                .putExtra("reportId", done).putExtra("childId", "x"));
        assertEquals(results.getString(R.string.child_report_tips1), EvaluationGamesTest.text(results, R.id.tv_report_tips));
        click(results, R.id.tv_next);
        // The next button passes the same reportId on to the report screen.
        assertEquals(done, follow(results, ChildEvaluationReportActivity.class).getIntent().getLongExtra("reportId", 0));
    }

    /** A parent with two children starts the child part from its intro, and the page then offers the reports. */
    @Test
    public void parentWithTwoChildrenStartsFromTheIntroAndGetsTheReportEntry() {
        String parentId = parentWithTicket("13920000005");
        // Adds a second child through the API, then records childCount 2 in the "user"
        // preferences, which the screens read.
        AddChildRequest add = new AddChildRequest();
        add.setName("小红");
        add.setBirthday("2016-03-01");
        add.setGrade("2");
        add.setSex("2");
        add.setType("5");
        add.setParentId(parentId);
        Api.getApiService().upAbiEvaluChildAdd(add).blockingFirst();
        SPUtils.put(app(), "user", "childCount", 2);
        ChildEvaluationDetailActivity detail = launch(ChildEvaluationDetailActivity.class, null);
        click(detail, R.id.tv_start);
        assertEquals("EarCongmumingActivity", follow(detail, MainActivity.class).getIntent().getStringExtra("type"));
        ComprehensiveEvaluationActivity page = launch(ComprehensiveEvaluationActivity.class, null);
        // With two children, the comprehensive page shows its right-hand report entry.
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_right).getVisibility());
    }

    /**
     * The legacy menu's counting stars (pick the count shown, 24 titles) and sound-right (pick the clip that
     * sounds like the target); a game answered is marked on the menu.
     */
    @Test
    public void legacyMenuGamesJudgeTheirAnswersAndMarkThemDone() {
        parentWithTicket("13920000004");
        MenuActivity menu = launch(MenuActivity.class, null);
        // Menu items are found by their visible label text.
        tap(menu.findViewById(R.id.content_recyclerView), "数星星");
        MainActivity intro = follow(menu, MainActivity.class);
        click(intro, R.id.riv_start);
        CountingStarsActivity stars = follow(intro, CountingStarsActivity.class);
        RecyclerView grid = stars.findViewById(R.id.rv_stars);
        // Three seconds pass before the first title is shown.
        advance(Duration.ofSeconds(3));
        // Twenty-four titles are answered. Options are labelled from 'A' for the value 4 upward,
        // so the right option for a count is letter count-4 with the number count. The first title
        // instead takes letter count%8 with the number count%8+4, which never equals count: for a
        // count of 6 the right answer is "C、6" but the test taps "G、10".
        for (int i = 0; i < 24; i++) {
            int count = 0;
            // Cells holding -1 are empty, so the count is the number of cells that are not -1.
            for (Object cell : ((CountingStarsAdapter) grid.getAdapter()).getData()) count += (Integer) cell == -1 ? 0 : 1;
            // The 600 ms wait lets the title settle before the tap, and the 900 ms after it lets
            // the game move to the next title.
            advance(Duration.ofMillis(600));
            tap(stars.findViewById(R.id.rv_answer), (char) ('A' + (i == 0 ? count % 8 : count - 4)) + "、" + (i == 0 ? count % 8 + 4 : count));
            advance(Duration.ofMillis(900));
        }
        // The judges sent for the 24 titles must read 0 for the deliberate miss and 1 for each of
        // the rest.
        assertEquals("0" + "1".repeat(23), EvaluationGamesTest.judges(EvaluationGamesTest.sent("upAbiEvaluChildEvaluation"), 0, 24));
        EvaluationGamesTest.clickDialog(R.id.btn_confirm);
        // Confirming the result dialog opens the intro for the next game.
        assertEquals("EarCongmumingActivity", follow(stars, MainActivity.class).getIntent().getStringExtra("type"));

        // A fresh menu must refuse the finished game with a toast and open nothing.
        menu = launch(MenuActivity.class, null);
        tap(menu.findViewById(R.id.content_recyclerView), "数星星");
        assertEquals("这道测评题已经答过了呦...", AppHarness.lastToast());
        tap(menu.findViewById(R.id.content_recyclerView), "听音辨对");
        intro = follow(menu, MainActivity.class);
        click(intro, R.id.riv_start);
        SoundRightActivity sound = follow(intro, SoundRightActivity.class);
        // Each of the three questions plays clips 1 to 3 in the question area and records each
        // data source from the player field. It then plays the target and finds which clip matches
        // it.
        for (int answer = 0; answer < 3; answer++) {
            List<Object> clips = new ArrayList<>();
            for (int k = 1; k <= 3; k++) {
                tap(sound.findViewById(R.id.ll_question_detail), String.valueOf(k));
                clips.add(shadowOf((MediaPlayer) EvaluationGamesTest.field(sound, "mediaPlayer")).getDataSource());
            }
            advance(Duration.ofMillis(400));
            click(sound, R.id.iv_target_icon);
            int same = clips.indexOf(shadowOf((MediaPlayer) EvaluationGamesTest.field(sound, "mediaPlayer")).getDataSource());
            // The first two answers pick the matching clip. The third picks the next one along: if
            // the match is clip 2 (index 1), the taps are "2" and then "3".
            tap(sound.findViewById(R.id.ll_answer_detail), String.valueOf((answer == 2 ? same + 1 : same) % 3 + 1));
        }
        JsonArray results = BACKEND.last("upAbilityResultAdd").json().getAsJsonArray("listResult");
        // The judges are compared as JSON strings, so they keep their quotes.
        assertEquals("[\"1\",\"1\",\"0\"]", "[" + results.get(0).getAsJsonObject().get("judge") + "," + results.get(1).getAsJsonObject().get("judge")
                + "," + results.get(2).getAsJsonObject().get("judge") + "]");
        menu = launch(MenuActivity.class, null);
        tap(menu.findViewById(R.id.content_recyclerView), "听音辨对");
        // Once sound-right is answered, tapping it on a new menu starts nothing.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    /** Leaving the report list before its reply arrives: the late reply finds no screen and is dropped, no crash. */
    @Test
    public void reportListLeftBeforeItsReplyDoesNotCrash() {
        parentWithTicket("13920000005");
        // The held TestScheduler takes the place of the io scheduler, so the list request is
        // queued but does not run until triggerActions.
        TestScheduler held = new TestScheduler();
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        // Errors that RxJava cannot deliver go into this list and not to the thread, so the test
        // can check that there were none.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // The activity runs through to destroy while its request is still held.
            Robolectric.buildActivity(EvaluationReportActivity.class, new Intent(app(), EvaluationReportActivity.class)
                    .putExtra("abilityCode", "commonEvaluation")).setup().pause().stop().destroy();
            // The reply is released only after the screen is gone.
            held.triggerActions();
            AppHarness.settle();
        } finally {
            // Resets the plugins in finally so later tests get the default schedulers and error
            // handling even if this one fails.
            RxJavaPlugins.reset();
        }
        // Confirms the request was actually made, so an empty error list means something.
        assertEquals("commonEvaluation", BACKEND.last("listChildEvaluReport").param("abilityCode"));
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}
