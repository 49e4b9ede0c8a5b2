package app.video.chat;

import com.EvleVo.Videocall.MainActivity;

/** The retried package-name response, handled as the first one. */
public class FetchAppConfigListener extends PackageRequestListener {
    public FetchAppConfigListener(MainActivity activity) {
        super(activity);
    }
}
