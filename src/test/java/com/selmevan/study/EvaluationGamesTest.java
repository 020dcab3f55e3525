package com.selmevan.study;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.study.bean.request.AddChildRequest;
import com.selmevan.study.bean.response.SavaChildInfoResponse;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.ui.activity.EarCongmumingActivity;
import com.selmevan.study.ui.activity.FillNumberActivity;
import com.selmevan.study.ui.activity.GraphReasoningActivity;
import com.selmevan.study.ui.activity.ListenResponseActivity;
import com.selmevan.study.ui.activity.NumberSquareActivity;
import com.selmevan.study.ui.activity.SeeResponseActivity;
import com.selmevan.study.ui.activity.SelectAmberLightActivity;
import com.selmevan.study.ui.activity.SelectFaceExpressionActivity;
import com.selmevan.study.ui.activity.SelectGesturesActivity;
import com.selmevan.study.ui.activity.StartEvaluationActivity;
import com.selmevan.study.utils.AudioMediaUtils;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.advance;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.follow;
import static com.selmevan.study.AppHarness.launch;
import static com.selmevan.study.AppHarness.loggedIn;
import static com.selmevan.study.AppHarness.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The child's battery of eight evaluation games, each scored by its own rule and sent to the backend. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationGamesTest {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void device() {
        host();
    }

    /**
     * The device's part: sounds have a length, storage may be written, the manifest's providers exist, and animator
     * durations are off (the dialogs' endless sun rotation would otherwise make the looper jump the clock).
     */
    static void host() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ClassParameter.from(float.class, 0f));
    }

    /** A parent with a child (kept as the add-child screen keeps it) and a shared-for evaluation ticket. */
    static String parentWithTicket(String phone) {
        String parentId = loggedIn(phone);
        AddChildRequest add = new AddChildRequest();
        add.setName("小明");
        add.setBirthday("2017-05-01");
        add.setGrade("1");
        add.setSex("1");
        add.setType("5");
        add.setParentId(parentId);
        SavaChildInfoResponse child = Api.getApiService().upAbiEvaluChildAdd(add).blockingFirst().getResult();
        SPUtils.put(app(), "user", "childCount", 1);
        SPUtils.put(app(), "user", "childId", child.getId());
        SPUtils.put(app(), "user", "age", child.getAge());
        SPUtils.put(app(), "user", "gradeCode", child.getGrade());
        Map<String, String> share = new HashMap<>();
        share.put("parentId", parentId);
        share.put("type", "1");
        Api.getApiService().shareAndGetEvaluationCoupons(share).blockingFirst();
        Api.getApiService().shareAndGetEvaluationCoupons(share).blockingFirst();
        return parentId;
    }

    /** The child's part started from its start screen; the intro of the given game as the game before it opens it. */
    static MainActivity intro(String phone, String gameId) {
        parentWithTicket(phone);
        Intent start = new Intent(app(), StartEvaluationActivity.class).putExtra("enterType", "CHILD_EVALUATION").putExtra("ABILITYCODE", "");
        StartEvaluationActivity screen = launch(StartEvaluationActivity.class, start);
        click(screen, R.id.start_child_evaluation_btn);
        MainActivity main = follow(screen, MainActivity.class);
        ArrayList<String> all = main.getIntent().getStringArrayListExtra("allGameIdList");
        if (gameId.equals(all.get(0))) return main;
        EvaluationUtils.toStartGame(all, Integer.valueOf(gameId), main, false, "",
                new ArrayList<>(all.subList(all.indexOf(gameId), all.size())));
        return follow(main, MainActivity.class);
    }

    /** The intro's start button, then the game's 3-second countdown. */
    static <T extends Activity> T play(MainActivity intro, Class<T> game) {
        click(intro, R.id.riv_start);
        T screen = follow(intro, game);
        advance(Duration.ofSeconds(4));
        return screen;
    }

    /** One period of the game's java.util.Timer (wall-clock; the test stops it and runs its task instead). */
    static void tick(Activity game) {
        for (int i = 0; i < 50 && field(game, "mTimerTask") == null; i++) advance(Duration.ofMillis(100));
        Timer timer = field(game, "mTimer");
        if (timer != null) timer.cancel();
        TimerTask task = field(game, "mTimerTask");
        task.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("waited in vain");
            settle();
        }
    }

    /** Lets the app's clock run in small steps until the condition holds (at most 3 s). */
    static void soon(BooleanSupplier condition) {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(condition.getAsBoolean());
        settle();
    }

    /** Whether the child hears that downloaded sound now on the app's shared player. */
    static boolean hears(String file) {
        String path = new File(FileUtil.getExternalDirPath(".WAV"), file).getAbsolutePath();
        return shadowOf(AudioMediaUtils.getInstance().mMediaPlayer).getDataSource().equals(DataSource.toDataSource(path));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Where the thinking game shows the option pictured as the answer (0 for the first). */
    static int answerAt(androidx.recyclerview.widget.RecyclerView options) {
        java.util.List<?> shown = ((com.selmevan.study.ui.adapter.GraphicalReasoningAdapter) options.getAdapter()).getData();
        int answer = 0;
        while (!shown.get(answer).toString().contains("answer")) answer++;
        return answer;
    }

    /** Taps the view that shows this text inside the given one (a list cell, a key). */
    static void tap(View in, String text) {
        if (find(in, text) == null) soon(() -> find(in, text) != null);
        View v = find(in, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View dialogView(FragmentManager fm) {
        return ((DialogFragment) fm.findFragmentByTag("dialog")).getView();
    }

    static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    /** The answers the backend received last on that path. */
    static JsonArray sent(String path) {
        return BACKEND.last(path).json().getAsJsonArray("list");
    }

    static String ids(JsonArray items) {
        java.util.List<String> ids = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) ids.add(items.get(i).getAsJsonObject().get("id").getAsString());
        return ids.toString();
    }

    static String judges(JsonArray items, int from, int to) {
        StringBuilder b = new StringBuilder();
        for (int i = from; i < to; i++) b.append(items.get(i).getAsJsonObject().get("judge").getAsString());
        return b.toString();
    }

    /** The backend's score of the game in the parent's latest evaluation. */
    static double score(String phone, String gameId) {
        java.util.List<JsonObject> list = BACKEND.state().evaluations(BACKEND.state().parentId(phone));
        return list.get(list.size() - 1).getAsJsonObject("games").getAsJsonObject(gameId).get("score").getAsDouble();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Types back each row of digits shown (rightly, or with its last digit changed). */
    static void memoryRows(FillNumberActivity game, boolean... right) {
        android.view.ViewGroup row = game.findViewById(R.id.rv_remember_number);
        View keys = game.findViewById(R.id.layout_num_keyboard);
        for (boolean r : right) {
            Map<Integer, String> seen = new java.util.TreeMap<>();
            while (!text(game, R.id.tv_prompt).startsWith("请回忆")) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                for (int k = 0; k < row.getChildCount(); k++) {
                    String digit = ((TextView) row.getChildAt(k).findViewById(R.id.tv_remember_number)).getText().toString();
                    if (digit.matches("\\d")) seen.put(k, digit);
                }
            }
            settle();
            StringBuilder typed = new StringBuilder(String.join("", seen.values()));
            int last = typed.length() - 1;
            if (!r) typed.setCharAt(last, typed.charAt(last) == '9' ? '0' : (char) (typed.charAt(last) + 1));
            for (char c : typed.toString().toCharArray()) tap(keys, String.valueOf(c));
            advance(Duration.ofSeconds(2));
        }
    }

    static void awaitTask(EarCongmumingActivity ear) {
        until(() -> text(ear, R.id.tv_question_title).startsWith("任务一"));
    }

    @Test
    public void childPartOpensTheFirstGameFromItsIntro() {
        MainActivity intro = intro("13910000001", "5000");
        assertEquals("5000", BACKEND.last("beginChildEvalu").param("firstGameId"));
        assertEquals("测评一: 听觉力", text(intro, R.id.evaluation_type_tv));
        assertEquals("1/8", text(intro, R.id.evaluation_progress_tv));
        assertTitleReads(intro);
        assertTrue(find((View) intro.findViewById(R.id.riv_start).getParent(), "开始测评") != null);
        EarCongmumingActivity ear = play(intro, EarCongmumingActivity.class);
        awaitTask(ear);
        assertEquals("5000", BACKEND.last("getResources").param("id"));
        assertTitleReads(ear);
    }

    /** The white title, and the word 返回 of the back icon the code sets, sit on a bar dark enough to read them. */
    static void assertTitleReads(Activity screen) {
        androidx.appcompat.widget.Toolbar toolbar = screen.findViewById(R.id.toolbar);
        int bar = ((android.graphics.drawable.ColorDrawable) toolbar.getBackground()).getColor();
        int title = ((TextView) screen.findViewById(R.id.tv_title)).getCurrentTextColor();
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(title, bar) >= 4.5);
        assertNotNull(toolbar.getNavigationIcon());
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((TextView) find(toolbar, "返回")).getCurrentTextColor(), bar) >= 4.5);
    }

    /**
     * Hearing: task one, a press counts right when the heard digit is the target and no press when it is not;
     * task two the same with the digit shown. Sounds come as files.backend URLs whose only digit is the file's.
     */
    @Test
    public void hearingJudgesPressesByTheDigitHeardThenSeen() {
        EarCongmumingActivity ear = play(intro("13910000002", "5000"), EarCongmumingActivity.class);
        awaitTask(ear);
        String target = text(ear, R.id.tv_question_title).replaceAll("\\D", "");
        for (int i = 0; i < 20; i++) {
            tick(ear);
            boolean hit = hears("ear_" + target + ".wav");
            if (i == 0 ? !hit : hit) click(ear, R.id.iv_key_down);
        }
        tick(ear);
        advance(Duration.ofSeconds(1));
        until(() -> text(ear, R.id.tv_question_title).startsWith("任务二"));
        String seen = text(ear, R.id.tv_question_title).replaceAll("\\D", "");
        dialogView(ear.getSupportFragmentManager()).findViewById(R.id.start_task_two_tv).performClick();
        advance(Duration.ofSeconds(4));
        for (int i = 0; i < 20; i++) {
            tick(ear);
            boolean shown = text(ear, R.id.tv_question_show).equals(seen);
            if (i == 0 ? !shown : shown) click(ear, R.id.iv_key_down);
        }
        tick(ear);
        clickDialog(R.id.btn_confirm);
        JsonArray items = sent("upAbiEvaluChildEvaluation");
        assertEquals(40, items.size());
        assertEquals("5000", items.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(("0" + "1".repeat(19)).repeat(2), judges(items, 0, 40));
        assertEquals(95.0, score("13910000002", "5000"), 0);
        MainActivity next = follow(ear, MainActivity.class);
        assertEquals("测评二: 视觉力", text(next, R.id.evaluation_type_tv));
    }

    /** Hearing starts when one sound of each pair is already kept on the device (the other still to download). */
    @Test
    public void hearingStartsWhenSomeSoundsAreAlreadyKept() throws Exception {
        MainActivity intro = intro("13910000010", "5000");
        File dir = new File(FileUtil.getExternalDirPath(".WAV"));
        dir.mkdirs();
        for (int d = 0; d <= 8; d += 2) assertTrue(new File(dir, "ear_" + d + ".wav").createNewFile());
        awaitTask(play(intro, EarCongmumingActivity.class));
    }

    /** Vision: three grids tapped 1..9 in order, each round timed; a tap out of order shows the number due and counts nothing. */
    @Test
    public void numberSquareTimesEachRoundAndIgnoresOutOfOrderTaps() {
        NumberSquareActivity game = play(intro("13910000003", "5040"), NumberSquareActivity.class);
        View grid = game.findViewById(R.id.rv_number_square);
        for (int round = 0; round < 3; round++) {
            if (round == 0) {
                tap(grid, "2");
                assertEquals("1", text(game, R.id.tv_data_tips));
            }
            for (int n = 1; n <= 9; n++) tap(grid, String.valueOf(n));
        }
        clickDialog(R.id.btn_confirm);
        JsonArray items = sent("upAbiEvaluChildEvaluation");
        assertEquals("[5040, 5041, 5042]", ids(items));
        double sum = 0;
        for (int i = 0; i < 3; i++) {
            assertTrue(!items.get(i).getAsJsonObject().has("judge"));
            sum += 1 - items.get(i).getAsJsonObject().get("answerCost").getAsDouble() / 180;
        }
        assertEquals(100 * sum / 3, score("13910000003", "5040"), 0.1);
        assertEquals("测评三: 注意力", text(follow(game, MainActivity.class), R.id.evaluation_type_tv));
    }

    /** Attention: of 60 lights a tap is right on yellow alone and wrong on red (alone or with yellow); no tap the reverse. */
    @Test
    public void amberLightWantsATapOnYellowAloneOnly() {
        SelectAmberLightActivity game = play(intro("13910000004", "5043"), SelectAmberLightActivity.class);
        StringBuilder expected = new StringBuilder();
        for (int i = 0; i < 60; i++) {
            int yellow = 0;
            int red = 0;
            for (int id : new int[]{R.id.image_view_1, R.id.image_view_3, R.id.image_view_4}) {
                int shown = shadowOf(((ImageView) game.findViewById(id)).getDrawable()).getCreatedFromResId();
                if (shown == R.mipmap.ic_yellow_light) yellow++;
                if (shown == R.mipmap.ic_red_light) red++;
            }
            boolean wanted = yellow == 1 && red == 0;
            boolean tap = i == 0 ? !wanted : wanted;
            if (tap) click(game, R.id.light_btn);
            expected.append(i == 0 ? "0" : "1");
            advance(Duration.ofSeconds(1));
        }
        clickDialog(R.id.btn_confirm);
        JsonArray items = sent("upAbiEvaluChildEvaluation");
        assertEquals(expected.toString(), judges(items, 0, 60));
        assertEquals("5043", items.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(98.3, score("13910000004", "5043"), 0);
        assertEquals("测评四: 反应力", text(follow(game, MainActivity.class), R.id.evaluation_type_tv));
    }

    /**
     * Speed: tasks one and three are timed (an untapped item costs the full 2 s), task two wants the left button for
     * the sheep and the right one for any other animal; all three tasks go out as one answer list.
     */
    @Test
    public void speedTimesTasksOneAndThreeAndJudgesTheSheepLeft() {
        SeeResponseActivity task1 = play(intro("13910000005", "5103"), SeeResponseActivity.class);
        for (int i = 0; i < 21; i++) {
            tick(task1);
            if (i > 0) click(task1, R.id.iv_key_down);
        }
        advance(Duration.ofSeconds(1));
        SeeResponseActivity task2 = follow(task1, SeeResponseActivity.class);
        dialogView(task2.getSupportFragmentManager()).findViewById(R.id.start_task_two_tv).performClick();
        advance(Duration.ofSeconds(4));
        StringBuilder expected = new StringBuilder();
        for (int i = 0; i < 21; i++) {
            tick(task2);
            if (i == 20) break;
            int shown = field(task2, "currentIndex");
            boolean sheep = ((java.util.List<?>) field(task2, "datas2")).get(shown - 1).equals(R.mipmap.ic_sheep);
            click(task2, sheep == (i != 3) ? R.id.iv_left : R.id.iv_select_right);
            expected.append(i == 3 ? "0" : "1");
        }
        advance(Duration.ofSeconds(1));
        ListenResponseActivity task3 = follow(task2, ListenResponseActivity.class);
        dialogView(task3.getSupportFragmentManager()).findViewById(R.id.start_task_two_tv).performClick();
        advance(Duration.ofSeconds(4));
        Object[] beep = {null};
        for (int i = 0; i < 20; i++) {
            soon(() -> field(task3, "bean") != beep[0]);
            beep[0] = field(task3, "bean");
            if (i != 5) click(task3, R.id.iv_key_down);
        }
        soon(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickDialog(R.id.btn_confirm);
        JsonArray items = sent("upAbiEvaluChildEvaluation");
        assertEquals(60, items.size());
        assertEquals("5103", items.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(expected.toString(), judges(items, 20, 40));
        double sum = 0;
        for (int i = 0; i < 60; i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            double cost = item.get("answerCost").getAsDouble();
            if (i == 0 || i == 45) assertEquals(2.0, cost, 0);
            sum += i >= 20 && i < 40 ? item.get("judge").getAsDouble() : 1 - cost / 2;
        }
        assertEquals(100 * sum / 60, score("13910000005", "5103"), 0.1);
        assertEquals("测评五: 记忆力", text(follow(task3, MainActivity.class), R.id.evaluation_type_tv));
    }

    /**
     * Memory: a row of digits shown one by one is typed back on the keypad; a row typed right counts, a second
     * wrong row of one length ends the game with the rows left counted wrong.
     */
    @Test
    public void fillNumberEndsAfterTwoWrongRowsOfOneLength() {
        FillNumberActivity game = play(intro("13910000006", "5163"), FillNumberActivity.class);
        memoryRows(game, true, false, false);
        clickDialog(R.id.btn_confirm);
        JsonArray items = sent("upAbiEvaluChildEvaluation");
        assertEquals(21, items.size());
        assertEquals("100" + "0".repeat(18), judges(items, 0, 21));
        assertEquals("5183", items.get(20).getAsJsonObject().get("id").getAsString());
        assertEquals(4.8, score("13910000006", "5163"), 0);
        assertEquals("测评六: 空间力", text(follow(game, MainActivity.class), R.id.evaluation_type_tv));
    }

    /** Space: 24 turned hands, each answered right when the button names the hand pictured. */
    @Test
    public void gesturesJudgeTheHandPictured() {
        SelectGesturesActivity game = play(intro("13910000007", "5184"), SelectGesturesActivity.class);
        assertEquals("5184", BACKEND.last("getResources").param("id"));
        for (int i = 0; i < 24; i++) {
            boolean left = !game.findViewById(R.id.left_tv).getTag().toString().isEmpty();
            click(game, left == (i != 0) ? R.id.left_tv : R.id.right_tv);
            advance(Duration.ofMillis(400));
        }
        clickDialog(R.id.btn_confirm);
        JsonArray items = sent("upAbiEvaluChildEvaluation");
        assertEquals("0" + "1".repeat(23), judges(items, 0, 24));
        assertEquals("5207", items.get(23).getAsJsonObject().get("id").getAsString());
        assertEquals(95.8, score("13910000007", "5184"), 0);
        assertEquals("测评七: 思维力", text(follow(game, MainActivity.class), R.id.evaluation_type_tv));
    }

    /** Thinking: 15 pictures in five levels, each answered right by the option pictured as the answer. */
    @Test
    public void graphReasoningJudgesTheOptionPicked() {
        GraphReasoningActivity game = play(intro("13910000008", "5208"), GraphReasoningActivity.class);
        androidx.recyclerview.widget.RecyclerView options = game.findViewById(R.id.content_recyclerView);
        for (int i = 0; i < 15; i++) {
            int answer = answerAt(options);
            tap(options, String.valueOf((i == 0 ? (answer + 1) % options.getAdapter().getItemCount() : answer) + 1));
        }
        clickDialog(R.id.btn_confirm);
        JsonArray items = sent("upAbiEvaluChildEvaluation");
        assertEquals("0" + "1".repeat(14), judges(items, 0, 15));
        assertEquals(93.3, score("13910000008", "5208"), 0);
        assertEquals("测评八: 情绪力", text(follow(game, MainActivity.class), R.id.evaluation_type_tv));
    }

    /** Thinking: the three minutes run across the levels; when they are up, the questions left count wrong. */
    @Test
    public void graphReasoningCountsTheQuestionsLeftWrongWhenTimeIsUp() {
        GraphReasoningActivity game = play(intro("13910000011", "5208"), GraphReasoningActivity.class);
        androidx.recyclerview.widget.RecyclerView options = game.findViewById(R.id.content_recyclerView);
        for (int i = 0; i < 3; i++) {
            tap(options, String.valueOf(answerAt(options) + 1));
        }
        for (int s = 0; s < 200 && field(game, "mTimerTask") != null; s++) tick(game);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        clickDialog(R.id.btn_confirm);
        assertEquals("111" + "0".repeat(12), judges(sent("upAbiEvaluChildEvaluation"), 0, 15));
    }

    /**
     * Emotion, the last game: 30 titles, each answered right by the face of that emotion; its answers go out as the
     * last ones, and the finish dialog (child part done, parent part open) leads to the evaluation tab.
     */
    @Test
    public void faceExpressionJudgesTheFaceOfTheTitledEmotionAndEndsTheBattery() {
        SelectFaceExpressionActivity game = play(intro("13910000009", "5223"), SelectFaceExpressionActivity.class);
        androidx.recyclerview.widget.RecyclerView faces = game.findViewById(R.id.content_recyclerView);
        for (int i = 0; i < 30; i++) {
            Object emotion = game.findViewById(R.id.title).getTag();
            soon(() -> faces.getChildCount() == 4);
            int k = 0;
            while (emotion.equals(faces.getChildAt(k).getTag()) != (i != 0)) k++;
            faces.getChildAt(k).performClick();
            settle();
        }
        JsonArray items = sent("upAbiEvaluChildEvaluation");
        assertEquals("1", BACKEND.last("upAbiEvaluChildEvaluation").param("isFinish"));
        assertEquals("0" + "1".repeat(29), judges(items, 0, 30));
        assertEquals(96.7, score("13910000009", "5223"), 0);
        FragmentManager fm = game.getSupportFragmentManager().findFragmentById(R.id.layout_evaluation_common).getChildFragmentManager();
        View finish = dialogView(fm);
        assertEquals("孩子测评已完成，完成家长测评后可查看完整报告", ((TextView) finish.findViewById(R.id.tv_evaluation_finish_tip)).getText());
        finish.findViewById(R.id.tv_evaluation_finish_confirm).performClick();
        assertEquals("2", follow(game, com.selmevan.study.ui.activity.HomeActivity.class).getIntent().getStringExtra("function"));
    }
}
