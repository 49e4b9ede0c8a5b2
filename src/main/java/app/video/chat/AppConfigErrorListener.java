package app.video.chat;

import android.util.Log;

import com.EvleVo.Videocall.MainActivity;

import d.c.b.q;
import d.c.b.u;

/** Logs a failed config request; AppConfig keeps what the table held. */
public class AppConfigErrorListener implements q.a {
    public final MainActivity activity;

    public AppConfigErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(u error) {
        Log.e(getClass().getSimpleName(), "Config request failed: " + error);
    }
}
