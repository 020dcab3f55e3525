/*
 * Plays Schulte grids: the number grid, face-to-face PK, the poem grid and the lesson rounds, with
 * RxJava's computation scheduler swapped for a TestScheduler so countdowns and answer clocks move
 * only when a test advances them. Navigation goes Home, then the training tab, then its free
 * training ground fragment, whose entries tap() finds by their text. The play screen's boards are
 * fragments looked up by container id. The clock field is installed before each test and the
 * RxJava hooks are reset after it, so no later test keeps this scheduler. Saved rounds are checked
 * in the body of BACKEND's last save request.
 */
package com.selmevan.study;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selmevan.baselibrary.jsbridge.X5WebView;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.net.retrofit.ConfigUtil;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.ShulteActivity;
import com.selmevan.study.ui.activity.ShulteFreeWebActivity;
import com.selmevan.study.ui.activity.ShultePlayActivity;
import com.selmevan.study.ui.activity.ShulteReportActivity;
import com.selmevan.study.ui.fragment.ShulteFreeFragment;
import com.selmevan.study.ui.fragment.home.TrainingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.follow;
import static com.selmevan.study.AppHarness.launch;
import static com.selmevan.study.AppHarness.loggedIn;
import static com.selmevan.study.AppHarness.settle;
import static com.selmevan.study.TrainingGamesTest.layOutLists;
import static com.selmevan.study.TrainingGamesTest.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Schulte grids from the free training ground of the training tab. */
@RunWith(RobolectricTestRunner.class)
public class ShulteTest {
    /** The games' timers (countdown, answer clock) run on RxJava's computation scheduler; the test moves it. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void takeTheClock() {
        // Every request for a computation scheduler gets this test's clock. It must be in place
        // before any screen subscribes to a timer.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void giveTheClockBack() {
        // Clears every RxJava plugin hook, the scheduler handler included.
        RxJavaPlugins.reset();
    }

    @Test
    public void numberGridIsTappedInOrderAndTheRoundIsSaved() {
        String parentId = loggedIn("13900001201");
        HomeActivity home = freeTrainingGround();
        tap(freeGround(home), "数字舒尔特");
        ShulteActivity levels = follow(home, ShulteActivity.class);
        // The number grid loads its levels with pkItemId "1".
        assertEquals("1", BACKEND.last("getGamePkTrainingConfigList").param("pkItemId"));
        tap(levels.findViewById(R.id.rv_select), "3*3");
        ShultePlayActivity play = follow(levels, ShultePlayActivity.class);
        startRound(play);

        View board = board(play, R.id.layout_shulte);
        tap(board, "1");
        // Tapping 3 right after 1 is a wrong tap, and the hint shows the number expected next,
        // "2".
        tap(board, "3");
        TextView hint = board.findViewById(R.id.tv_tips);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("2", hint.getText().toString());
        // With 2500 ms on the clock the saved cost is "2.49". Each run here reports a cost 0.01
        // below the time advanced: 1000 ms gives 0.99 and 10 s gives 9.99.
        clock.advanceTimeBy(2500, TimeUnit.MILLISECONDS);
        settle();
        // A 3*3 grid holds the numbers 1 to 9; the earlier correct tap of 1 and these eight make
        // nine right taps.
        for (int n = 2; n <= 9; n++) tap(board, String.valueOf(n));
        ShulteReportActivity report = follow(play, ShulteReportActivity.class);
        JsonObject sent = BACKEND.last("saveGamePkTrainingRecord").json();
        assertEquals("2.49", sent.get("answerCost").getAsString());
        assertEquals("1", sent.get("wrongCnt").getAsString());
        assertEquals("9", sent.get("rightCnt").getAsString());
        assertEquals(parentId, sent.get("userId").getAsString());
        assertEquals("用时: 2.49", ((TextView) report.findViewById(R.id.tv_cur_cost_time)).getText().toString());
    }

    @Test
    public void faceToFacePkShowsTheFirstBoardDoneAsWinnerAndTheInviteOpensTheRoom() {
        String parentId = loggedIn("13900001202");
        HomeActivity home = freeTrainingGround();
        tap(freeGround(home), "面对面PK");
        ShulteActivity entry = follow(home, ShulteActivity.class);
        ShultePlayActivity play = follow(entry, ShultePlayActivity.class);
        // The PK entry screen closes itself and starts play straight away.
        assertTrue(entry.isFinishing());
        startRound(play);
        clock.advanceTimeBy(1000, TimeUnit.MILLISECONDS);
        View top = board(play, R.id.layout_shulte_pk);
        View bottom = board(play, R.id.layout_shulte);
        tap(top, "1");
        // The bottom board finishes all 25 cells while the top one has only tapped 1, so the
        // bottom player is shown as winner.
        for (int n = 1; n <= 25; n++) tap(bottom, String.valueOf(n));
        View bottomResult = play.findViewById(R.id.layout_pk_result_bottom);
        View topResult = play.findViewById(R.id.layout_pk_result_up);
        assertEquals(View.VISIBLE, bottomResult.findViewById(R.id.layout_pk_win).getVisibility());
        assertEquals("0.99", ((TextView) bottomResult.findViewById(R.id.tv_cost_time)).getText().toString());
        assertEquals(View.VISIBLE, topResult.findViewById(R.id.layout_pk_fail).getVisibility());
        // Once the match ends, the start button is relabelled to restart.
        assertEquals("重新开始", ((TextView) play.findViewById(R.id.tv_start)).getText().toString());

        tap(freeGround(home), "邀请好友PK");
        ShulteFreeWebActivity room = follow(home, ShulteFreeWebActivity.class);
        X5WebView web = room.findViewById(R.id.webView);
        String url = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        // Only the base, the path and the room (the parent id) are checked; the value after t= is
        // left free.
        assertTrue(url, url.startsWith(ConfigUtil.RefuseFightIp + "sharePk?t=") && url.endsWith("&room=" + parentId));
    }

    @Test
    public void poemGridHintsEachLineInTurn() {
        loggedIn("13900001204");
        HomeActivity home = freeTrainingGround();
        tap(freeGround(home), "诗词舒尔特");
        ShulteActivity levels = follow(home, ShulteActivity.class);
        tap(levels.findViewById(R.id.rv_select), "静夜思");
        ShultePlayActivity play = follow(levels, ShultePlayActivity.class);
        startRound(play);
        TextView line = play.findViewById(R.id.tv_ts_tips);
        View board = board(play, R.id.layout_shulte);
        for (String verse : new String[]{"床前明月光", "疑是地上霜"}) {
            assertEquals(verse, line.getText().toString());
            // split("") gives one-character strings, so each character of the line is tapped in
            // order and the hint then moves to the next line.
            for (String c : verse.split("")) tap(board, c);
        }
        follow(play, ShulteReportActivity.class);
    }

    /** The lesson modes have no opener in the app: ShultePlayActivity is started with the extras it reads. */
    @Test
    public void lessonRoundsAreSavedUntilTheLessonMinuteIsUsedUp() {
        loggedIn("13900001203");
        BundleBean lesson = new BundleBean();
        lesson.put("enterType", "SHULTE_LESSON_NUM");
        lesson.put("train_name", "数字舒尔特");
        lesson.put("train_id", 1);
        lesson.put("train_pkgId", 7);
        lesson.put("train_pkgMDLId", 70);
        // train_duration counts minutes: 1 is shown as "60s".
        lesson.put("train_duration", 1);
        lesson.put("shulte_hideDuration", 1);
        ShultePlayActivity play = launch(ShultePlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShultePlayActivity.class).putExtra("data", lesson));
        TextView left = play.findViewById(R.id.tv_lesson_time);
        assertEquals("60s", left.getText().toString());
        startRound(play);
        // Ten seconds into the round it is saved with a cost of 9.99, and 60s drops to "50s".
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        playBoard(play);
        JsonObject sent = BACKEND.last("saveExpAbilityGameRecord").json();
        assertEquals(9.99, sent.get("answerCost").getAsDouble(), 0.001);
        assertEquals(70, sent.get("expPkgMdlItemId").getAsInt());
        assertEquals("50s", left.getText().toString());

