package com.facebook.ads;

/** Stand-in for the Facebook Audience Network native-ad listener. */
public interface NativeAdListener {
    void onAdLoaded(NativeAd ad);

    void onError(NativeAd ad, String message);
}
