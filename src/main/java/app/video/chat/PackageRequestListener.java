package app.video.chat;

import com.EvleVo.Videocall.MainActivity;

/** The package-name response, a String holding the app config, stored as AppConfigListener stores it. */
public class PackageRequestListener extends AppConfigListener {
    public PackageRequestListener(MainActivity activity) {
        super(activity);
    }
}
