package d.c.b;

import com.android.volley.VolleyError;

/** Stand-in for Volley's error under its shipped name. */
public class u extends VolleyError {
    public u(Throwable cause) {
        super(cause);
    }
}
