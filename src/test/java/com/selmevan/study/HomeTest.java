/*
 * Robolectric tests of the home screen against the test backend: session start, the five tabs and
 * the Mine entries, the course home, the advisor robot and class guide, the update dialog, and
 * background preloading, image caching and analytics upload. Each test logs in its own parent and
 * launches activities through AppHarness, then reads what the app sent through BACKEND's recorded
 * requests and its state. Backend changes such as published versions are withdrawn in finally
 * blocks so they do not reach later tests. runStarted and waitFor drive services and background
 * work that Robolectric does not run on its own.
 */
package com.selmevan.study;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.baselibrary.utils.PreloadUtils;
import com.selmevan.study.bean.request.UpMdUserRequest;
import com.selmevan.study.greendao.daoUtils.UpMdUserRequestDaoUtils;
import com.selmevan.study.ui.activity.AccountCenterActivity;
import com.selmevan.study.ui.activity.AddChildActivity;
import com.selmevan.study.ui.activity.ClassGuideActivity;
import com.selmevan.study.ui.activity.CouponActivity;
import com.selmevan.study.ui.activity.CourseDetailsActivity;
import com.selmevan.study.ui.activity.CreditActivity;
import com.selmevan.study.ui.activity.DistributionActivity;
import com.selmevan.study.ui.activity.DropActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.HtmlActivity;
import com.selmevan.study.ui.activity.MessageCenterActivity;
import com.selmevan.study.ui.activity.MyOrderActivity;
import com.selmevan.study.ui.activity.RobotActivity;
import com.selmevan.study.ui.activity.SelectAddressActivity;
import com.selmevan.study.ui.activity.SettingActivity;
import com.selmevan.study.ui.fragment.home.EvaluationNewFragment;
import com.selmevan.study.ui.fragment.home.FindTabFragment;
import com.selmevan.study.ui.fragment.home.HomeCourseFragment;
import com.selmevan.study.ui.fragment.home.MeFragment;
import com.selmevan.study.ui.fragment.home.TrainingFragment;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.security.Permission;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import backend.Operator;

