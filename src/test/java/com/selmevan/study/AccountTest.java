/*
 * Robolectric tests that walk the account flows through real activities: splash, the guide with
 * its consent dialog, SMS login, adding and editing a child on the Mine tab, settings and log out,
 * and the starting tab after a payment. They drive screens with the AppHarness helpers (launch,
 * click, type, follow, settle, advance). Results are checked both on screen and in BACKEND, whose
 * state supplies SMS codes, parent ids and children, and whose received requests show what the app
 * sent. The helpers at the end find views by their shown text, tap them as a finger would, and
 * read the Mine tab's view.
 */
package com.selmevan.study;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.AlipayAnswers;
import com.google.gson.JsonObject;
import com.selmevan.study.bean.request.AddChildRequest;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.ui.activity.AboutUsActivity;
import com.selmevan.study.ui.activity.AddChildActivity;
import com.selmevan.study.ui.activity.CourseDetailsActivity;
import com.selmevan.study.ui.activity.CoursePayActivity;
import com.selmevan.study.ui.activity.GuideActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.LoginActivity;
import com.selmevan.study.ui.activity.ProtocolLocalActivity;
import com.selmevan.study.ui.activity.SettingActivity;
import com.selmevan.study.ui.activity.SplashActivity;
import com.selmevan.study.ui.fragment.home.MeFragment;
import com.selmevan.study.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.TimeZone;

