package d.e.b.b.a.v;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import d.e.b.b.a.f_2;
import d.e.b.b.a.i;
import d.e.b.b.a.m;

/**
 * Stand-in for the Google Mobile Ads app-open ad (an ad service, not rebuilt). It loads for a
 * non-empty ad-unit id and fails with m for an empty one; shown, it is a plain "Ad" placeholder.
 */
public class a {
    private final String adUnitId;

    private a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, f_2 request, int orientation, a_2 callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.a(new m());
        } else {
            callback.b(new a(adUnitId));
        }
    }

    public void c(Activity activity) {
        activity.addContentView(new i(activity, adUnitId), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public abstract static class a_2 {
        public abstract void b(Object loadedAd);

        public abstract void a(m loadAdError);
    }
}