        startRound(play);
        // This round's 55 s exceed the 50 s left, so the screen finishes without saving a second
        // round.
        clock.advanceTimeBy(55, TimeUnit.SECONDS);
        playBoard(play);
        assertTrue(play.isFinishing());
        assertEquals(1, BACKEND.received("saveExpAbilityGameRecord").size());
    }

    /** Each lesson round saves its own wrong taps: the next round starts from none. */
    @Test
    public void aLessonRoundSavesOnlyItsOwnWrongTaps() {
        loggedIn("13900001205");
        BundleBean lesson = new BundleBean();
        lesson.put("enterType", "SHULTE_LESSON_NUM");
        lesson.put("train_name", "数字舒尔特");
        lesson.put("train_id", 1);
        lesson.put("train_pkgId", 7);
        lesson.put("train_pkgMDLId", 70);
        lesson.put("train_duration", 1);
        ShultePlayActivity play = launch(ShultePlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShultePlayActivity.class).putExtra("data", lesson));
        startRound(play);
        // Tapping 2 before 1 is one wrong tap in the first round.
        tap(board(play, R.id.layout_shulte), "2");
        playBoard(play);
        assertEquals("1", BACKEND.last("saveExpAbilityGameRecord").json().get("wrongCnt").getAsString());
        startRound(play);
        playBoard(play);
        // The second round reports none, so the count did not carry over.
        assertEquals("0", BACKEND.last("saveExpAbilityGameRecord").json().get("wrongCnt").getAsString());
    }

    // ---- helpers ----

    /** Taps every cell of the board in order (1, 2, ...). */
    private static void playBoard(ShultePlayActivity play) {
        View board = board(play, R.id.layout_shulte);
        // The cell count comes from the adapter, so the same loop plays any grid size.
        int cells = ((RecyclerView) board.findViewById(R.id.rv_btn)).getAdapter().getItemCount();
        for (int n = 1; n <= cells; n++) tap(board, String.valueOf(n));
        settle();
    }

    /** Home, training tab, its "free training ground" tab (there for every parent). */
    private static HomeActivity freeTrainingGround() {
        HomeActivity home = launch(HomeActivity.class, null);
        click(home, R.id.ll_training);
        // Empties the started-activity queue so that later follow() calls only see activities
        // started after this point.
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            // Only the TrainingFragment's view is searched for the free training ground tab label.
            if (tab instanceof TrainingFragment) textView(tab.getView(), "免费训练场").performClick();
        }
        settle();
        return home;
    }

    /**
     * Depth-first search of the view tree for a TextView with exactly this text; returns null if
     * there is none.
     */
    private static View textView(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = textView(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View freeGround(HomeActivity home) {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof TrainingFragment)) continue;
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                // Returns the first ShulteFreeFragment among the training tab's child fragments;
                // if none is found, the search ends in an AssertionError.
                if (f instanceof ShulteFreeFragment) return f.getView();
            }
        }
        throw new AssertionError("no free training ground");
    }

    /** Start, then the three-second countdown. */
    private void startRound(ShultePlayActivity play) {
        click(play, R.id.tv_start);
        // Four seconds is enough to run past the three-second countdown, after which the game
        // layout must be visible.
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        settle();
        assertEquals(View.VISIBLE, play.findViewById(R.id.layout_game).getVisibility());
    }

    private static View board(Activity play, int container) {
        // Throws if the activity is not a FragmentActivity or the container holds no fragment.
        return ((androidx.fragment.app.FragmentActivity) play).getSupportFragmentManager().findFragmentById(container).getView();
    }

    /** Taps the list entry showing this text (its button where it has one). */
    private static void tap(View root, String text) {
        layOutLists(root);
        View row = rowWith(root, text);
        // The cell's item_layout is clicked when the row has one; otherwise the row itself is
        // clicked.
        View button = row.findViewById(R.id.item_layout);
        (button != null ? button : row).performClick();
        // Runs the work the click posted to the main looper before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
