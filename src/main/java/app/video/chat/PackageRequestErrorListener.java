package app.video.chat;

import com.EvleVo.Videocall.MainActivity;

import d.c.b.u;

/** Logs a failed package-name request and retries it once. */
public class PackageRequestErrorListener extends AppConfigErrorListener {
    public PackageRequestErrorListener(MainActivity activity) {
        super(activity);
    }

    @Override
    public void a(u error) {
        super.a(error);
        MainActivity.fetchAppConfig(activity);
    }
}
