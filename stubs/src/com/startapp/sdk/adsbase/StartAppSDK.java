package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for the StartApp ad service's set-up calls (an ad service, not rebuilt): they do nothing. */
public class StartAppSDK {
    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
    }

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
