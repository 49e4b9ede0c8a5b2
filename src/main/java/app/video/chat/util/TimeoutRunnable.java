package app.video.chat.util;

import android.app.Activity;

import com.EvleVo.Videocall.MainActivity;

/** Run 15 minutes after the call screen opens: the app-open ad may load again at the next splash. */
public class TimeoutRunnable implements Runnable {
    public final Activity activity;

    public TimeoutRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppConfig.adState = MainActivity.DEFAULT_STATE;
    }
}
