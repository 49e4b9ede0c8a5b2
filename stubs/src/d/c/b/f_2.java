package d.c.b;

import com.android.volley.DefaultRetryPolicy;

/** Stand-in for Volley's retry policy under its shipped name. */
public class f_2 extends DefaultRetryPolicy {
    public f_2(int timeoutMs, int retries, float backoff) {
        super(timeoutMs, retries, backoff);
    }
}
