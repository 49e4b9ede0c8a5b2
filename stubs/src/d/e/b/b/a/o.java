package d.e.b.b.a;

import android.content.Context;

import d.e.b.b.a.z.b_2;
import d.e.b.b.a.z.c_2;

/** Stand-in for the Google Mobile Ads service's start-up call (an ad service, not rebuilt). */
public class o {
    public static void i(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
