package d.c.b;

import com.android.volley.Cache;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;

/** Stand-in for Volley's request queue under its shipped name, handing on to the served Volley. */
public class p extends RequestQueue {
    public Cache e;

    public p(Cache cache) {
        super(cache, new BasicNetwork(new HurlStack()));
        e = cache;
    }

    public void a(o request) {
        if (request.k != null) {
            request.r.setRetryPolicy(request.k);
        }
        add(request.r);
    }
}