import static com.selmevan.study.AccountTest.app;
import static com.selmevan.study.AccountTest.mine;
import static com.selmevan.study.AccountTest.mineTab;
import static com.selmevan.study.AccountTest.tap;
import static com.selmevan.study.AccountTest.text;
import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.advance;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.follow;
import static com.selmevan.study.AppHarness.launch;
import static com.selmevan.study.AppHarness.lastToast;
import static com.selmevan.study.AppHarness.loggedIn;
import static com.selmevan.study.AppHarness.settle;
import static com.selmevan.study.AppHarness.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home shell and Mine tab, course home, advisor and class guide, update check, background work. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * With "isLogin" set, the launch creates the IM account and the complimentary coupons, and
     * stores the login phone on the backend. The discount granted before launch shows a dialog
     * that opens course "21".
     */
    @Test
    public void homeStartsTheSessionAndItsFiveTabsAndMineEntriesOpen() {
        String parentId = loggedIn("13600000001");
        Operator.giveJDDiscount(BACKEND.state(), parentId, "system");
        Intent intent = new Intent(app(), HomeActivity.class).putExtra("isLogin", "1");
        HomeActivity home = launch(HomeActivity.class, intent);
        assertEquals(parentId, BACKEND.last("createUserImAccount").param("parentId"));
        assertEquals("cognitionExperienceEvent", BACKEND.last("createComplimentaryCoupons").param("eventKey"));
        assertEquals("13600000001", BACKEND.state().loginInfo(parentId).get("phone").getAsString());
        // The JD discount's dialog: its use button opens the system course it names.
        Dialog jd = ShadowDialog.getLatestDialog();
        assertEquals("500", text(jd.getWindow().getDecorView(), R.id.tv_discount));
        jd.findViewById(R.id.riv_use).performClick();
        assertEquals("21", follow(home, CourseDetailsActivity.class).getIntent().getStringExtra("sellId"));
        // The course home is the tab visible at launch; the loop then switches through the other
        // four in order.
        assertVisible(home, HomeCourseFragment.class);
        int[] tabs = {R.id.ll_evaluation, R.id.ll_training, R.id.ll_find, R.id.ll_mine};
        Class<?>[] shown = {EvaluationNewFragment.class, TrainingFragment.class, FindTabFragment.class, MeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(home, tabs[i]);
            assertVisible(home, shown[i]);
        }
        // The Mine tab counts what the session start gave: welcome coupons and unread welcome notices.
        View mine = mine(home);
        // The counts must equal what the backend holds for this parent after the session start
        // created coupons and messages.
        assertEquals(String.valueOf(BACKEND.state().coupons(parentId).size()), text(mine, R.id.tv_coupon_count));
        assertEquals(String.valueOf(BACKEND.state().messages(parentId).size()), text(mine, R.id.tv_message_count));
        int[] entries = {R.id.layout_setting, R.id.layout_message, R.id.layout_order, R.id.layout_drop, R.id.layout_coupon,
                R.id.layout_credit, R.id.layout_distribution, R.id.layout_account_center, R.id.layout_address, R.id.layout_child_info};
        Class<?>[] opens = {SettingActivity.class, MessageCenterActivity.class, MyOrderActivity.class, DropActivity.class,
                CouponActivity.class, CreditActivity.class, DistributionActivity.class, AccountCenterActivity.class,
                SelectAddressActivity.class, AddChildActivity.class};
        for (int i = 0; i < entries.length; i++) {
            mine.findViewById(entries[i]).performClick();
            settle();
            // Each entry must open its activity and leave it running; follow consumes the start,
            // so each loop step sees only its own.
            assertFalse(follow(home, opens[i].asSubclass(Activity.class)).isFinishing());
        }
        // Back once only warns; a second Back within two seconds ends the app.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // Kept so the original security manager is restored whatever happens.
        SecurityManager host = System.getSecurityManager();
        // The exit is caught by a security manager (a JVM before 18 allows one by default).
        Assume.assumeTrue(Runtime.version().feature() < 18);
        System.setSecurityManager(new SecurityManager() {
            // Permits every other check so the runtime keeps working while the manager is
            // installed; only exit is refused.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            // Reached only if the second Back did not call System.exit.
            throw new AssertionError("the app did not exit");
        } catch (SecurityException exit) {
            // The status must be 0, that is, a normal exit.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(host);
        }
    }

    /**
     * The course home requests banners by the "bannerIndex" type. Its banner image opens an
     * article page, and its experience course opens course details in experience mode.
     */
    @Test
    public void courseHomeShowsBannersAndCoursesThatOpen() {
        loggedIn("13600000002");
        HomeActivity home = launch(HomeActivity.class, new Intent(app(), HomeActivity.class));
        assertEquals("bannerIndex", BACKEND.last("information/type/bannerIndex").param("typeKey"));
        ViewPager banner = home.findViewById(R.id.vp_banner);
        ((View) banner.getParent()).findViewById(R.id.riv_banner).performClick();
        HtmlActivity page = follow(home, HtmlActivity.class);
        assertTrue(page.getIntent().getStringExtra("url").endsWith("/h5/#/article?id=1301"));
        // Lets the experience list's pending work run before a row is tapped.
        advance(Duration.ofMillis(100));
        tap(home.findViewById(R.id.rv_experience), "7天急速体验训练");
        CourseDetailsActivity course = follow(home, CourseDetailsActivity.class);
        assertEquals("COURSE_DETAILS_EXP", course.getIntent().getStringExtra("enterType"));
        assertEquals("11", course.getIntent().getStringExtra("sellId"));
    }

    /**
     * Questions come from the backend's robotAdvisory list, and the last row holds the newest
     * reply. Free text finds matching questions, and a number then answers from that match.
     */
    @Test
    public void advisorAnswersFromItsQuestionsAndClassGuideOpens() {
        String parentId = loggedIn("13600000003");
        HomeActivity home = launch(HomeActivity.class, new Intent(app(), HomeActivity.class));
        click(home, R.id.layout_advisory);
        RobotActivity robot = follow(home, RobotActivity.class);
        assertNotNull(BACKEND.last("robotAdvisory/list"));
        RecyclerView list = robot.findViewById(R.id.rv_robot);
        // Read lazily, after each send, from the last adapter position.
        Supplier<String> reply = () -> text(list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1), R.id.tv_left_message);
        // The backend's questions are offered, numbered: an answer's \n shows as a line break, and the
        // 添加客服 answer carries the contact the app puts in.
        tap(list, "1、怎么预约直播课？");
        assertTrue(reply.get().contains("完成”。\n已购买的"));
        // Scrolls back so the second question row is bound before it is tapped.
        list.scrollToPosition(0);
        settle();
        tap(list, "2、想详细了解课程，找谁咨询？");
        assertTrue(reply.get().startsWith("添加客服Amy老师咨询课程详情：复制微信号：（ demo-wx-01）"));
        // 退款 finds the refund question; its number answers it.
        type(robot, R.id.et_question, "退款");
        click(robot, R.id.tv_send);
        type(robot, R.id.et_question, "1");
        click(robot, R.id.tv_send);
        assertTrue(reply.get().startsWith("在“我的”页点“我的订单”"));
        click(home, R.id.layout_class_guide);
        ClassGuideActivity guide = follow(home, ClassGuideActivity.class);
        Bundle page = guide.getSupportFragmentManager().getFragments().get(0).getArguments();
        // The guide page's URL is the value of the fragment's first argument, ending in the
        // class-guide path with this parent's id.
        assertTrue(page.getString(page.keySet().iterator().next()).endsWith("/h5/#/classGuide?parentId=" + parentId));
    }

    /** Opened again, the advisor keeps the conversation and still answers a question by its number. */
    @Test
    public void advisorOpenedAgainAnswersAQuestionByItsNumber() {
        // The first instance is fully torn down before the second opens, so only state kept
        // outside the activity can carry over.
        loggedIn("13600000007");
        ActivityController<RobotActivity> first = Robolectric.buildActivity(RobotActivity.class, new Intent(app(), RobotActivity.class)).setup();
        settle();
        first.pause().stop().destroy();
        RobotActivity robot = launch(RobotActivity.class, new Intent(app(), RobotActivity.class));
        RecyclerView list = robot.findViewById(R.id.rv_robot);
        type(robot, R.id.et_question, "1");
        click(robot, R.id.tv_send);
        assertTrue(text(list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1), R.id.tv_left_message).contains("完成”。\n已购买的"));
    }

    /**
     * With no active network the advisor shows the no-network toast and falls back to robot.json
     * bundled with the app.
     */
    @Test
    public void advisorOfflineOffersItsBundledQuestions() {
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        RobotActivity robot = launch(RobotActivity.class, new Intent(app(), RobotActivity.class));
        assertEquals("网络不可用，请检查网络设置", lastToast());
        // Without the backend's list the bundled robot.json is offered, its answers as written.
        RecyclerView list = robot.findViewById(R.id.rv_robot);
        tap(list, "2、想详细了解课程，找谁咨询？");
        // Position 2 holds this reply: the tap adds the question and then the answer after the
        // earlier rows.
        assertEquals("添加客服Amy老师微信（demo-wx-01），一对一咨询课程详情。", text(list.getLayoutManager().findViewByPosition(2), R.id.tv_left_message));
    }

    /**
     * Version 180 with flag "1" is forced: the cancel button is hidden and Back leaves the dialog
     * open. Confirming downloads the APK to the app's file directory and starts a VIEW intent with
     * the APK MIME type.
     */
    @Test
    public void forcedUpdateCannotBeClosed() {
        loggedIn("13600000004");
        BACKEND.state().publishAppVersion("android", 180, "1", "修复问题,提升速度");
        try {
            launch(HomeActivity.class, new Intent(app(), HomeActivity.class));
        } finally {
            // Withdrawn as soon as launch returns; the dialog was already opened from the check at
            // launch.
            BACKEND.state().withdrawAppVersion(180);
        }
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // The commas of the published text become line breaks, so "A,B" shows as "A" and "B" on
        // two lines.
        assertEquals("修复问题\n提升速度", ((android.widget.TextView) update.findViewById(R.id.tv_update_content)).getText().toString());
        assertFalse(update.findViewById(R.id.tv_update_cancel).isShown());
        update.onBackPressed();
        assertTrue(update.isShowing());
        // 立即更新: the APK comes from the app's download host and the device's installer is started with it
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(installer, IntentFilter.create(Intent.ACTION_VIEW, "application/vnd.android.package-archive"));
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        update.findViewById(R.id.tv_update_confirm).performClick();
        Intent install = null;
        // Up to 30 settles for the download. Each pass drains the started activities and keeps the
        // VIEW intent; if none comes, install stays null and the next line throws.
        for (int i = 0; i < 30 && install == null; i++) {
            settle();
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(next.getAction())) install = next;
            }
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(FileUtil.getParentFile(app()), "app_release.apk").length() > 0);
    }

    /**
     * Version 181 with flag "0" is optional: its cancel button dismisses the dialog.
     */
    @Test
    public void optionalUpdateCanBeClosed() {
        loggedIn("13600000005");
        BACKEND.state().publishAppVersion("android", 181, "0", "小改进");
        try {
            launch(HomeActivity.class, new Intent(app(), HomeActivity.class));
        } finally {
            BACKEND.state().withdrawAppVersion(181);
        }
        Dialog update = ShadowDialog.getLatestDialog();
        update.findViewById(R.id.tv_update_cancel).performClick();
        assertFalse(update.isShowing());
    }

    /**
     * Home start reports the location, preloads changed resources, and starts the image and
     * analytics services. runStarted runs them here because Robolectric only records service
     * starts.
     */
    @Test
    public void backgroundWorkPreloadsCachesImagesAndUploadsAnalytics() {
        String parentId = loggedIn("13600000006");
        // Location permission is what lets the app read the last known location set below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(116.39);
        here.setLatitude(39.9);
        shadowOf(app().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // A new version of one resource: the home start fetches the list and downloads it.
        BACKEND.state().publishAppResource("process_6", "平衡木", "process_6_v2.mp3");
        ActivityController<HomeActivity> started = Robolectric.buildActivity(HomeActivity.class, new Intent(app(), HomeActivity.class)).setup();
        settle();
        HomeActivity home = started.get();
        // Sent as longitude then latitude.
        assertEquals("116.39,39.9", BACKEND.last("getLocation").param("location"));
        assertTrue(PreloadUtils.getInstance().getUrlByCode("process_6").endsWith("/res/preload/process_6_v2.mp3"));
        File voice = new File(FileUtil.getCacheFilePath(app(), PreloadUtils.getInstance().getUrlByCode("process_6")));
        // The download runs in the background, so the file is polled rather than checked once.
        waitFor(voice::exists);
        // Back on home the version is asked again; the same version fetches nothing.
        int versionChecks = BACKEND.received("getAppResourceVersion").size();
        int fetches = BACKEND.received("getAppResources").size();
        // The resume repeats the version check; the unchanged version must not trigger another
        // resource fetch.
        started.pause().resume();
        settle();
        assertEquals(versionChecks + 1, BACKEND.received("getAppResourceVersion").size());
        assertEquals(fetches, BACKEND.received("getAppResources").size());
        runStarted(com.selmevan.study.ui.service.LoadingGraphImageService.class);
        // The image service requests resources by this id.
        assertEquals("5208", BACKEND.last("getResources").param("id"));
        // Opening the Mine tab records the PERSONAL_CENTER page view that the upload should carry.
        click(home, R.id.ll_mine);
        // A row an earlier run marked as sent ("1") and was killed before the reply: never received.
        UpMdUserRequestDaoUtils rows = new UpMdUserRequestDaoUtils(app());
        UpMdUserRequest unsent = new UpMdUserRequest();
        unsent.setParentId(parentId);
        unsent.setPageCode("HOME");
        unsent.setDeleteFlag("1");
        // waitForCompletion makes the row, and its assigned id, exist before the upload service
        // runs.
        rows.insertUpMdUserRequestInfo(unsent).waitForCompletion();
        runStarted(com.selmevan.study.ui.service.BuryingPointService.class);
        waitFor(() -> BACKEND.state().analytics("user").stream().anyMatch(row ->
                row.toString().contains("\"parentId\":\"" + parentId + "\"") && row.toString().contains("PERSONAL_CENTER")));
        // The accepted upload deletes the rows it sent, and only those.
        waitFor(() -> rows.getUpMdUserRequestListByDeleteFlag("1").stream().allMatch(row -> unsent.get_id().equals(row.get_id())));
        // The row still exists, so the upload removed only rows it had sent itself.
        assertTrue(rows.getAllUpMdUserRequestInfoList().stream().anyMatch(row -> unsent.get_id().equals(row.get_id())));
    }

    /**
     * Among fragments in ll_content only the given tab may be visible, and the message names the
     * fragment that fails. The given tab must also have been laid out with nonzero height.
     */
    private static void assertVisible(HomeActivity home, Class<?> tab) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.ll_content) assertEquals(f.getClass().getSimpleName(), tab.isInstance(f), !f.isHidden());
            if (tab.isInstance(f)) assertTrue("the tab gets room on the screen", f.getView().getHeight() > 0);
        }
    }

    /** Runs the service the app asked to start, as Android would. */
    private static void runStarted(Class<? extends Service> type) {
        // Takes the first recorded start intent for this class; the list is read, not consumed.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (i.getComponent().getClassName().equals(type.getName())) {
                // Creates the service and delivers one start command (flags 0, start id 1), as the
                // system would after startService.
                Robolectric.buildService(type, i).create().startCommand(0, 1);
                settle();
                return;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /**
     * Settles up to 100 times until the condition holds, then asserts it once more so a timeout
     * fails the test.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) settle();
        assertTrue(done.getAsBoolean());
    }
}
