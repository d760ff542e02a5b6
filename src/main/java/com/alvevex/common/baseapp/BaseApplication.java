package com.alvevex.common.baseapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Base application: keeps the application context for static access and tracks whether any
 * activity of the app is started.
 */
public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    /**
     * True while no activity of the app is started, that is after the last started activity has
     * stopped. Activity.onStop has already updated it once super.onStop() returns.
     */
    public static boolean isRunInBackground = false;

    private int startedActivityCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivityCount++;
                isRunInBackground = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivityCount = Math.max(startedActivityCount - 1, 0);
                isRunInBackground = startedActivityCount == 0;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
