/*
 * Drives the parent's notice screens and push delivery through Robolectric, with notices seeded in
 * BACKEND.state() and the app's requests read back from BACKEND. Each test logs a parent in, opens
 * HomeActivity through home(), moves between screens with click and follow, and calls settle()
 * after an action before asserting. The row helper forces a layout pass so RecyclerView view
 * holders exist before they are read. The updates helper keeps only the per-notice read POSTs for
 * one parent, newest first, so the tests can count them.
 */
package com.selmevan.study;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmevan.study.push.PushService;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.LoginActivity;
import com.selmevan.study.ui.activity.MessageCenterActivity;
import com.selmevan.study.ui.activity.MessageCenterDetailActivity;
import com.selmevan.study.ui.activity.SettingActivity;
import com.selmevan.study.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Request;
import cn.jpush.android.api.JPushInterface;

import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.follow;
import static com.selmevan.study.AppHarness.loggedIn;
import static com.selmevan.study.AppHarness.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notices from the Mine tab, push notifications to the parent's phone. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void noticesAreReadOneByOneOrAllAndTheMineTabCountFollows() {
        String parentId = loggedIn("13900001611");
        // The id of the first notice is kept because the list shows newest first, so this notice
        // sits at row 1 and is the one clicked below.
        String first = BACKEND.state().postMessage(parentId, "开课提醒", "系统课明天开课");
        BACKEND.state().postMessage(parentId, "训练提醒", "今天的训练还没完成哦");
        ActivityController<HomeActivity> controller = home("1");
        HomeActivity home = controller.get();
        click(home, R.id.ll_mine);
        // The badge reads three although only two notices were posted here; the paging test
        // likewise finds a sixteenth entry after posting fifteen.
        assertEquals("3", text(home, R.id.tv_message_count));
        click(home, R.id.layout_message);
        MessageCenterActivity center = follow(home, MessageCenterActivity.class);
        RecyclerView list = center.findViewById(R.id.rv_message);
        assertEquals("训练提醒", text(row(list, 0), R.id.tv_title));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.view_new).getVisibility());

        // Clicking an unread row sends one read update and then opens the detail screen. updates()
        // lists newest first, so get(0) is that request.
        row(list, 1).performClick();
        settle();
        assertEquals(first, updates(parentId).get(0).param("messageId"));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.view_new).getVisibility());
        MessageCenterDetailActivity detail = follow(center, MessageCenterDetailActivity.class);
        assertEquals("开课提醒 系统课明天开课", text(detail, R.id.tv_message_title) + " " + text(detail, R.id.tv_content));
        // Pausing and resuming Home runs its resume path again, which refetches the unread count:
        // three drops to two after one notice is read.
        controller.pause().resume();
        settle();
        assertEquals("2", text(home, R.id.tv_message_count));

        // The right-hand title button marks everything read with a single request to the "all"
        // path that carries fatherId.
        click(center, R.id.tv_right);
        assertEquals(parentId, BACKEND.last("message/fks/app/all").param("fatherId"));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.view_new).getVisibility());
        for (com.google.gson.JsonObject m : BACKEND.state().messages(parentId)) assertEquals("1", m.get("messageStatus").getAsString());
        controller.pause().resume();
        settle();
        // With no unread notices left, the badge is hidden rather than showing "0".
        assertEquals(View.GONE, home.findViewById(R.id.tv_message_count).getVisibility());
    }

    @Test
    public void noticesComeInPagesAndAReadOneIsNotUpdatedAgain() {
        String parentId = loggedIn("13900001612");
        // Fifteen notices plus the one already waiting make sixteen.
        for (int i = 1; i <= 15; i++) BACKEND.state().postMessage(parentId, "通知" + i, "内容" + i);
        MessageCenterActivity center = center();
        RecyclerView list = center.findViewById(R.id.rv_message);
        // Only fifteen of the sixteen arrive in the first page, so the last one needs a load-more.
        assertEquals(15, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) center.findViewById(R.id.refreshLayout)).autoLoadMore();
        settle();
        assertEquals(16, list.getAdapter().getItemCount());
        assertEquals("通知1", text(row(list, 14), R.id.tv_title));
        // The oldest entry, the one not posted by this test, is last and is still unread before
        // the first click.
        assertEquals("欢迎加入", text(row(list, 15), R.id.tv_title));
        // A notice read already opens without another update.
        row(list, 15).performClick();
        settle();
        assertEquals(1, updates(parentId).size());
        // The row is now read, so a second click opens it without another POST and the count stays
        // at one.
        row(list, 15).performClick();
        settle();
        assertEquals(1, updates(parentId).size());
    }

    @Test
    public void pushReachesThePhoneOnlyWhileLoggedIn() {
        // The phone number used to log in is also the target that pushNotification is sent to.
        loggedIn("13900001614");
        HomeActivity home = home("1").get();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(JPushInterface.pushNotification(app, "13900001614", "训练提醒", "今天的训练还没完成哦"));
        Intent delivered = pushed(app);
        // The delivered intent is run through PushService, which is what posts the system
        // notification checked below.
        Robolectric.buildService(PushService.class, delivered).create().startCommand(0, 1);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("训练提醒", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("今天的训练还没完成哦", shown.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification starts SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        click(home, R.id.ll_mine);
        click(home, R.id.layout_setting);
        SettingActivity setting = follow(home, SettingActivity.class);
        click(setting, R.id.layout_exit_login);
        // The logout button only opens a confirmation dialog; the dialog's own button performs the
        // logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit_login).performClick();
        settle();
        follow(setting, LoginActivity.class);
        // Once logged out, pushNotification reports no delivery and no PushService start is
        // queued.
        assertFalse(JPushInterface.pushNotification(app, "13900001614", "训练提醒", "今天的训练还没完成哦"));
        assertEquals(null, pushed(app));
    }

    /** The next start of the app's push service (other services the app starts meanwhile are passed over). */
    private static Intent pushed(Application app) {
        // getNextStartedService removes each intent it returns, so any other service skipped here
        // cannot be read later.
        for (Intent next = shadowOf(app).getNextStartedService(); next != null; next = shadowOf(app).getNextStartedService()) {
            if (PushService.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    // ---- helpers ----

    /** Home as the login screen opens it for the parent in SP (isLogin "0" new account, "1" returning). */
    private static ActivityController<HomeActivity> home(String isLogin) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("isLogin", isLogin);
        // setup() runs the create, start and resume steps so Home is fully shown before any click.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        settle();
        return controller;
    }

    /** Mine tab -> notices. */
    private static MessageCenterActivity center() {
        // Always opens Home as a returning user ("1").
        HomeActivity home = home("1").get();
        click(home, R.id.ll_mine);
        click(home, R.id.layout_message);
        return follow(home, MessageCenterActivity.class);
    }

    /** The parent's notices marked read one by one (POSTs on the path the list is read from), latest first. */
    private static List<Request> updates(String parentId) {
        List<Request> posts = new ArrayList<>();
        for (Request r : BACKEND.received("message/fks/app")) {
            // Inserting at index 0 reverses the order that received() gives, so index 0 is the
            // newest matching POST.
            if ("POST".equals(r.method) && parentId.equals(r.param("updateBy"))) posts.add(0, r);
        }
        return posts;
    }

    private static View row(RecyclerView list, int position) {
        // The fixed 1080 by 8000 size lays out rows far down the list; a position that gets no
        // view holder makes the next line throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws if the view is missing or is not a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
