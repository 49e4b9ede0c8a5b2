package d.c.b;

import com.android.volley.Request;
import com.android.volley.Response;

/** Stand-in for Volley's request under its shipped name: it holds the served Volley request it hands on. */
public class o {
    /** Retry policy, set on the served request when it is sent. */
    public f_2 k;
    public Request<?> r;

    public static Response.ErrorListener errors(q.a errorListener) {
        return error -> errorListener.a(new u(error));
    }
}
