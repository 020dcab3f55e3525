/*
 * Plays each item of the system course's daily plan from the training tab and checks what the app
 * sends to the harness backend and which screen follows. The shared trainingTab helper builds the
 * whole precondition through the real API service and pay screen: a child, the evaluation, an
 * address, a paid course, and an open training tab. Web games are driven by calling the bridge's
 * send method by reflection and reading back the JavaScript the bridge evaluates, so pageCalls
 * returns the page-side answer. The newer sensory screens are launched directly with the extras
 * they read, and the list helpers lay out nested RecyclerViews so that rows can be found by their
 * text.
 */
package com.selmevan.study;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AlipayAnswers;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.baselibrary.ui.fragment.component.WebViewFragment;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.CoursePriceBean;
import com.selmevan.study.bean.response.SensoryTrainBean;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiService;
import com.selmevan.study.net.retrofit.ConfigUtil;
import com.selmevan.study.ui.activity.BrainTrainGameFinishActivity;
import com.selmevan.study.ui.activity.BrainTrainWebViewActivity;
import com.selmevan.study.ui.activity.CoursePayActivity;
import com.selmevan.study.ui.activity.GSYPlayerActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.SelectDirectClassesActivity;
import com.selmevan.study.ui.activity.SensoryDialogActivity;
import com.selmevan.study.ui.activity.SensoryDialogOldActivity;
import com.selmevan.study.ui.activity.SensoryExplainActivity;
import com.selmevan.study.ui.activity.SensoryReportActivity;
import com.selmevan.study.ui.activity.SensoryTrainActivity;
import com.selmevan.study.ui.activity.SensoryTrainFreeActivity;
import com.selmevan.study.ui.activity.SensoryTrainNewActivity;
import com.selmevan.study.ui.activity.SensoryTrainOldActivity;
import com.selmevan.study.ui.activity.SensoryTrainVideoActivity;
import com.selmevan.study.ui.activity.SensoryUploadActivity;
import com.selmevan.study.ui.activity.SysLessonAbilityWebActivity;
import com.selmevan.study.ui.activity.SysLessonReportActivity;
import com.selmevan.study.ui.activity.WebGameActivity;
import com.selmevan.study.ui.activity.WebGameOfflineActivity;
import com.selmevan.study.ui.fragment.SysTrainFragment;
import com.selmevan.study.ui.fragment.home.TrainingFragment;
import com.selmevan.study.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.Operator;

import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.advance;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.follow;
import static com.selmevan.study.AppHarness.launch;
import static com.selmevan.study.AppHarness.loggedIn;
import static com.selmevan.study.AppHarness.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The items of the system course's daily plan, started from the training tab; the newer sensory screens. */
@RunWith(RobolectricTestRunner.class)
public class TrainingGamesTest {

    @Test
    public void focusGameSavesThePageResultAndGoesToTheNextItem() throws Exception {
        String parentId = loggedIn("13900001101");
        HomeActivity home = trainingTab(parentId);
        // The game opens only after the headband scan has given up and the parent has chosen to
        // play without it.
        tapPlanItem(home, "专注力脑波训练");
        playWithoutHeadband();
        BrainTrainWebViewActivity game = follow(home, BrainTrainWebViewActivity.class);
        X5BridgeWebView web = game.findViewById(R.id.webView);
        // The focus game is loaded from the RefuseFightIp base rather than BaseIp.
        assertEquals(ConfigUtil.RefuseFightIp + "brainFocus", inner(web).getLastLoadedUrl());
        // A real sleep of just over a second is needed because settle alone does not pass
        // wall-clock time; afterwards the evaluated script shows that the app asked the page for
        // attention.
        Thread.sleep(1100);
        settle();
        assertTrue(inner(web).getLastEvaluatedJavascript().contains("_call(\"getAttention\""));
        // With no headband connected, the attention payload sent to the page carries a meditation
        // of 0.
        assertTrue(pageCalls(web, "postAttention", "").contains("\"meditation\":0"));

        // The result handler answers the page with code 200 once it has sent the record.
        assertEquals("{\"code\":200}", pageCalls(web, "sendMsgToAndroidAndIOS", "{\"score\":85,\"lvCostTime\":300}"));
        JsonObject sent = BACKEND.last("saveTrainingRecord").json();
        assertEquals(85, sent.getAsJsonObject("gameData").get("score").getAsInt());
        // Plan item 0 is the focus game, and the backend now marks it finished.
        assertEquals("finished", BACKEND.state().planItems(parentId).get(0).get("status").getAsString());
        // The result dialog's button goes on to the next plan item, an ability web game, and
        // closes this screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_btn).performClick();
        settle();
        follow(game, SysLessonAbilityWebActivity.class);
        assertTrue(game.isFinishing());
    }

