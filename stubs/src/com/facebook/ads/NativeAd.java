package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the Facebook Audience Network native ad (an ad service, not rebuilt). It loads for
 * a non-empty placement id and fails for an empty one; rendered, it is a plain "Ad" placeholder.
 */
public class NativeAd {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        if (placementId == null || placementId.isEmpty()) {
            config.listener.onError(this, "No placement id");
        } else {
            config.listener.onAdLoaded(this);
        }
    }

    public View render(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setBackgroundColor(Color.CYAN);
        view.setTextColor(Color.BLACK);
        return view;
    }

    public static class LoadAdConfig {
        private NativeAdListener listener;

        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
