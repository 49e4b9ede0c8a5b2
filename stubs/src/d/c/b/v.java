package d.c.b;

import com.android.volley.VolleyLog;

/** Stand-in for Volley's log under its shipped name. */
public class v {
    public static void b(String message) {
        VolleyLog.d(message);
    }
}
