/*
 * Drives the splash screen under Robolectric through the shared harness: launch starts a screen,
 * advance moves the fake clock, follow takes the activity the screen started, and the harness
 * backend records each request for later checks. The three cases cover a fresh user waiting out
 * the countdown, a logged-in parent skipping it, and a bill check the backend rejects.
 */
package com.selmevan.study;

import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.LoginActivity;
import com.selmevan.study.ui.activity.SplashActivity;
import com.selmevan.study.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.advance;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.follow;
import static com.selmevan.study.AppHarness.launch;
import static com.selmevan.study.AppHarness.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start routes a new user to login and a returning one home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void newUserCountdownEndsOnLogin() {
        SplashActivity splash = launch(SplashActivity.class, null);
        // Nothing is started right after launch, so it is the countdown, not the launch itself,
        // that opens login.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Four seconds of fake time end the countdown; the test passes only if the countdown is no
        // longer than that.
        advance(Duration.ofSeconds(4));
        LoginActivity login = follow(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
        assertNotNull(login.findViewById(R.id.et_phone));
    }

    @Test
    public void returningUserSkipsToHome() {
        String parentId = loggedIn("13800000001");
        SplashActivity splash = launch(SplashActivity.class, null);
        // The bill check is sent with the parentId stored at login.
        assertEquals(parentId, BACKEND.last("checkUpAbiUserBill").param("parentId"));
        click(splash, R.id.tv_skip);
        HomeActivity home = follow(splash, HomeActivity.class);
        assertFalse(home.getIntent().hasExtra("function"));
    }

    @Test
    public void failedBillCheckShowsItsMessageAndStillMovesOn() {
        loggedIn("13800000002");
        // Overwriting the stored parentId with one the backend does not know makes the bill check
        // fail.
        SPUtils.put(RuntimeEnvironment.getApplication(), "user", "parentId", "unknown");
        SplashActivity splash = launch(SplashActivity.class, null);
        // The toast shows the backend's failure message, and the skip button still leads home with
        // no function extra.
        assertEquals("用户不存在: unknown", AppHarness.lastToast());
        click(splash, R.id.tv_skip);
        HomeActivity home = follow(splash, HomeActivity.class);
        assertFalse(home.getIntent().hasExtra("function"));
    }
}
