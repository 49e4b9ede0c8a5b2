package c.i.b;

import android.app.Activity;

/**
 * Stand-in for the support library's pre-API-23 permission request under its shipped name: it
 * hands the permissions' current grant results to the activity.
 */
public class a implements Runnable {
    private final String[] permissions;
    private final Activity activity;
    private final int requestCode;

    public a(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = c.i.c.a.a(activity, permissions[i]);
        }
        activity.onRequestPermissionsResult(requestCode, permissions, results);
    }
}
