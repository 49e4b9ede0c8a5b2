package c.p;

import android.content.Context;

import com.facebook.ads.NativeAd;

import d.c.b.p;
import d.c.b.x.d_2;

import java.io.File;

/** The call screen's native ad, the request queue and the hidden-string call. */
public class a {
    public static NativeAd d_4;

    /** A new started request queue whose disk cache lies in a folder under the app's cache dir. */
    public static p s(Context context) {
        File folder = new File(context.getCacheDir(), "volley");
        p queue = new p(new d_2(() -> folder));
        queue.start();
        return queue;
    }

    /** The hidden-string call. It decodes nothing and returns its argument unchanged. */
    public static String a(String s) {
        return s;
    }
}
