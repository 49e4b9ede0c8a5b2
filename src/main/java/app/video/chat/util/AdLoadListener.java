package app.video.chat.util;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.EvleVo.Videocall.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/** Shows the call screen's loaded native ad in its container; a load error is only logged. */
public class AdLoadListener implements NativeAdListener {
    public final Activity activity;

    public AdLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        ViewGroup container = activity.findViewById(R.id.nativeAd);
        container.addView(c.p.a.d_4.render(activity));
    }

    @Override
    public void onError(NativeAd ad, String message) {
        Log.d("AdLoadListener", "Native ad failed: " + message);
    }
}
