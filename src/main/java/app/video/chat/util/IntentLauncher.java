/*
 * Starts screens through the one activity it holds.
 */
package app.video.chat.util;

import android.app.Activity;
import android.content.Intent;

/** Opens screens from its activity. */
public class IntentLauncher {
    public final Activity activity;

    public IntentLauncher(Activity activity) {
        this.activity = activity;
    }

    /**
     * The caller builds the intent and chooses its target.
     */
    public void launch(Intent intent) {
        activity.startActivity(intent);
    }
}
