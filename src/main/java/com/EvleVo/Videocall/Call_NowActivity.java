/*
 * Runs the call screen. On create it starts a native ad load, posts a 15-minute delayed runnable,
 * sets the MREC visibility, and then either fetches the link list into AppConfig or shows a
 * blocking no-internet dialog. It then sets AppConfig.adState to 1, asks for runtime permissions
 * when any of thirteen is missing, and shows a notice dialog until a stored flag says otherwise.
 * The find button picks an unused item number from the default preferences, updates AppState, and
 * launches Livevideocall through the IntentLauncher with a "key" extra that mirrors
 * AppConfig.liveCallFlag.
 */
package com.EvleVo.Videocall;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import c.b.c.j;

import com.EvleVo.Videocall.VideocallLive.Livevideocall;
import com.android.volley.Request;
import com.facebook.ads.NativeAd;
import com.startapp.sdk.ads.banner.Mrec;

import app.video.chat.NoticeAcceptListener;
import app.video.chat.live.AppState;
import app.video.chat.util.AdLoadListener;
import app.video.chat.util.AppConfig;
import app.video.chat.util.IntentLauncher;
import app.video.chat.util.ListItem;
import app.video.chat.util.TimeoutRunnable;
import d.c.b.p;
import d.c.b.q;
import d.c.b.u;
import d.c.b.x.k;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class Call_NowActivity extends j {
    public ImageView findButton;
    /**
     * Assigned only when the stored notice flag reads "false", so for users past the notice it
     * stays null.
     */
    public Dialog noticeDialog;
    public IntentLauncher navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.callnow);
        // Kept as a field because the find button's click handler launches through it later.
        navigator = new IntentLauncher(this);

        // The ad is stored in the static c.p.a.d_4 and loaded from there, and an AdLoadListener
        // bound to this activity receives the load callbacks.
        c.p.a.d_4 = new NativeAd(this, AppConfig.fbNativeAdId);
        AdLoadListener adListener = new AdLoadListener(this);
        c.p.a.d_4.loadAd(c.p.a.d_4.buildLoadAdConfig().withAdListener(adListener).build());
        // 900000 ms is 15 minutes. No reference to the Handler or runnable is kept, so nothing in
        // this class cancels it.
        new Handler(Looper.getMainLooper()).postDelayed(new TimeoutRunnable(this), 900000);
        Mrec mrec = findViewById(R.id.startAppMrec);
        // The MREC shows only when StartApp is "yes" and both native ad ids are empty. For
        // example, "yes" with a non-empty fbNativeAdId hides it, and any value other than exactly
        // "yes" hides it too.
        if (AppConfig.startAppEnabled.equals("yes")) {
            if (AppConfig.nativeAdId.equals("") && AppConfig.fbNativeAdId.equals("")) {
                mrec.setVisibility(View.VISIBLE);
            } else {
                mrec.setVisibility(View.GONE);
            }
        } else {
            mrec.setVisibility(View.GONE);
        }
        // When there is no connection the link list is not fetched at all, and a non-cancelable
        // dialog covers the screen instead.
        if (isNetworkAvailable()) {
            p queue = c.p.a.s(Call_NowActivity.this);
            String url = AppConfig.linksUrl;
            // AppConfig.linksUrl comes from column 48 of the adview table, which
            // MainActivity.loadAdConfigFromDatabase reads.
            k stringRequest = new k(Request.Method.GET, url, new q.b_2() {
                @Override
                public void a(Object response) {
                    try {
                        // Expects a body shaped like {"message":[{"id":...,"link":"..."}]}. A
                        // missing "message", "id" or "link" key throws JSONException and ends
                        // parsing at that point.
                        JSONObject jsonObject = new JSONObject((String) response);
                        JSONArray jsonArray = jsonObject.getJSONArray("message");
                        // Cleared before the loop. If parsing fails partway, linkItems holds only
                        // the entries read before the error, while links keeps its previous
                        // contents because its rebuild is skipped.
                        AppConfig.linkItems.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject entry = jsonArray.getJSONObject(i);
                            ListItem listItem = new ListItem();
                            entry.getString("id");
                            listItem.link = entry.getString("link");
                            AppConfig.linkItems.add(listItem);
                        }
                        // links is rebuilt from this fetch's entries alone.
                        AppConfig.links.clear();
                        for (int i = 0; i < AppConfig.linkItems.size(); i++) {
                            AppConfig.links.add(AppConfig.linkItems.get(i).link);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new q.a() {
                @Override
                public void a(u error) {
                    // The failure is only logged, and both link lists keep whatever they held
                    // before.
                    Log.d("Error=", String.valueOf(error));
                }
            });
            queue.a(stringRequest);
        } else {
            final Dialog dialog = new Dialog(Call_NowActivity.this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View dialogView = getLayoutInflater().inflate(R.layout.nointernet, null);
            Rect displayRectangle = new Rect();
            Window window = Call_NowActivity.this.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            // The dialog is at least 90% of the visible frame width: a 1080 px frame gives (int)
            // 972.0 = 972 px.
            dialogView.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
            dialog.setContentView(dialogView);
            // With both flags off, the back key and outside taps can't close the dialog, so the
            // retry button is the only exit.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Button retryButton = dialogView.findViewById(R.id.exit);
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry checks the network again. When it is up, it restarts at MainActivity,
                    // which reloads the config, and finishes this screen. When it is down, it only
                    // shows a toast and the dialog stays.
                    if (isNetworkAvailable()) {
                        Intent i = new Intent(Call_NowActivity.this, MainActivity.class);
                        startActivity(i);
                        finish();
                        dialog.dismiss();
                    } else {
                        Toast.makeText(Call_NowActivity.this, "Please Turn On Internet", Toast.LENGTH_LONG).show();
                    }
                }
            });
            dialog.show();
        }
        // MainActivity.loadAppOpenAd later sets this to 2 when its ad loads.
        AppConfig.adState = 1;
        // Permissions are checked only on API 21 and above. On older versions nothing is
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // One permission not granted is enough to trigger the request, and the request then
            // asks for all thirteen again, including those already granted.
            if (!((c.i.c.a.a(Call_NowActivity.this, Manifest.permission.INTERNET) == PERMISSION_GRANTED && c.i.c.a.a(Call_NowActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PERMISSION_GRANTED && c.i.c.a.a(Call_NowActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED && c.i.c.a.a(Call_NowActivity.this, Manifest.permission.SYSTEM_ALERT_WINDOW) == PERMISSION_GRANTED && c.i.c.a.a(Call_NowActivity.this, Manifest.permission.ACCESS_NETWORK_STATE) == PERMISSION_GRANTED && c.i.c.a.a(Call_NowActivity.this, Manifest.permission.CAMERA) == PERMISSION_GRANTED && c.i.c.a.a(Call_NowActivity.this, Manifest.permission.CHANGE_NETWORK_STATE) == PERMISSION_GRANTED && c.i.c.a.a(Call_NowActivity.this, Manifest.permission.MODIFY_AUDIO_SETTINGS) == PERMISSION_GRANTED && c.i.c.a.a(Call_NowActivity.this, Manifest.permission.RECORD_AUDIO) == PERMISSION_GRANTED && c.i.c.a.a(Call_NowActivity.this, Manifest.permission.BLUETOOTH) == PERMISSION_GRANTED && c.i.c.a.a(Call_NowActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED && c.i.c.a.a(Call_NowActivity.this, Manifest.permission.CAPTURE_VIDEO_OUTPUT) == PERMISSION_GRANTED && c.i.c.a.a(Call_NowActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED))) {
                String[] permissions = {
                        Manifest.permission.CAMERA,
                        Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CHANGE_NETWORK_STATE,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.INTERNET,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.CAPTURE_VIDEO_OUTPUT,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                // Reject null or empty permission names before requesting them
                for (int index = 0; index < permissions.length; index++) {
                    if (TextUtils.isEmpty(permissions[index])) {
                        throw new IllegalArgumentException("Permission request for permissions "
                                + Arrays.toString(permissions) + " must not contain null or empty values");
                    }
                }
                // From API 23, Activity.requestPermissions is called with request code 1. On API
                // 21–22 a c.i.b.a built from the same array, this activity and code 1 is posted to
                // the main looper instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(permissions, 1);
                } else {
                    new Handler(Looper.getMainLooper()).post(new c.i.b.a(permissions, this, 1));
                }
            }
        }
        // The "notice" key defaults to "false" and is compared case-insensitively, so a missing
        // key, "false" and "FALSE" all show the dialog.
        SharedPreferences prefs = getSharedPreferences("sharedPreferences", MODE_PRIVATE);
        String notice = prefs.getString("notice", "false");
        if (notice.equalsIgnoreCase("false")) {
            noticeDialog = new Dialog(Call_NowActivity.this, R.style.Transparent);
            noticeDialog.setContentView(R.layout.notice);
            ImageView ok = noticeDialog.findViewById(R.id.accept);
            ok.setOnClickListener(new NoticeAcceptListener(this));
            // Skipped when the activity is already finishing, so the dialog isn't attached to a
            // window that is going away.
            if (!isFinishing())
                noticeDialog.show();
        }
        findButton = findViewById(R.id.find);
        findButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset on every search, before a new call screen is launched.
                AppState.inCall = false;
                // This reads the default preferences, a different file from the
                // "sharedPreferences" file used for the notice flag.
                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(getApplicationContext());
                List<Integer> candidates = new ArrayList<>();
                for (int x = 1; x <= AppState.itemCount; x++) {
                    // The key is the item number as a string, so item 3 reads boolean "3". A
                    // missing key counts as unused.
                    boolean isUsed = prefs.getBoolean("" + x, false);
                    if (!isUsed) {
                        candidates.add(x);
                    }
                }
                // True unless nextInt returns 0. With randomBound 4, that is 3 chances in 4. A
                // randomBound of zero or less makes nextInt throw.
                AppState.randomMode = new Random().nextInt(AppState.randomBound) != 0;
                // Shuffling and taking the first entry picks any unused number with equal chance.
                // When none is left, randomMode is forced true and selectedItem keeps its previous
                // value.
                if (candidates.size() > 0) {
                    Collections.shuffle(candidates);
                    AppState.selectedItem = "" + candidates.get(0);
                } else {
                    AppState.randomMode = true;
                }
                // Both branches start Livevideocall. Only the "key" extra differs: "yes" when
                // liveCallFlag is exactly "yes", and "no" otherwise.
                if (AppConfig.liveCallFlag.equals("yes")) {
                    Intent in = new Intent(Call_NowActivity.this, Livevideocall.class);
                    in.putExtra("key", "yes");
                    navigator.launch(in);
                } else {
                    Intent in = new Intent(Call_NowActivity.this, Livevideocall.class);
                    in.putExtra("key", "no");
                    navigator.launch(in);
                }
            }

        });
    }

    /**
     * Used both at start-up and by the retry button to decide between fetching and blocking.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting also counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

}
