package com.selmevan.baselibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities in the order they were created (top = last), fed by the
 * application's lifecycle callbacks once {@link #init(Context)} has run.
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();
    /** The application whose callbacks feed the stack (a new application starts with an empty stack). */
    private Application registeredWith;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (registeredWith != application) {
            activities.clear();
            application.registerActivityLifecycleCallbacks(this);
            registeredWith = application;
        }
    }

    /**
     * @return the most recently created activity still open, or null
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<? extends Activity> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes the activities above the topmost one of the given class; that one too unless
     * keepTarget is true. Nothing happens if none of that class is open.
     */
    public void finishToActivity(Class<? extends Activity> cls, boolean keepTarget) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass() == cls) {
                List<Activity> above = new ArrayList<>(activities.subList(keepTarget ? i + 1 : i, activities.size()));
                for (Activity activity : above) {
                    activity.finish();
                }
                return;
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
