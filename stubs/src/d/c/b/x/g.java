package d.c.b.x;

import com.android.volley.toolbox.JsonObjectRequest;

import d.c.b.o;
import d.c.b.q;

import org.json.JSONObject;

/** Stand-in for Volley's JSON object request under its shipped name. */
public class g extends o {
    public g(int method, String url, JSONObject body, q.b_2 listener, q.a errorListener) {
        r = new JsonObjectRequest(method, url, body, listener::a, errors(errorListener));
    }
}
