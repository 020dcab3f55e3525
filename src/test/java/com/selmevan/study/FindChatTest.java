/*
 * Exercises the discover tab and the teacher chat screens under Robolectric, reusing
 * LiveClassTest's helpers for bought courses, tab lookups and page bridge calls. Each test logs in
 * a distinct phone, opens HomeActivity on the right tab, and taps list rows or buttons. It then
 * checks the activity started, the URL the web view loaded, and the requests the backend recorded.
 * Order matters: started() consumes Robolectric's queue of started activities, so each call sees
 * only starts after the previous call, and row() scrolls before reading a view holder.
 */
package com.selmevan.study;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.study.bean.DirectDayRequest;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.ui.activity.FindWebActivity;
import com.selmevan.study.ui.activity.GSYPlayerActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.LectureActivity;
import com.selmevan.study.ui.activity.MessageCenterActivity;
import com.selmevan.study.ui.activity.SelectClassTimeDialogActivity;
import com.selmevan.study.ui.activity.WebChatActivity;
import com.selmevan.study.ui.fragment.FindFragment;
import com.selmevan.study.ui.fragment.LectureDirectoryFragment;
import com.selmevan.study.ui.fragment.LectureIntroduceFragment;
import com.selmevan.study.ui.fragment.LectureListFragment;
import com.selmevan.study.ui.fragment.MessageWebDialogueFragment;
import com.selmevan.study.ui.fragment.home.FindTabFragment;
import com.selmevan.study.widget.dialog.DialogCreditPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.follow;
import static com.selmevan.study.AppHarness.launch;
import static com.selmevan.study.AppHarness.loggedIn;
import static com.selmevan.study.AppHarness.settle;
import static com.selmevan.study.LiveClassTest.boughtSystem;
import static com.selmevan.study.LiveClassTest.find;
import static com.selmevan.study.LiveClassTest.latestPopup;
import static com.selmevan.study.LiveClassTest.pageCalls;
import static com.selmevan.study.LiveClassTest.pkgId;
import static com.selmevan.study.LiveClassTest.text;
import static com.selmevan.study.LiveClassTest.trainingTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The discover tab (articles, videos, sharing, lectures) and chatting with teachers. */
@RunWith(RobolectricTestRunner.class)
public class FindChatTest {

    static HomeActivity discoverTab() {
        HomeActivity home = launch(HomeActivity.class, null);
        click(home, R.id.ll_find);
        return home;
    }

    /** The list's row at that position, scrolled to as a user would. */
    static View row(Fragment page, int list, int position) {
        RecyclerView rows = page.getView().findViewById(list);
        rows.scrollToPosition(position);
        settle();
        // Scrolling and settling first lets the RecyclerView lay out a holder at that position;
        // findViewHolderForAdapterPosition returns null for a row not laid out, and this line
        // would then throw.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    static String loadedUrl(X5BridgeWebView web) {
        // Casts the bridge view's inner view to WebView so that Robolectric's shadow can report
        // the last URL loaded.
        return shadowOf((WebView) web.getView()).getLastLoadedUrl();
    }

