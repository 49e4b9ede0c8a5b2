package d.c.b.x;

import com.android.volley.toolbox.StringRequest;

import d.c.b.o;
import d.c.b.q;

/** Stand-in for Volley's string request under its shipped name. */
public class k extends o {
    public k(int method, String url, q.b_2 listener, q.a errorListener) {
        r = new StringRequest(method, url, listener::a, errors(errorListener));
    }
}
