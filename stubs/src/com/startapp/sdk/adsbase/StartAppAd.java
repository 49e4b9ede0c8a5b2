package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for the StartApp ad service's full-screen ads (not rebuilt): no ad is shown. */
public class StartAppAd {
    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    public static void onBackPressed(Context context) {
    }
}