    @Test
    public void readAnArticleShareItAndWatchAVideo() {
        String parentId = loggedIn("13500120021");
        HomeActivity home = discoverTab();
        // Page 1 holds videos: a row sends a POST read mark for its id and starts the player with
        // that video's mp4 URL.
        showPage(home, 1);
        row(second(home), R.id.rv_view, 0).findViewById(R.id.ll_item).performClick();
        settle();
        assertEquals("POST", BACKEND.last("information/1201/read").method);
        assertTrue(started(home, GSYPlayerActivity.class).getStringExtra("url").endsWith("/res/find/1201.mp4"));
        showPage(home, 0);
        // Back on page 0, the articles list.
        FindFragment articles = find(home.getSupportFragmentManager().getFragments(), FindFragment.class);
        View first = row(articles, R.id.rv_view, 0);
        assertEquals("孩子写作业磨蹭怎么办", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        String readsBefore = ((TextView) first.findViewById(R.id.tv_read_count)).getText().toString();
        first.findViewById(R.id.ll_item).performClick();
        settle();
        assertEquals("POST", BACKEND.last("information/1101/read").method);
        // The row is fetched again after the tap, and its read count must differ from the text
        // captured before.
        assertTrue(!readsBefore.equals(((TextView) row(articles, R.id.rv_view, 0).findViewById(R.id.tv_read_count)).getText().toString()));

        FindWebActivity article = follow(home, FindWebActivity.class);
        // The article screen loads the article by id from the backend's H5 base URL.
        assertEquals(BACKEND.h5Url() + "article?id=1101", loadedUrl(article.findViewById(R.id.webView)));
        int points = BACKEND.state().points(parentId, "FOCUS_APP");
        click(article, R.id.right_image);
        latestPopup().getContentView().findViewById(R.id.ll_share_wechat).performClick();
        settle();
        assertEquals("SHARE_R", BACKEND.last("earnPoints").param("instanceCode"));
        // The first share earns the SHARE_R reward: the FOCUS_APP balance rises by 10 and the
        // points dialog shows.
        assertEquals(points + 10, BACKEND.state().points(parentId, "FOCUS_APP"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogCreditPoint);
        // a second share the same day earns nothing more and shows no points dialog
        ShadowDialog.getLatestDialog().dismiss();
        click(article, R.id.right_image);
        latestPopup().getContentView().findViewById(R.id.ll_share_moments).performClick();
        settle();
        assertEquals(points + 10, BACKEND.state().points(parentId, "FOCUS_APP"));
        // The latest dialog is still not showing, so no new points dialog appeared for the second
        // share.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

    }

    @Test
    public void watchAFamousTeacherLectureWhoseLockedPartsStayLocked() {
        loggedIn("13500120022");
        HomeActivity home = discoverTab();
        // Page 2 lists lectures, and the list's first request asks for page 1.
        showPage(home, 2);
        LectureListFragment lectures = find(home.getSupportFragmentManager().getFragments(), LectureListFragment.class);
        assertEquals(1, ((Number) BACKEND.last("getFamousTeacherList").json().get("page").getAsNumber()).intValue());
        row(lectures, R.id.rv_view, 0).performClick();
        settle();
        LectureActivity lecture = follow(home, LectureActivity.class);
        assertEquals("专注力养成课", text(lecture, R.id.tv_top_title));
        // The first lecture opens with its title and a count of two lectures.
        assertEquals("共2讲", text(lecture, R.id.tv_top_class_count));
        List<Fragment> tabs = lecture.getSupportFragmentManager().getFragments();
        LinearLayout pictures = find(tabs, LectureIntroduceFragment.class).getView().findViewById(R.id.ll_images);
        // The introduction tab shows two pictures.
        assertEquals(2, pictures.getChildCount());
        LectureDirectoryFragment directory = find(tabs, LectureDirectoryFragment.class);
        // Details were fetched with advisory id 1401, and the first directory item shows a
        // duration of 12:30.
        assertEquals("1401", BACKEND.last("getFamousTeacherDetail").param("advisoryId"));
        assertEquals("12:30", ((TextView) row(directory, R.id.rv_data, 0).findViewById(R.id.tv_play_duration)).getText().toString());
        // the second lecture is for system-course buyers only
        row(directory, R.id.rv_data, 1).performClick();
        settle();
        assertEquals("购买系统训练可解锁", AppHarness.lastToast());
        assertNull(BACKEND.last("readFamousTeacher/14012"));
        // A locked item only toasts: no read request is sent and no player starts. This started()
        // call also drains the lecture's queue.
        assertNull(started(lecture, GSYPlayerActivity.class));
        row(directory, R.id.rv_data, 0).performClick();
        settle();
        assertEquals("GET", BACKEND.last("readFamousTeacher/14011").method);
        // The open item sends a GET read for 14011 and plays its mp4.
        assertTrue(started(lecture, GSYPlayerActivity.class).getStringExtra("url").endsWith("/res/lecture/14011.mp4"));
    }

    @Test
    public void chatWithATeacherFromTheMessageCenter() {
        String parentId = loggedIn("13500120023");
        HomeActivity home = launch(HomeActivity.class, null);
        click(home, R.id.ll_mine);
        click(home, R.id.layout_message);
        // The mine tab, then the message row, opens the message center.
        MessageCenterActivity messages = follow(home, MessageCenterActivity.class);
        click(messages, R.id.tv_dialogue);
        MessageWebDialogueFragment dialogue = find(messages.getSupportFragmentManager().getFragments(), MessageWebDialogueFragment.class);
        X5BridgeWebView list = dialogue.getView().findViewById(R.id.webView);
        String sig = BACKEND.state().imAccount(parentId).get("userSig").getAsString();
        // The chat list URL carries the IM signature from backend state and the parent id as
        // userID.
        assertEquals(BACKEND.h5Url() + "chatList?userSig=" + sig + "&userID=" + parentId, loadedUrl(list));
        // the chat list page opens a conversation through the bridge
        pageCalls(list, "openChat", "{\"userID\":\"" + parentId + "\",\"userSig\":\"" + sig + "\",\"toID\":\"teacher901\",\"toName\":\"王老师\"}");
        WebChatActivity chat = follow(messages, WebChatActivity.class);
        // Only toName is encoded with Uri.encode; the other values go into the URL as they are.
        assertEquals(BACKEND.h5Url() + "chat?userSig=" + sig + "&userID=" + parentId + "&toID=teacher901&toName=" + android.net.Uri.encode("王老师"),
                loadedUrl(chat.findViewById(R.id.webView)));
        assertEquals("王老师", text(chat, R.id.tv_title));
    }

    @Test
    public void classTeacherChatAppearsOnceTheClassIsChosen() {
        String parentId = loggedIn("13500120024");
        boughtSystem(parentId, true);
        // A bought system course with no class chosen hides the contact row.
        assertEquals(View.GONE, trainingTab().findViewById(R.id.ll_contact).getVisibility());
        DirectDayRequest choice = new DirectDayRequest();
        choice.setParentId(parentId);
        choice.setAbiTrainingPkgId(pkgId(parentId));
        choice.setLiveCourseId("302");
        // Chooses class 302 for the parent's training package directly through the API.
        Api.getApiService().choiceClass(choice).blockingFirst();
        // A fresh training tab picks up the chosen class's teacher.
        HomeActivity home = trainingTab();
        assertEquals("李老师", text(home, R.id.tv_teacher_name));
        click(home, R.id.ll_contact);
        WebChatActivity chat = follow(home, WebChatActivity.class);
        // The chat opens to the chosen class's teacher id.
        assertTrue(loadedUrl(chat.findViewById(R.id.webView)).contains("&userID=" + parentId + "&toID=teacher902&toName="));
    }

    @Test
    public void experienceUserAddsTheAssistantsWeChat() {
        String parentId = loggedIn("13500120025");
        // Creates an experience bill through LiveClassTest's helper.
        LiveClassTest.bill(parentId, "11", "experience", null, null, true);
        HomeActivity home = trainingTab();
        click(home, R.id.ll_add_wechat);
        SelectClassTimeDialogActivity dialog = follow(home, SelectClassTimeDialogActivity.class);
        // The assistant list is requested for the package id on the parent's first bill.
        assertEquals(BACKEND.state().bills(parentId).get(0).get("upAbiTrainingPkgId").getAsString(), BACKEND.last("expAssistantList").param("upAbiExpPkgId"));
        click(dialog, R.id.ll_item);
        // Picking an assistant shows a popup with the assistant's WeChat id.
        assertEquals("老师微信号：focus_teacher_wang", ((TextView) latestPopup().getContentView().findViewById(R.id.tv_teacher_wechat)).getText().toString());
        latestPopup().dismiss();
        // Dismissing that popup finishes the dialog activity.
        assertTrue(dialog.isFinishing());
    }

    /** The next activity of this type the given one started (others it started are passed over), or null. */
    static Intent started(Activity from, Class<?> type) {
        // Pops Robolectric's queue until a matching component appears. Intents skipped on the way,
        // and any without a component, are gone for later calls; an empty queue gives null.
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    /** The user picks a tab of the discover tab's pager. */
    static void showPage(HomeActivity home, int page) {
        ViewPager pager = find(home.getSupportFragmentManager().getFragments(), FindTabFragment.class).getView().findViewById(R.id.vp_item);
        // After setCurrentItem, a one-second clock advance lets the work the page change posts run
        // before the caller reads the page.
        pager.setCurrentItem(page);
        AppHarness.advance(Duration.ofSeconds(1));
    }

    /** The second page (videos) of the discover tab. */
    static FindFragment second(HomeActivity home) {
        // Takes index 1 among FindTabFragment's child fragments; the test shows page 1 before
        // calling this.
        return (FindFragment) find(home.getSupportFragmentManager().getFragments(), FindTabFragment.class).getChildFragmentManager().getFragments().get(1);
    }
}
