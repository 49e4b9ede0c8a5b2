/*
 * Runs the launch screen. onCreate records StartApp consent and starts the SDK, empties the
 * request cache, then POSTs a JSON body with version 8 and a second request built from the package
 * name. It ends by copying the adview table from the local database into AppConfig statics. Four
 * seconds after each resume it routes to PrivacyPolicy, Call_NowActivity or AfterPolicy and
 * finishes. Pausing, destroying or pressing back drops that pending route. Two further helpers are
 * kept here: a hex decoder, and an app-open ad loader that sets AppConfig.adState to 2.
 */
package com.EvleVo.Videocall;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import c.b.c.j;

import com.android.volley.Request;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import app.video.chat.AppConfigErrorListener;
import app.video.chat.AppConfigListener;
import app.video.chat.FetchAppConfigErrorListener;
import app.video.chat.FetchAppConfigListener;
import app.video.chat.PackageRequestErrorListener;
import app.video.chat.PackageRequestListener;
import app.video.chat.live.AppState;
import app.video.chat.util.AppConfig;
import app.video.chat.util.DatabaseHelper;
import d.c.b.o;
import d.c.b.p;
import d.c.b.v;
import d.c.b.x.d_2;
import d.c.b.x.k;
import d.c.b.x.l;
import d.e.b.b.a.m;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends j {
    /**
     * This main-looper Handler carries only the delayed route from onResume, so
     * removeCallbacksAndMessages(null) cancels exactly that.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());
    public DatabaseHelper databaseHelper;
    public static final int DEFAULT_STATE = 0;
    public d.e.b.b.a.v.a.a_2 adLoadCallback;

    /**
     * Takes the activity as a parameter because the method is static. The URL is c.p.a.a of the
     * literal plus the package name, the same one onCreate uses for its package request, and it is
     * POSTed with the FetchAppConfig listener pair.
     */
    public static void fetchAppConfig(MainActivity mainActivity) {
        p queue = c.p.a.s(mainActivity);
        String url = c.p.a.a("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00ca\u00ca\u00bd\u00cc\u00bf\u00bb\u00ce\u00c3\u00c9\u00c8\u00c3\u00c8\u00c0\u00c9\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9") + mainActivity.getPackageName();
        k stringRequest = new k(Request.Method.POST, url
                , new FetchAppConfigListener(mainActivity), new FetchAppConfigErrorListener(mainActivity));
        queue.a(stringRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Consent is recorded as given, with the current time, before init. The splash and
        // automatic interstitials are then switched off.
        StartAppSDK.setUserConsent(this,
                "YOUR_STARTAPP_APP_ID",
                System.currentTimeMillis(),
                true);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        setContentView(R.layout.activity_main);


        JSONObject jsonBody = new JSONObject();
        try {
            // put with a literal key and int can't fail here, and the catch only prints the trace.
            jsonBody.put("version", 8);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        p queue = c.p.a.s(this);
        String url = AppState.apiUrl;
        AppConfigListener listener = new AppConfigListener(MainActivity.this);
        AppConfigErrorListener errorListener = new AppConfigErrorListener(this);
        // POSTed to AppState.apiUrl, with AppConfigListener and AppConfigErrorListener bound to
        // this activity for the reply.
        o jsonRequest = new d.c.b.x.g(Request.Method.POST, url, jsonBody, listener, errorListener);
        jsonRequest.k = new d.c.b.f_2(30000, 1, 1.0f);
        // Empty the queue's disk cache so the config is fetched fresh
        d_2 cache = (d_2) queue.e;
        // The delete and reset run under the cache object's lock, so they don't interleave with
        // other code that locks the same object.
        synchronized (cache) {
            l fileSupplier = cache.c;
            File[] files = fileSupplier.a().listFiles();
            // listFiles returns null when the directory is missing or unreadable, and in that case
            // no files are deleted.
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            // After the files are gone, the in-memory map a_4 is emptied and b is set to 0.
            cache.a_4.clear();
            cache.b = 0L;
            v.b("Cache cleared.");
        }
        // Enqueued only after the cache has been emptied.
        queue.a(jsonRequest);
        databaseHelper = new DatabaseHelper(this);
        p packageQueue = c.p.a.s(this);
        String packageUrl = c.p.a.a("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00ca\u00ca\u00bd\u00cc\u00bf\u00bb\u00ce\u00c3\u00c9\u00c8\u00c3\u00c8\u00c0\u00c9\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9") + getPackageName();
        PackageRequestListener packageListener = new PackageRequestListener(this);
        PackageRequestErrorListener packageErrorListener = new PackageRequestErrorListener(this);
        k stringRequest = new k(Request.Method.POST, packageUrl, packageListener, packageErrorListener);
        packageQueue.a(stringRequest);
        // Runs synchronously at the end of onCreate, so AppConfig holds whatever the adview table
        // contains at this moment.
        loadAdConfigFromDatabase();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The route is scheduled on every resume and cancelled in onPause. Leaving within 4000 ms
        // stops the navigation, and coming back schedules a fresh 4-second wait.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                // Despite its name, this holds "isFirstRun", which defaults to true. A missing key
                // therefore sends the user to PrivacyPolicy, and nothing in this class writes the
                // flag.
                boolean previouslyStarted = prefs.getBoolean("isFirstRun", true);
                if (!previouslyStarted) {
                    // callNowEnabled comes from column 49 of the adview table and must be exactly
                    // "yes" to open Call_NowActivity.
                    if (AppConfig.callNowEnabled.equals("yes")) {
                        startActivity(new Intent(MainActivity.this, Call_NowActivity.class));
                    } else {
                        startActivity(new Intent(MainActivity.this, AfterPolicy.class));
                    }
                    finish();
                } else {
                    startActivity(new Intent(MainActivity.this,PrivacyPolicy.class));
                    finish();
                }
            }
        }, 4000);
    }


    /**
     * Copies columns 0 to 49 of each adview row, by position, into AppConfig. The table needs at
     * least 50 columns in that order.
     */
    public final void loadAdConfigFromDatabase() {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor res = db.rawQuery("select * from adview", null);
        // Every row overwrites the same statics, so with two rows the second row's values remain.
        // An empty table leaves every AppConfig value unchanged.
        while (res.moveToNext()) {
            // Columns are read by index, not by name, so reordering the table's columns silently
            // shifts which value lands in which field.
            AppConfig.bannerAdId = res.getString(0);
            AppConfig.adviewColumn1 = res.getString(1);
            AppConfig.adviewColumn2 = res.getString(2);
            AppConfig.adviewColumn3 = res.getString(3);
            AppConfig.adviewColumn4 = res.getString(4);
            AppConfig.nativeAdId = res.getString(5);
            AppConfig.adviewColumn6 = res.getString(6);
            AppConfig.altBannerAdId = res.getString(7);
            AppConfig.adviewColumn8 = res.getString(8);
            AppConfig.adviewColumn9 = res.getString(9);
            AppConfig.adviewColumn10 = res.getString(10);
            AppConfig.adviewColumn11 = res.getString(11);
            AppConfig.fbNativeAdId = res.getString(12);
            AppConfig.adviewColumn13 = res.getString(13);
            AppConfig.liveCallFlag = res.getString(14);
            AppConfig.startAppEnabled = res.getString(15);
            AppConfig.adviewColumn16 = res.getString(16);
            AppConfig.adviewColumn17 = res.getString(17);
            AppConfig.adviewColumn18 = res.getString(18);
            AppConfig.adviewColumn19 = res.getString(19);
            AppConfig.adviewColumn20 = res.getString(20);
            AppConfig.adviewColumn21 = res.getString(21);
            AppConfig.adviewColumn22 = res.getString(22);
            AppConfig.adviewColumn23 = res.getString(23);
            AppConfig.adviewColumn24 = res.getString(24);
            AppConfig.adviewColumn25 = res.getString(25);
            AppConfig.adviewColumn26 = res.getString(26);
            AppConfig.adviewColumn27 = res.getString(27);
            AppConfig.adviewColumn28 = res.getString(28);
            AppConfig.adviewColumn29 = res.getString(29);
            AppConfig.adviewColumn30 = res.getString(30);
            AppConfig.adviewColumn31 = res.getString(31);
            AppConfig.adviewColumn32 = res.getString(32);
            AppConfig.adviewColumn33 = res.getString(33);
            AppConfig.adviewColumn34 = res.getString(34);
            AppConfig.adviewColumn35 = res.getString(35);
            AppConfig.adviewColumn36 = res.getString(36);
            AppConfig.adviewColumn37 = res.getString(37);
            AppConfig.adviewColumn38 = res.getString(38);
            AppConfig.adviewColumn39 = res.getString(39);
            AppConfig.adviewColumn40 = res.getString(40);
            AppConfig.adviewColumn41 = res.getString(41);
            AppConfig.appOpenAdId = res.getString(42);
            AppConfig.adviewColumn43 = res.getString(43);
            AppConfig.adviewColumn44 = res.getString(44);
            AppConfig.adviewColumn45 = res.getString(45);
            AppConfig.adviewColumn46 = res.getString(46);
            AppConfig.adviewColumn47 = res.getString(47);
            AppConfig.linksUrl = res.getString(48);
            AppConfig.callNowEnabled = res.getString(49);
        }
        res.close();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the pending route so no activity is started while this one is in the background.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this method never finishes the activity itself. It
        // only runs the helper and cancels the pending route.
        BackPressHelper.handleBackPress();
        uiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Decodes two hex digits per byte, high nibble first. An odd-length string makes charAt(i + 1)
     * throw on its last digit, and a non-hex character gives digit -1, which corrupts that byte.
     */
    public byte[] hexToBytes(String str) {
        byte[] bytes = new byte[str.length() / 2];
        int i = 0;
        while (i < str.length()) {
            // For "0aff": 0<<4 + 10 = 10, then 15<<4 + 15 = 255, stored as (byte) -1, which gives
            // {10, -1}.
            bytes[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
            i += 2;
        }
        return bytes;
    }

    public void loadAppOpenAd() {
        adLoadCallback = new d.e.b.b.a.v.a.a_2() {
            @Override
            public void b(Object loadedAd) {
                d.e.b.b.a.v.a appOpenAd = (d.e.b.b.a.v.a) loadedAd;
                // adState moves from 1, set by Call_NowActivity, to 2 once an ad arrives. The
                // loaded object is then asked to act on this activity through c.
                AppConfig.adState = 2;
                appOpenAd.c(MainActivity.this);
            }

            @Override
            public void a(m loadAdError) {
            }
        };
        d.e.b.b.a.f_2.a adRequest = new d.e.b.b.a.f_2.a();
        // The load uses AppConfig.adContext rather than this activity, with AppConfig.appOpenAdId
        // as the unit id.
        d.e.b.b.a.v.a.a(AppConfig.adContext, AppConfig.appOpenAdId, new d.e.b.b.a.f_2(adRequest), 1, adLoadCallback);
    }

}
