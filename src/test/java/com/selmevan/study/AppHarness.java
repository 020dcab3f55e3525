package com.selmevan.study;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.selmevan.study.bean.response.LoginResponse;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: one stand-in backend per JVM (the app builds its Retrofit service once), and the host's
 * part of driving the app (letting the main looper and the network settle, following started activities).
 */
public final class AppHarness {
    public static final Backend BACKEND = Backend.start().install();

    private AppHarness() {
    }

    /** Runs the main looper until the app's requests have been answered and nothing is left to run now. */
    public static void settle() {
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            int now = BACKEND.received().size() + BACKEND.filesServed();
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
            } else if (BACKEND.inFlight() > 0) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            sleep(20);
        }
    }

    /** Lets the app's timers run as if that much time had passed. */
    public static void advance(Duration duration) {
        for (long ms = 0; ms < duration.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        settle();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Starts the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Downloads and other background work may still be finishing: give them a few seconds.
        for (long end = System.currentTimeMillis() + 8_000; next == null && System.currentTimeMillis() < end; ) {
            sleep(100);
            settle();
            next = shadowOf(from).getNextStartedActivity();
        }
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to open, got " + next);
        }
        return launch(expected, next);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        settle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * A parent logged in through the app's own ApiService (code sent, then the login with that code), kept in SP
     * "user" as the login screen keeps it. Returns the parent id.
     */
    public static String loggedIn(String phone) {
        Api.getApiService().sendAuthSms(phone).blockingFirst();
        Map<String, String> login = new HashMap<>();
        login.put("fatherPhone", phone);
        login.put("registerType", "3");
        login.put("verifyCode", BACKEND.state().smsCode(phone));
        LoginResponse response = Api.getApiService().parentRegisterORLogin(login).blockingFirst().getResult();
        Context app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "user", "token", response.getUserToken());
        SPUtils.put(app, "user", "parentId", response.getFatherId());
        SPUtils.put(app, "user", "parentPhone", response.getFatherPhone());
        SPUtils.put(app, "user", "fatherTypeCode", response.getFatherType());
        SPUtils.putBoolean(app, "login", "isFirst", true);
        return response.getFatherId();
    }

    /** The text of the app's last toast (its own ToastView holds a TextView). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
