/*
 * Registers itself for every activity's lifecycle callbacks and keeps the application as the ad
 * context. Only onActivityStarted does anything; all the other callbacks are empty.
 */
package com.EvleVo.Videocall;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.video.chat.util.AppConfig;

/** Loads the app-open ad when the splash starts while the ad state is the default. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public AppOpenManager(Application application) {
        // The application is kept, not an activity, so the stored context outlives every screen.
        AppConfig.adContext = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Once an ad is shown, adState leaves the default, so later splash starts skip loading.
        // TimeoutRunnable sets it back to the default after 15 minutes.
        if (activity instanceof MainActivity && AppConfig.adState == MainActivity.DEFAULT_STATE) {
            ((MainActivity) activity).loadAppOpenAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