    @Test
    public void abilityGameGetsItsConfigAndEndsOnTheLessonReport() throws Exception {
        String parentId = loggedIn("13900001102");
        HomeActivity home = trainingTab(parentId);
        tapPlanItem(home, "记忆翻翻乐");
        SysLessonAbilityWebActivity game = follow(home, SysLessonAbilityWebActivity.class);
        // This screen's web view id is webview in lower case, unlike the other game screens.
        X5BridgeWebView web = game.findViewById(R.id.webview);
        assertEquals(ConfigUtil.BaseIp + "memoryCard?isiPhoneX=1", inner(web).getLastLoadedUrl());
        // The page's ready message makes the app fetch the game config for item 802 and hand it
        // back as the bridge answer.
        String config = pageCalls(web, "sendMsgToVue", "ready");
        assertEquals("802", BACKEND.last("getAbilityGameConfigItems").param("itemId"));
        // the child is 9 or older: the 4x3 grid made for ages 6 to 12 alone
        assertTrue(config, config.contains("\"libExpItemDetailId\":8022") && !config.contains("8021") && config.contains("\"showGameTime\":0"));

        pageCalls(web, "sendMsgToAndroidAndIOS", "{\"score\":90,\"lvCostTime\":60,\"result\":\"right\"}");
        // Plan item 1 is this ability game, and the saved record points at its id.
        String planId = BACKEND.state().planItems(parentId).get(1).get("id").getAsString();
        assertEquals(planId, BACKEND.last("saveTrainingRecord").param("trainingPlanId"));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_btn).performClick();
        settle();
        SysLessonReportActivity report = follow(game, SysLessonReportActivity.class);
        assertEquals(2, BACKEND.state().trainingRecords(parentId).size());
        Fragment page = report.getSupportFragmentManager().findFragmentById(R.id.layout_web);
        String url = inner(((WebViewFragment) page).getWebView()).getLastLoadedUrl();
        // The report URL carries the login token and the plan id of the record just saved.
        assertTrue(url, url.startsWith(ConfigUtil.BaseIp + "trainingReportDetailNew?token=") && url.contains("&planId=" + planId));
        // The report's start button reads next_train; the click goes on to the following item,
        // whose game files are then requested from the offline game path.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.next_train), ((TextView) report.findViewById(R.id.tv_start)).getText().toString());
        click(report, R.id.tv_start);
        playWithoutHeadband();
        assertEquals("9270/offline/game/803", BACKEND.last("game/803").path);
    }

    @Test
    public void offlineGameIsDownloadedUnzippedPlayedAndReported() throws Exception {
        String parentId = loggedIn("13900001103");
        HomeActivity home = trainingTab(parentId);
        tapPlanItem(home, "小青蛙过河");
        playWithoutHeadband();
        // Downloading and unzipping run in the background, so waitForStart polls until the game
        // screen's intent appears, and the screen is then launched from that intent by hand.
        Intent toGame = waitForStart(home);
        WebGameOfflineActivity game = launch(WebGameOfflineActivity.class, toGame);
        X5BridgeWebView web = game.findViewById(R.id.webView);
        // The zip is unpacked into the external cache under the game id, and the page is loaded
        // from that file.
        File page = new File(game.getExternalCacheDir(), "803/web-mobile/index.html");
        assertEquals("file:" + page.getPath(), inner(web).getLastLoadedUrl());
        assertTrue(page.exists());

        // getParam answers with the launch parameters as a JSON object.
        JSONObject param = new JSONObject(pageCalls(web, "getParam", ""));
        assertEquals("803", param.getString("gameid"));
        assertEquals("3", param.getString("mode"));
        // While the game goes on, each state and data call is answered with continue.
        assertEquals("continue", pageCalls(web, "onState", "loaded"));
        // Each of the two rounds saves a record with version 1 and closes the result dialog.
        for (int round = 1; round <= 2; round++) {
            assertEquals("continue", pageCalls(web, "onData", "{\"score\":90,\"lvCostTime\":45}"));
            pageCalls(web, "onState", "passlevel");
            assertEquals("1", BACKEND.last("saveTrainingRecord").param("version"));
            ShadowDialog.getLatestDialog().findViewById(R.id.iv_btn).performClick();
            settle();
        }
        // After two passed rounds, plan item 2's endLevel is 3.
        assertEquals("3", BACKEND.state().planItems(parentId).get(2).get("endLevel").getAsString());
        // The game ends on the finish screen, whose report URL carries plan item 2's id.
        BrainTrainGameFinishActivity finish = follow(game, BrainTrainGameFinishActivity.class);
        Fragment report = finish.getSupportFragmentManager().findFragmentById(R.id.layout_web);
        String url = inner(((WebViewFragment) report).getWebView()).getLastLoadedUrl();
        assertTrue(url, url.contains("trainingReportDetailNew?token=") && url.contains("planId=" + BACKEND.state().planItems(parentId).get(2).get("id").getAsString()));

        // online (a game the backend does not mark offline): WebGameActivity gets the same bundle from SysTrainFragment
        WebGameActivity online = launch(WebGameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebGameActivity.class).putExtras(toGame.getExtras()));
        X5BridgeWebView onlineWeb = online.findViewById(R.id.webView);
        // The online screen loads the hosted game path instead of a file.
        assertTrue(inner(onlineWeb).getLastLoadedUrl().endsWith("/h5/game/803"));
        assertEquals("803", new JSONObject(pageCalls(onlineWeb, "getParam", "")).getString("gameid"));
        pageCalls(onlineWeb, "onData", "{\"score\":70,\"lvCostTime\":45}");
        pageCalls(onlineWeb, "onState", "passlevel");
        // Three records: the two offline rounds and this online pass.
        assertEquals(3, BACKEND.state().trainingRecords(parentId).size());
    }

    @Test
    public void failedGameDownloadSaysSoAndOpensNoGame() {
        String parentId = loggedIn("13900001106");
        HomeActivity home = trainingTab(parentId);
        // Withdrawing the zip from the backend makes the game download fail.
        BACKEND.state().withdrawFile("game/803.zip");
        // The computation scheduler is replaced with a TestScheduler so the 11 seconds below can
        // pass without real waiting.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            tapPlanItem(home, "小青蛙过河");
            playWithoutHeadband();
            // The download progress is an XPopup view added to the decor view, so it is found
            // there and not as a dialog.
            View download = popup(home);
            assertEquals(home.getString(R.string.resource_downloading), text(download, R.id.tv_loading));
            clock.advanceTimeBy(11, TimeUnit.SECONDS);
            settle();
            assertEquals("下载失败", text(download, R.id.tv_loading));
            assertEquals(View.VISIBLE, download.findViewById(R.id.tv_btn_retry).getVisibility());
            // After the failure, no game screen was started.
            assertNull(shadowOf(home).getNextStartedActivity());
        } finally {
            // Resetting in finally keeps the replaced scheduler from leaking into other tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void videoIsRecordedAndResumesWhereItWasClosed() {
        String parentId = loggedIn("13900001104");
        HomeActivity home = trainingTab(parentId);
        // Plan item 4 is the video class; registering its URL with the shadow media player as 60
        // seconds long, with no preparation delay, lets playback advance under fake time.
        JsonObject item = BACKEND.state().planItems(parentId).get(4);
        String url = item.get("videoUrl").getAsString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        tapPlanItem(home, "专注力小课堂");
        // Opening the video saves a training record for it at once, before any playback.
        assertEquals(item.get("id").getAsString(), BACKEND.last("saveTrainingRecord").param("trainingPlanId"));
        GSYPlayerActivity player = follow(home, GSYPlayerActivity.class);
        advance(Duration.ofSeconds(5));
        // After 5 seconds of fake time, the playing position is at least 5000 ms.
        int watched = player.getGSYVideoPlayer().getCurrentPositionWhenPlaying();
        assertTrue(watched >= 5000);
        click(player, R.id.back);
        assertTrue(player.isFinishing());

        // Reopening the same item resumes at or after the position reached before closing.
        tapPlanItem(home, "专注力小课堂");
        GSYPlayerActivity again = follow(home, GSYPlayerActivity.class);
        assertTrue(again.getGSYVideoPlayer().getCurrentPositionWhenPlaying() >= watched);
    }

    @Test
    public void sensoryItemTakesAnUploadedVideoAndShowsTheSavedRecord() throws Exception {
        String parentId = loggedIn("13900001105");
        HomeActivity home = trainingTab(parentId);
        tapPlanItem(home, "平衡木行走");
        SensoryTrainOldActivity sensory = follow(home, SensoryTrainOldActivity.class);
        assertEquals("提升前庭觉与身体协调", ((TextView) sensory.findViewById(R.id.tv_target)).getText().toString());
        // The add-record button starts the dialog for a result; the intent is peeked rather than
        // removed, so the result can be delivered to it later.
        click(sensory, R.id.iv_add_record);
        Intent toDialog = shadowOf(sensory).peekNextStartedActivityForResult().intent;
        SensoryDialogOldActivity dialog = follow(sensory, SensoryDialogOldActivity.class);

        // Storage permissions are granted before the video is picked, so the picker starts instead
        // of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(dialog, R.id.ll_add_video);
        Intent picker = shadowOf(dialog).getNextStartedActivity();
        File video = new File(dialog.getCacheDir(), "walk.mp4");
        byte[] bytes = "a walk on the beam".getBytes("UTF-8");
        java.nio.file.Files.write(video.toPath(), bytes);
        // The file is handed back as the picker's result; the upload runs asynchronously, so
        // settle is repeated up to 20 times until the request has arrived.
        shadowOf(dialog).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        for (int i = 0; i < 20 && BACKEND.last("qiNiuFileUpload") == null; i++) settle();
        String uploaded = BACKEND.last("qiNiuFileUpload").parts.get("files").filename;
        // The uploaded file name starts with out_VID_ and not with the picked file's name.
        assertTrue(uploaded.startsWith("out_VID_"));

        // The option row showing 2 is chosen, and a fresh lookup shows that it stays selected.
        rowWith(dialog.findViewById(R.id.rv_option), "2").performClick();
        settle();
        assertTrue(rowWith(dialog.findViewById(R.id.rv_option), "2").findViewById(R.id.tv_text).isSelected());
        click(dialog, R.id.tv_commit);
        // Commit asks for confirmation in a popup window, and its confirm button saves the record
        // and finishes the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        settle();
        assertTrue(dialog.isFinishing());
        JsonObject record = BACKEND.state().trainingRecords(parentId).get(0).getAsJsonObject("gameData");
        String videoUrl = record.get("videoUrl").getAsString();
        // The bytes the backend stored under the last path segment of videoUrl equal the picked
        // file's bytes.
        assertArrayEquals(bytes, BACKEND.state().uploadedFile(videoUrl.substring(videoUrl.lastIndexOf('/') + 1)));
        JsonObject distance = record.getAsJsonArray("recordList").get(0).getAsJsonObject();
        // The record holds the distance measurement with value 1, together with the first option's
        // chosen value 2.
        assertEquals("行走距离 1 2", distance.get("name").getAsString() + " " + distance.get("curVal").getAsString() + " "
                + record.getAsJsonArray("optionList").get(0).getAsJsonObject().get("curVal").getAsString());

        // Delivering the dialog's result to the sensory screen hides the add button and lists the
        // one saved record with its video.
        shadowOf(sensory).receiveResult(toDialog, Activity.RESULT_OK, null);
        settle();
        assertEquals(View.INVISIBLE, sensory.findViewById(R.id.iv_add_record).getVisibility());
        assertEquals(1, ((RecyclerView) sensory.findViewById(R.id.rv_train_data_show)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, sensory.findViewById(R.id.layout_video_record).getVisibility());
    }

    /** The newer sensory screens have no opener in the app: each screen is started with the extras it reads (the pkgId its caller would pass). */
    @Test
    public void guidedSensorySessionIsDownloadedTrainedRecordedAndReported() throws Exception {
        String parentId = loggedIn("13900001107");
        trainingTab(parentId);
        // Plan item 3 is a sensory item, and its pkgId is passed as train_pkgId in the data
        // bundle.
        JsonObject item = BACKEND.state().planItems(parentId).get(3);
        BundleBean extras = new BundleBean();
        extras.put("train_pkgId", item.get("pkgId").getAsString());
        SensoryTrainNewActivity session = launch(SensoryTrainNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SensoryTrainNewActivity.class).putExtra("data", extras));
        // The session fetches its config by that pkgId.
        assertEquals(item.get("pkgId").getAsString(), BACKEND.last("getKeepSenseConfig").param("pkgId"));
        assertEquals(session.getString(R.string.go_train), ((TextView) session.findViewById(R.id.tv_go)).getText().toString());
        click(session, R.id.tv_go);
        // Two seconds of fake time pass after go; the action video then downloads in the
        // background, and waitForStart polls for the video screen's intent.
        advance(Duration.ofSeconds(2));
        Intent toVideo = waitForStart(session);
        // The action video is stored in the external cache under its id.
        assertTrue(new File(session.getExternalCacheDir(), "1001.mp4").exists());
        // A controller builds the video screen so it can be paused, and pausing saves the progress
        // string to plan item 3.
        ActivityController<SensoryTrainVideoActivity> video = Robolectric.buildActivity(SensoryTrainVideoActivity.class, toVideo).setup();
        video.pause();
        settle();
        assertEquals("1|0.0", BACKEND.state().planItems(parentId).get(3).get("trainingProcess").getAsString());

        // The upload screen gets the same extras the video screen got.
        SensoryUploadActivity upload = launch(SensoryUploadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SensoryUploadActivity.class).putExtras(toVideo.getExtras()));
        click(upload, R.id.iv_add_record);
        Intent toDialog = shadowOf(upload).peekNextStartedActivityForResult().intent;
        SensoryDialogActivity dialog = follow(upload, SensoryDialogActivity.class);
        // Here commit sends the record before the confirmation popup; the body carries the plan id
        // and the sense data with the distance type.
        click(dialog, R.id.tv_commit);
        JsonObject sent = BACKEND.last("saveTrainingRecord").json();
        assertEquals(item.get("id").getAsString(), sent.get("trainingPlanId").getAsString());
        assertEquals("行走距离", sent.getAsJsonArray("senseData").get(0).getAsJsonObject()
                .getAsJsonArray("videoSenseConfValListArr").get(0).getAsJsonObject().get("trainTypeName").getAsString());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(dialog.isFinishing());
        // The dialog's result switches the upload button to complete_today_train, and that button
        // opens the report with one record.
        shadowOf(upload).receiveResult(toDialog, Activity.RESULT_OK, null);
        settle();
        assertEquals(upload.getString(R.string.complete_today_train), ((TextView) upload.findViewById(R.id.tv_btn)).getText().toString());
        click(upload, R.id.tv_btn);
        SensoryReportActivity report = follow(upload, SensoryReportActivity.class);
        assertEquals(1, ((RecyclerView) report.findViewById(R.id.rv_record)).getAdapter().getItemCount());
    }

    /** The other newer sensory screens, each started with the extras it reads. */
    @Test
    public void otherSensoryScreensShowWhatTheyAreGiven() {
        String parentId = loggedIn("13900001108");
        trainingTab(parentId);
        JsonObject item = BACKEND.state().planItems(parentId).get(3);
        BundleBean planItem = new BundleBean();
        planItem.put("train_item_id", item.get("id").getAsString());
        SensoryTrainActivity sensory = launch(SensoryTrainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SensoryTrainActivity.class).putExtra("data", planItem));
        // The standard text comes from the sensory config of plan item 3.
        assertEquals("连续走完3米不掉落", ((TextView) sensory.findViewById(R.id.tv_standard)).getText().toString());

        BundleBean sample = new BundleBean();
        sample.put("train_item_id", "1001");
        SensoryTrainFreeActivity free = launch(SensoryTrainFreeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SensoryTrainFreeActivity.class).putExtra("data", sample));
        // The free screen asks for the sample's config by its id on the lesson service path.
        assertEquals("9235/upTrainingLesson/getKeepSenseConfigById/1001", BACKEND.last("getKeepSenseConfigById/1001").path);
        assertEquals(1, ((RecyclerView) free.findViewById(R.id.rv_content)).getAdapter().getItemCount());

        // The explanation screen takes a single action bean, fetched here from the same free
        // config call; it shows the action's title and two explanation rows.
        SensoryTrainBean.FormatVideoArrBean action = Api.getApiService().getSenseTrainFree("1001").blockingFirst()
                .getResult().get(0).getFormatVideoArr().get(0);
        SensoryExplainActivity explain = launch(SensoryExplainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SensoryExplainActivity.class).putExtra("data", action));
        assertEquals("平衡木行走", ((TextView) explain.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, ((RecyclerView) explain.findViewById(R.id.rv_explain)).getAdapter().getItemCount());
    }

    // ---- helpers ----

    /**
     * The parent adds a child, finishes the common evaluation (with a ticket from sharing twice), buys the quarter
     * system course on the pay screen as the course page opens it (Alipay answers paid; the pay provider then
     * confirms the bill) and opens the training tab.
     */
    static HomeActivity trainingTab(String parentId) {
        ApiService api = Api.getApiService();
        // The child id returned by the backend is stored in preferences, together with a
        // childCount of 1, so that the screens opened later find a current child there.
        String childId = api.upAbiEvaluChildAdd(map("parentId", parentId, "name", "小明", "birthday", "2017-05-01",
                "grade", "1", "sex", "1")).blockingFirst().getResult().getChildId();
        SPUtils.put(RuntimeEnvironment.getApplication(), "user", "childId", childId);
        SPUtils.put(RuntimeEnvironment.getApplication(), "user", "childCount", 1);
        // Two shares are made before beginEvalu, as the evaluation needs the ticket they earn.
        api.shareAndGetEvaluationCoupons(map("parentId", parentId, "type", "1")).blockingFirst();
        api.shareAndGetEvaluationCoupons(map("parentId", parentId, "type", "1")).blockingFirst();
        api.beginEvalu(childId, parentId).blockingFirst();
        List<Object> answers = new ArrayList<>();
        // Four parent answers, each with selectAnswer 3 and score 3.
        for (String id : new String[]{"601", "602", "603", "604"}) answers.add(map("id", id, "selectAnswer", 3, "score", "3"));
        api.upAbiEvaluParentEvaluation(map("parentId", parentId, "list", answers)).blockingFirst();
        // Each child game is sent in its own request with a one-item list, every one judged 1.
        for (String game : new String[]{"5000", "5040", "5043", "5103", "5163", "5184", "5208", "5223"}) {
            List<Object> items = new ArrayList<>();
            items.add(map("id", game, "judge", "1", "answerCost", "2"));
            api.upAbiEvaluChildEvaluation(map("parentId", parentId, "childId", childId, "list", items)).blockingFirst();
        }
        // A delivery address is saved for the parent before the purchase.
        api.upParentExpreAddressAddOrUpdate(map("parentId", parentId, "parentName", "张三", "parentPhone", "13900000000",
                "expreAddress", "北京市&海淀区1号")).blockingFirst();
        // The first system price entry supplies the pay screen's price, and its first start date
        // has its dots turned into dashes.
        CoursePriceBean price = api.courseSellDateList("system", null, parentId, "false").blockingFirst().getResult().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePayActivity.class);
        intent.putExtra("priceResponse", price);
        intent.putExtra("age", "7-9岁");
        intent.putExtra("openDate", price.getCourseStartDates().get(0).replace(".", "-"));
        intent.putExtra("sellId", "21");
        intent.putExtra("electricalType", "1");
        intent.putExtra("enterType", "PAY_SYS");
        CoursePayActivity pay = launch(CoursePayActivity.class, intent);
        ((CheckBox) pay.findViewById(R.id.checkbox_buy_protocol)).setChecked(true);
        // AlipayAnswers is set to answer the next order as paid before the confirm click starts
        // the payment.
        AlipayAnswers.payNextOrder();
        click(pay, R.id.tv_confirm_payment);
        Intent paid = null;
        // Payment finishes asynchronously, so up to 50 settles are tried until the next screen
        // starts, which must be class selection.
        for (int i = 0; i < 50 && paid == null; i++) {
            settle();
            paid = shadowOf(pay).getNextStartedActivity();
        }
        assertEquals(SelectDirectClassesActivity.class.getName(), paid.getComponent().getClassName());
        // The pay flow leaves the bill unconfirmed, so markBillPaid confirms the first bill as the
        // pay provider would.
        Operator.markBillPaid(BACKEND.state(), BACKEND.state().bills(parentId).get(0).get("id").getAsString());
        // Bluetooth permissions are granted before the tab opens, so the headband scan runs
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        HomeActivity home = launch(HomeActivity.class, null);
        click(home, R.id.ll_training);
        // Every intent home has started so far is drained, so later getNextStartedActivity calls
        // see only what each test triggers.
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        return home;
    }

    /** Taps the row of today's plan that shows this name. */
    static void tapPlanItem(HomeActivity home, String name) {
        // Finds the plan list of the SysTrainFragment inside the TrainingFragment tab; if none is
        // found, root stays null, and row.performClick then throws NullPointerException, as it
        // also does when no row shows the name.
        View root = null;
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof TrainingFragment)) continue;
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof SysTrainFragment) root = f.getView().findViewById(R.id.rv_lesson_buy);
            }
        }
        // The nested lists must be laid out before the search, or rows outside the shown area
        // would not exist to be found.
        layOutLists(root);
        View row = rowWith(root, name);
        row.performClick();
        settle();
    }

    /** Lays out every list fully (the plan's lists are nested and short on screen; a user scrolls). */
    static void layOutLists(View v) {
        if (v instanceof RecyclerView) {
            // An exact width of 1080 and a height of up to 20000 let each list bind all of its
            // rows, not only those that fit on a screen.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, v.getMeasuredHeight());
        }
        if (v instanceof ViewGroup) {
            // Children are visited after their parent has been laid out, so inner lists get their
            // rows once the outer list has bound them.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layOutLists(((ViewGroup) v).getChildAt(i));
        }
    }

    /** The list row (a child of a RecyclerView) holding a text view that shows exactly this text, or null. */
    static View rowWith(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            // Walks up from the matching text view to the first ancestor whose parent is a
            // RecyclerView, so inside nested lists the row of the innermost list is returned.
            for (View row = v; row.getParent() instanceof View; row = (View) row.getParent()) {
                if (row.getParent() instanceof RecyclerView) return row;
            }
            // Matching text outside any list gives null, and the search then goes on with the
            // following siblings.
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = rowWith(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the screen the app starts once its background work (downloads, unzipping) is done. */
    static Intent waitForStart(Activity home) {
        Intent next = null;
        // Up to 100 settles are tried; if nothing starts, null is returned and the caller fails on
        // its next use.
        for (int i = 0; i < 100 && next == null; i++) {
            settle();
            next = shadowOf(home).getNextStartedActivity();
        }
        return next;
    }

    static View popup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The search runs from the last child down, so the most recently added popup is returned.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) return decor.getChildAt(i);
        }
        throw new AssertionError("no popup shown");
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** No headband answers the scan; the parent chooses to play without it. */
    static void playWithoutHeadband() {
        // Four seconds of fake time let the headband scan give up and show its dialog, whose
        // tv_btn chooses to play without the headband.
        advance(Duration.ofSeconds(4));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_btn).performClick();
        settle();
    }

    /** The system web view inside the X5 view (what loads pages and holds the bridge object under Robolectric). */
    static org.robolectric.shadows.ShadowWebView inner(X5BridgeWebView web) {
        return shadowOf((WebView) web.getView());
    }

    /**
     * The page calls a Java handler through the bridge object, as the bridge script does
     * (window.AndroidBridge.send(name, data, callbackId)); returns the answer the bridge sends back to the page.
     */
    static String pageCalls(X5BridgeWebView web, String handler, String data) throws Exception {
        Object bridge = inner(web).getJavascriptInterface(X5BridgeWebView.JS_INTERFACE);
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        // Each call gets a fresh id such as js_1 or js_2, so its answer can be told apart from
        // scripts evaluated earlier.
        String id = "js_" + (++pageCallbacks);
        send.invoke(bridge, handler, data, id);
        // The answer is read at once and, if it is missing, read again after settle, which covers
        // handlers that answer only from posted work.
        String answer = answer(web, id);
        settle();
        return answer != null ? answer : answer(web, id);
    }

    /**
     * Counter behind the callback ids; it is static and only ever incremented, so the ids stay
     * distinct across tests in one run.
     */
    private static int pageCallbacks;

    private static String answer(X5BridgeWebView web, String id) throws Exception {
        // Only the last evaluated script is inspected, and it counts only if it is the bridge's
        // _answer call for this id.
        String js = inner(web).getLastEvaluatedJavascript();
        String prefix = "window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._answer(\"" + id + "\",";
        if (js == null || !js.startsWith(prefix)) return null;
        // Drops the prefix and the two characters that close the call, then wraps the remaining
        // argument in a JSON array to unquote it; for example, _answer("js_3","ok"); yields ok.
        return new org.json.JSONArray("[" + js.substring(prefix.length(), js.length() - 2) + "]").getString(0);
    }

    static Map<String, Object> map(Object... keyValues) {
        // Keys and values are taken in pairs; an odd count throws ArrayIndexOutOfBoundsException,
        // a key that is not a String throws ClassCastException, and a repeated key keeps the last
        // value.
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }
}
