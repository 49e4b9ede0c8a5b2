package app.video.chat.util;

import android.app.Activity;
import android.widget.RelativeLayout;

import d.e.b.b.a.i;

/** Puts the banner for bannerAdId, or for altBannerAdId when that one is empty, into its layout. */
public class AdViewLoader {
    public final Activity activity;
    public final RelativeLayout layout;

    public AdViewLoader(Activity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public void load() {
        String id = AppConfig.bannerAdId.equals("") ? AppConfig.altBannerAdId : AppConfig.bannerAdId;
        if (!id.equals("")) {
            layout.addView(new i(activity, id));
        }
    }
}