import backend.Operator;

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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First-run guide and consent, SMS login, child profile, settings and log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void firstRunShowsGuideAndConsentThenLogin() {
        GuideActivity guide = guideFromStart();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // The privacy-policy link in the consent text opens the bundled protocol page.
        Spanned text = (Spanned) ((TextView) privacy.findViewById(R.id.tv_content)).getText();
        // Index 1 is the second clickable span in the consent text, the privacy-policy link;
        // calling its onClick directly skips finding it by touch position.
        text.getSpans(0, text.length(), ClickableSpan.class)[1].onClick(privacy.findViewById(R.id.tv_content));
        ProtocolLocalActivity protocol = follow(guide, ProtocolLocalActivity.class);
        assertEquals(app().getString(R.string.protocol_privacy),
                ((TextView) protocol.findViewById(R.id.tv_content)).getText().toString());
        privacy.findViewById(R.id.tv_agree).performClick();
        // Agreeing stores isFirst as true in the login prefs, the same flag loginScreen sets so
        // that login skips the guide.
        assertTrue(SPUtils.getBoolean(app(), "login", "isFirst"));
        // Swipe to the last guide page; its start button opens login.
        ((ViewPager) ((ViewGroup) guide.findViewById(R.id.banner_guide_background)).getChildAt(0)).setCurrentItem(2);
        click(guide, R.id.iv_start_app);
        follow(guide, LoginActivity.class);
    }

    @Test
    public void decliningConsentKeepsTheUserOut() {
        GuideActivity guide = guideFromStart();
        guide.onBackPressed();
        // Pressing back while the consent dialog is up leaves the guide open; only the disagree
        // button closes it.
        assertFalse(guide.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        assertTrue(guide.isFinishing());
        // Declining starts no activity, so the user reaches neither login nor home.
        assertNull(shadowOf(guide).getNextStartedActivity());
        // The next start asks again.
        LoginActivity login = launch(LoginActivity.class, null);
        // Nothing was stored on decline, so a new login start sends the user back to the guide.
        assertEquals(GuideActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smsLoginKeepsTheSessionAndOpensHome() {
        LoginActivity login = loginScreen();
        type(login, R.id.et_phone, "13700000001");
        click(login, R.id.tv_verification_code);
        // This toast follows a successful SMS request; the code itself is read from BACKEND's
        // state, not from any screen.
        assertEquals("获取验证码成功", lastToast());
        type(login, R.id.et_verification_code, BACKEND.state().smsCode("13700000001"));
        click(login, R.id.tv_login);
        HomeActivity home = follow(login, HomeActivity.class);
        String parentId = BACKEND.state().parentId("13700000001");
        // Both requests carry the parent id that BACKEND assigned to this phone during login.
        assertEquals(parentId, BACKEND.last("codeVali").param("parentId"));
        assertEquals(parentId, BACKEND.last("checkUpAbiUserBill").param("parentId"));
        assertEquals("0", home.getIntent().getStringExtra("isLogin"));
        // The session is kept in the user prefs: the parent id, the phone and the token BACKEND
        // holds for this parent.
        assertEquals(parentId, SPUtils.get(app(), "user", "parentId", ""));
        assertEquals("13700000001", SPUtils.get(app(), "user", "parentPhone", ""));
        assertEquals(BACKEND.state().parent(parentId).get("userToken").getAsString(), SPUtils.get(app(), "user", "token", ""));
    }

    @Test
    public void wrongOrMissingPhoneOrCodeIsRefused() {
        LoginActivity login = loginScreen();
        // Counted first, so the check below proves that neither invalid number sent an SMS
        // request.
        int sent = BACKEND.received("sendFksAuthSms").size();
        click(login, R.id.tv_verification_code);
        assertEquals("请输入手机号", lastToast());
        // Seven digits fail the format check, just as the empty field failed the presence check
        // before it.
        type(login, R.id.et_phone, "1370000");
        click(login, R.id.tv_verification_code);
        assertEquals("请输入正确的手机号", lastToast());
        assertEquals(sent, BACKEND.received("sendFksAuthSms").size());
        type(login, R.id.et_phone, "13700000002");
        click(login, R.id.tv_verification_code);
        // Login stays disabled until a 6-character code is typed.
        assertFalse(login.findViewById(R.id.tv_login).isClickable());
        String code = BACKEND.state().smsCode("13700000002");
        // Picks a six-digit code sure to differ from the real one: 000000, or 111111 if 000000 is
        // the real code.
        type(login, R.id.et_verification_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.tv_login);
        assertEquals("验证码错误", lastToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // No parent exists for this phone afterwards, so a wrong code creates no account.
        assertNull(BACKEND.state().parentId("13700000002"));
    }

    @Test
    public void childProfileIsAddedThenEditedFromTheMineTab() {
        String parentId = loggedIn("13700000003");
        HomeActivity home = mineTab();
        // With no child yet, the name row shows the add-child string.
        assertEquals(app().getString(R.string.me_add_child), text(mine(home), R.id.tv_child_name));
        click(home, R.id.layout_child_info);
        AddChildActivity add = follow(home, AddChildActivity.class);
        // The back icon the code sets has its word beside it, dark on the light bar.
        androidx.appcompat.widget.Toolbar bar = add.findViewById(R.id.toolbar);
        // find returns the first shown TextView with exactly this text, so the word must be
        // visible to be found.
        TextView back = (TextView) find(bar, "返回");
        View icon = null;
        // Keeps the last ImageButton among the bar's direct children; icon stays null if there is
        // none, and the next line then throws.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof android.widget.ImageButton) icon = bar.getChildAt(i);
        assertTrue(icon.isShown() && back.getLeft() >= icon.getRight());
        int window = ((android.graphics.drawable.ColorDrawable) add.getWindow().getDecorView().getBackground()).getColor();
        // 4.5:1 is the WCAG minimum contrast for normal text; the window background must be a
        // ColorDrawable for this cast to work.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(back.getCurrentTextColor(), window) >= 4.5);
        type(add, R.id.et_name, "小明");
        click(add, R.id.tv_grade);
        // The grade is chosen by its shown text in the latest dialog, and the same text is
        // expected in the stored child below.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "二年级");
        click(add, R.id.tv_birth);
        // Accepts whatever date the picker shows; the birth date itself is not checked in this
        // test.
        tap(add.getWindow().getDecorView(), "确定");
        // Each sex control shows its word, and the chosen one looks different from the other.
        View boy = add.findViewById(R.id.riv_boy), girl = add.findViewById(R.id.riv_girl);
        // Each sex image and its word must share a parent, which ties the word to its control.
        assertEquals(boy.getParent(), find(add.getWindow().getDecorView(), "男").getParent());
        assertEquals(girl.getParent(), find(add.getWindow().getDecorView(), "女").getParent());
        click(add, R.id.riv_girl);
        // Compares the current-state background colours, so the chosen girl control must look
        // different from the boy control.
        assertNotEquals(colour(boy), colour(girl));
        click(add, R.id.tv_confirm);
        assertTrue(add.isFinishing());
        List<JsonObject> children = BACKEND.state().children(parentId);
        assertEquals("小明", children.get(0).get("name").getAsString());
        assertEquals("二年级", children.get(0).get("grade").getAsString());
        assertEquals("女", children.get(0).get("sex").getAsString());
        // Back on the Mine tab (shown again), the child is listed; its row now edits it.
        click(home, R.id.ll_home);
        click(home, R.id.ll_mine);
        assertEquals("小明", text(mine(home), R.id.tv_child_name));
        click(home, R.id.layout_child_info);
        AddChildActivity edit = follow(home, AddChildActivity.class);
        // The editor opens with enterType UPDATE_INFO and is prefilled with the saved name.
        assertEquals("UPDATE_INFO", edit.getIntent().getStringExtra("enterType"));
        assertEquals("小明", text(edit, R.id.et_name));
        type(edit, R.id.et_name, "小红");
        click(edit, R.id.tv_confirm);
        // The update request names the existing child id, and the count staying at 1 shows that
        // editing replaced the name rather than adding a child.
        assertEquals(children.get(0).get("childId").getAsString(), BACKEND.last("upAbiEvaluChildUpdate").param("childId"));
        assertEquals("小红", BACKEND.state().children(parentId).get(0).get("name").getAsString());
        assertEquals(1, BACKEND.state().children(parentId).size());
    }

    @Test
    public void childBirthdayInTheServersTimeFormatShowsItsDay() {
        // A device in China; the birthday as a server there writes it.
        TimeZone zone = TimeZone.getDefault();
        // The default zone is changed for this test only; finally restores it so later tests keep
        // their zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            AddChildRequest child = new AddChildRequest();
            child.setName("小明");
            // Midnight at +08:00 is still 1 May in Shanghai, so the editor must show 2016-05-01.
            child.setBirthday("2016-05-01T00:00:00.000+0800");
            child.setGrade("2");
            child.setSex("1");
            child.setParentId(loggedIn("13700000006"));
            // The child is added straight through Api, blocking for the answer, so only the
            // editor's reading of the date is tested.
            Api.getApiService().upAbiEvaluChildAdd(child).blockingFirst();
            HomeActivity home = mineTab();
            click(home, R.id.layout_child_info);
            AddChildActivity edit = follow(home, AddChildActivity.class);
            assertEquals("2016-05-01", text(edit, R.id.tv_birth));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void settingsClearCacheEyeCareAboutAndLogOut() {
        loggedIn("13700000004");
        HomeActivity home = mineTab();
        click(home, R.id.layout_setting);
        SettingActivity setting = follow(home, SettingActivity.class);
        click(setting, R.id.eye_protected_checkbox);
        // The eye-care tick is saved at once as eye_protected in the user prefs.
        assertEquals(true, SPUtils.get(app(), "user", "eye_protected", false));
        click(setting, R.id.layout_clear_cache);
        // Confirms the clear-cache dialog by its button text; the success toast is checked next.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("清除成功", lastToast());
        click(setting, R.id.layout_about_us);
        AboutUsActivity about = follow(setting, AboutUsActivity.class);
        assertEquals("V1.7.9", text(about, R.id.tv_version));
        click(setting, R.id.layout_exit_login);
        // Clicks the logout dialog's own button; settle lets the logout finish before the checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit_login).performClick();
        settle();
        assertTrue(setting.isFinishing());
        // Logout empties both the parent id and the token, and opens login with the phone field
        // shown.
        assertEquals("", SPUtils.get(app(), "user", "parentId", ""));
        assertEquals("", SPUtils.get(app(), "user", "token", ""));
        LoginActivity login = follow(setting, LoginActivity.class);
        assertTrue(login.findViewById(R.id.et_phone).isShown());
    }

    @Test
    public void paidBillStartsOnTheTrainingTab() {
        loggedIn("13700000005");
        HomeActivity home = launch(HomeActivity.class, new Intent(app(), HomeActivity.class));
        // Moves the test clock 100 ms before the experience list is searched for the course title.
        advance(Duration.ofMillis(100));
        tap(home.findViewById(R.id.rv_experience), "7天急速体验训练");
        CourseDetailsActivity details = follow(home, CourseDetailsActivity.class);
        click(details, R.id.tv_determine_pay);
        click(details, R.id.tv_confirm);
        CoursePayActivity pay = follow(details, CoursePayActivity.class);
        click(pay, R.id.layout_alipay);
        // Must come before the payment button, since it sets the answer of the next payV2 call.
        AlipayAnswers.payNextOrder();
        click(pay, R.id.tv_confirm_payment);
        // Up to 20 settle rounds wait for the pay screen to close; the assert fails if it never
        // does.
        for (int i = 0; i < 20 && !pay.isFinishing(); i++) settle();
        assertTrue(pay.isFinishing());
        // Until the pay provider confirms the bill, a start still opens tab 1.
        SplashActivity splash = launch(SplashActivity.class, null);
        click(splash, R.id.tv_skip);
        // Even after the app's own Alipay success, home gets no function extra until the provider
        // confirms the bill.
        assertFalse(follow(splash, HomeActivity.class).getIntent().hasExtra("function"));
        // The bill id comes from the app's last pay request; once that bill is marked paid, the
        // next start opens home with function 3.
        Operator.markBillPaid(BACKEND.state(), BACKEND.last("payUpAbiUserBill").param("upAbiUserBillId"));
        splash = launch(SplashActivity.class, null);
        click(splash, R.id.tv_skip);
        assertEquals("3", follow(splash, HomeActivity.class).getIntent().getStringExtra("function"));
    }

    /** From the app's start for a new user: the countdown ends on login, which opens the guide. */
    private static GuideActivity guideFromStart() {
        SplashActivity splash = launch(SplashActivity.class, null);
        // Four seconds lets the splash countdown open login; for a new user, login finishes itself
        // and opens the guide.
        advance(Duration.ofSeconds(4));
        LoginActivity login = follow(splash, LoginActivity.class);
        assertTrue(login.isFinishing());
        return follow(login, GuideActivity.class);
    }

    private static LoginActivity loginScreen() {
        // Setting isFirst to true makes login skip the guide, and the skip button leaves the
        // splash without waiting.
        SPUtils.putBoolean(app(), "login", "isFirst", true);
        SplashActivity splash = launch(SplashActivity.class, null);
        click(splash, R.id.tv_skip);
        return follow(splash, LoginActivity.class);
    }

    static HomeActivity mineTab() {
        HomeActivity home = launch(HomeActivity.class, new Intent(app(), HomeActivity.class));
        // Launches home without extras, then switches to the Mine tab with its button.
        click(home, R.id.ll_mine);
        return home;
    }

    /** The Mine tab's own view (other tabs reuse some of its ids). */
    static View mine(HomeActivity home) {
        // Searches all attached fragments for the MeFragment and throws if the tab was never
        // shown.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) return f.getView();
        }
        throw new AssertionError("no Mine tab");
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view showing this text, as a finger would: the nearest view that takes clicks gets it. */
    static void tap(View root, String label) {
        View view = find(root, label);
        if (view == null) throw new AssertionError("nothing shows " + label);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        // Settling after the click lets posted work run before the caller makes its checks.
        settle();
    }

    private static int colour(View view) {
        // getCurrent picks the drawable for the view's present state, which must be a
        // GradientDrawable; the default colour of its ColorStateList is compared.
        return ((GradientDrawable) view.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    private static View find(View view, String label) {
        // Searches depth first with children in order: the first shown TextView whose whole text
        // equals the label wins, and partial matches never do.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
