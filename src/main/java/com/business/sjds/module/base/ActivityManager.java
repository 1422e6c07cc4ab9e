package com.business.sjds.module.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An app-wide stack of activities.
 */
public class ActivityManager {

    private static final ActivityManager activityManager = new ActivityManager();
    private final List<Activity> activityStack = new ArrayList<>();

    public static ActivityManager getActivityManager() {
        return activityManager;
    }

    /**
     * Puts the activity on the stack once, however often it resumes.
     */
    public void pushActivity(Activity activity) {
        if (!activityStack.contains(activity)) activityStack.add(activity);
    }

    /**
     * Takes the activity off the stack; it is not finished.
     */
    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every activity on the stack that is not a cls and takes it off.
     */
    public void popAllActivityExceptOne(Class<?> cls) {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass() != cls) {
                activity.finish();
                iterator.remove();
            }
        }
    }
}
