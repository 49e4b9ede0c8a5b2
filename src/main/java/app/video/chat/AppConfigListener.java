package app.video.chat;

import android.util.Log;

import com.EvleVo.Videocall.MainActivity;

import app.video.chat.util.DatabaseHelper;
import d.c.b.q;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the adview array of the app config (a JSONObject, or a String holding one) in the adview
 * table, then loads it into AppConfig.
 */
public class AppConfigListener implements q.b_2 {
    public final MainActivity activity;

    public AppConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object response) {
        try {
            JSONObject config = response instanceof String ? new JSONObject((String) response) : (JSONObject) response;
            JSONArray adview = config.getJSONArray("adview");
            String[] values = new String[DatabaseHelper.COLUMNS];
            for (int i = 0; i < values.length; i++) {
                values[i] = adview.optString(i);
            }
            activity.databaseHelper.saveConfig(values);
            activity.loadAdConfigFromDatabase();
        } catch (JSONException e) {
            Log.e(getClass().getSimpleName(), "No usable adview array: " + e.getMessage());
        }
    }
}
