package app.video.chat;

import com.EvleVo.Videocall.MainActivity;

/** The retry's error listener: it only logs, so the retry happens once. */
public class FetchAppConfigErrorListener extends AppConfigErrorListener {
    public FetchAppConfigErrorListener(MainActivity activity) {
        super(activity);
    }
}
