/*
 * Robolectric tests that drive the real screens through Screens. They cover the splash and its
 * config requests and timed move, then the policy, gender, server, call and live-call screens, the
 * banner and native-ad fallbacks, the notice and offline dialogs, and the ad-state timer. Several
 * tests start a local HTTP backend and wait in real time for its answers. The helpers open screens
 * with key "yes", tap a view and open the screen it started, and render views to text.
 */
package com.EvleVo.Videocall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.*;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.EvleVo.Videocall.VideocallLive.Livevideocall;
import com.android.volley.Cache;

import app.video.chat.*;
import app.video.chat.live.AppState;
import app.video.chat.util.*;
import d.c.b.x.d_2;
import d.e.b.b.a.i;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;

import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * AppConfig and AppState are static and outlive a test within the same JVM, so they are
     * cleared before each test.
     */
    @Before
    public void reset() throws Exception {
        Screens.reset();
    }

    /**
     * Every screen opened here gets key "yes", which Livevideocall needs before it plays anything.
     */
    private Activity open(Class<?> screen) {
        return Screens.open(new Intent(app, screen).putExtra("key", "yes"));
    }

    /**
     * Returns the screen the click started, or null when the click started none, as the gender
     * image taps do.
     */
    private Activity tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return Screens.next(screen);
    }

    /**
     * Concatenates the rendering of each view. For example, the two gender images give " | [male]
     * | [femalepress]".
     */
    private String shown(Activity screen, int... ids) {
        String texts = "";
        for (int id : ids) {
            texts += Screens.texts(screen.findViewById(id));
        }
        return texts;
    }

    /**
     * Builds a full 50-column row of "x" with one column replaced, so each test sees the effect of
     * just that column.
     */
    private String[] config(int column, String value) {
        String[] values = new String[DatabaseHelper.COLUMNS];
        Arrays.fill(values, "x");
        values[column] = value;
        return values;
    }

    /**
     * Four seconds of main-looper clock cover the splash's delayed move. A null result means the
     * splash started nothing.
     */
    private Activity afterSplash(Activity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return Screens.next(splash);
    }

    /**
     * The row is stored before launch so the splash loads it. Removing the app-name text leaves "
     * | Ad" when an app-open ad showed and "" when none did.
     */
    private String adOnSplash(String appOpenAdId) {
        new DatabaseHelper(app).saveConfig(config(42, appOpenAdId));
        return Screens.texts(Screens.launch().getWindow().getDecorView()).replace(" | Video Call", "");
    }

    @Test
    public void appStartShowsStoredAppOpenAd() {
        assertEquals(" | Ad", adOnSplash("app-open-id"));
        // 2 marks an app-open ad as shown.
        assertEquals(2, AppConfig.adState);
    }

    @Test
    public void appStartWithEmptyAppOpenIdShowsNoAd() {
        assertEquals("", adOnSplash(""));
        // An empty id loads no ad, so adState stays at the default 0.
        assertEquals(0, AppConfig.adState);
    }

    /**
     * Seeds the volley cache with one entry. It then checks that the splash deletes it and stores
     * the served config as a single row. Finally it checks that the package request's failure
     * brings exactly one retry, and that the retry's own failure only logs.
     */
    @Test
    public void splashEmptiesVolleyCacheStoresServedConfigAndRetriesPackageRequestOnce() throws Exception {
        Screens.pass(Duration.ofMillis(300)); // earlier tests' requests end
        // Logs left over from earlier tests would inflate the tag counts checked below.
        ShadowLog.clear();
        File folder = new File(app.getCacheDir(), "volley");
        d_2 cache = new d_2(() -> folder);
        cache.initialize();
        Cache.Entry old = new Cache.Entry();
        old.data = new byte[1];
        old.responseHeaders = new HashMap<>();
        cache.put("old", old);
        // The entry just put is the only file in the folder.
        File oldFile = folder.listFiles()[0];
        String base = Screens.backend(0, "stubs/server/backend");
        MainActivity splash = (MainActivity) Screens.launch();
        // This is checked straight after launch, so the cache is emptied while the splash is being
        // created.
        assertFalse(oldFile.exists());
        // callNowEnabled is column 49, so "yes" shows that the served adview array was stored and
        // loaded.
        Screens.await(() -> AppConfig.callNowEnabled.equals("yes"));
        assertEquals(base + "/links", AppConfig.linksUrl);
        // Exactly one row remains because saveConfig deletes the old row before it inserts.
        assertEquals(1, splash.databaseHelper.getReadableDatabase().rawQuery("select * from adview", null).getCount());
        Screens.await(() -> !ShadowLog.getLogsForTag("FetchAppConfigErrorListener").isEmpty());
        // The extra 300 ms would let a second retry show up. The error listeners log under their
        // simple class names, so each tag counts one class.
        Screens.pass(Duration.ofMillis(300));
        assertEquals(1, ShadowLog.getLogsForTag("PackageRequestErrorListener").size());
        assertEquals(1, ShadowLog.getLogsForTag("FetchAppConfigErrorListener").size());
    }

    @Test
    public void configStoredOnlyFromAnAdviewArray() throws Exception {
        MainActivity splash = (MainActivity) Screens.launch();
        // Here adview is a string, not an array, so getJSONArray throws and no row is stored.
        new AppConfigListener(splash).a(new JSONObject("{\"adview\": \"none\"}"));
        assertEquals(0, splash.databaseHelper.getReadableDatabase().rawQuery("select * from adview", null).getCount());
        // The config also arrives as a String. Column 49 "no" lands in callNowEnabled and column 0
        // "x" in bannerAdId.
        new PackageRequestListener(splash).a(new JSONObject().put("adview", new JSONArray(config(49, "no"))).toString());
        assertEquals("no", AppConfig.callNowEnabled);
        assertEquals("x", AppConfig.bannerAdId);
    }

    @Test
    public void splashMovesByFirstRunAndCallNowEnabledUnlessBackIsPressed() {
        // With fresh preferences, isFirstRun is not false yet, so the splash opens the policy.
        assertEquals(PrivacyPolicy.class, afterSplash(Screens.launch()).getClass());
        app.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isFirstRun", false).apply();
        new DatabaseHelper(app).saveConfig(config(49, "yes"));
        assertEquals(Call_NowActivity.class, afterSplash(Screens.launch()).getClass());
        new DatabaseHelper(app).saveConfig(config(49, "no"));
        assertEquals(AfterPolicy.class, afterSplash(Screens.launch()).getClass());
        Activity splash = Screens.launch();
        // Back cancels the pending move: nothing is started and the splash stays open.
        splash.onBackPressed();
        assertNull(afterSplash(splash));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void policyAcceptedOnceThenAfterPolicyOpensGenderScreen() {
        Activity policy = open(PrivacyPolicy.class);
        // Accept leads to AfterPolicy, and its start button leads to the gender screen.
        assertEquals(GenderActivity.class, tap(tap(policy, R.id.accept), R.id.start).getClass());
        assertTrue(policy.isFinishing());
        // A new launch now skips the policy because isFirstRun is false.
        assertEquals(AfterPolicy.class, afterSplash(Screens.launch()).getClass());
    }

    /**
     * Gives the ad unit of the view placed in adMobView11. When that holder is empty, it gives the
     * text of the startAppBanner view instead.
     */
    private String banner() {
        Activity gender = open(GenderActivity.class);
        ViewGroup place = gender.findViewById(R.id.adMobView11);
        return place.getChildCount() > 0 ? ((i) place.getChildAt(0)).adUnitId : shown(gender, R.id.startAppBanner);
    }

    @Test
    public void genderBannerFallsBack() {
        AppConfig.bannerAdId = "main";
        AppConfig.altBannerAdId = "alt";
        AppConfig.startAppEnabled = "yes";
        // bannerAdId wins when both ids are set.
        assertEquals("main", banner());
        AppConfig.bannerAdId = "";
        // An empty bannerAdId falls back to altBannerAdId.
        assertEquals("alt", banner());
        AppConfig.altBannerAdId = "";
        // With both ids empty, nothing is added to the holder. The startAppBanner view shows
        // instead because startAppEnabled is "yes".
        assertEquals(" | Ad", banner());
    }

    @Test
    public void genderSwapsImagesServerScreenLeadsToCallScreenBackCloses() {
        Activity gender = open(GenderActivity.class);
        // Tapping a gender image starts no screen.
        assertNull(tap(gender, R.id.male));
        // The pressed image of one side swaps with the other: after male, the pair shows male and
        // femalepress.
        assertEquals(" | [male] | [femalepress]", shown(gender, R.id.male, R.id.female));
        tap(gender, R.id.female);
        assertEquals(" | [malepress] | [female]", shown(gender, R.id.male, R.id.female));
        // next leads to SelectServer, and server leads to the call screen.
        assertEquals(Call_NowActivity.class, tap(tap(gender, R.id.next), R.id.server).getClass());
        gender.onBackPressed();
        assertTrue(gender.isFinishing());
    }

    /**
     * With fbNativeAdId set, the native ad shows and the startAppMrec view stays hidden. With it
     * empty, the reverse happens. The test also checks the permission request and the links
     * fetched from the backend.
     */
    @Test
    public void callScreenFetchesLinksShowsNativeAdOrMrecAndAsksPermissions() throws Exception {
        AppConfig.linksUrl = Screens.backend(0, "stubs/server/backend") + "/links";
        AppConfig.fbNativeAdId = "placement";
        AppConfig.startAppEnabled = "yes";
        Activity call = open(Call_NowActivity.class);
        assertEquals(" | Ad", shown(call, R.id.nativeAd));
        assertEquals("", shown(call, R.id.startAppMrec));
        // All thirteen permissions are requested in a single request.
        assertEquals(13, shadowOf(call).getLastRequestedPermission().requestedPermissions.length);
        // The backend serves three links. The second one is checked below.
        Screens.await(() -> AppConfig.links.size() == 3);
        assertEquals("https://video.example/call2.mp4", AppConfig.links.get(1));
        AppConfig.fbNativeAdId = "";
        call = open(Call_NowActivity.class);
        assertEquals("", shown(call, R.id.nativeAd));
        assertEquals(" | Ad", shown(call, R.id.startAppMrec));
    }

    @Test
    public void linkEntryWithoutIdStopsTheParse() throws Exception {
        File data = Files.createTempDirectory("backend").toFile();
        // The second entry has no id, so the parse stops after the first one.
        Files.writeString(new File(data, "links.json").toPath(), "{'message': [{'id': 1, 'link': 'a'}, {'link': 'b'}, {'id': 3, 'link': 'c'}]}");
        AppConfig.linksUrl = Screens.backend(0, data.getPath()) + "/links";
        open(Call_NowActivity.class);
        Screens.await(() -> AppConfig.linkItems.size() == 1);
        // Waiting further shows that nothing more arrives. linkItems keeps "a", and links stays
        // empty after the failed parse.
        Screens.pass(Duration.ofMillis(200));
        assertEquals("a", AppConfig.linkItems.get(0).link);
        assertTrue(AppConfig.links.isEmpty());
    }

    @Test
    public void noticeShownUntilAccepted() {
        Call_NowActivity call = (Call_NowActivity) open(Call_NowActivity.class);
        assertTrue(call.noticeDialog.isShowing());
        call.noticeDialog.findViewById(R.id.accept).performClick();
        assertFalse(call.noticeDialog.isShowing());
        // A stored acceptance means the next call screen creates no notice dialog at all.
        assertNull(((Call_NowActivity) open(Call_NowActivity.class)).noticeDialog);
    }

    @Test
    public void noInternetDialogRetriesOnceOnline() {
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Clearing the active network makes the app see no connection.
        shadowOf(network).setActiveNetworkInfo(null);
        Activity call = open(Call_NowActivity.class);
        Dialog offline = ShadowDialog.getShownDialogs().get(0);
        offline.findViewById(R.id.exit).performClick();
        // While offline, exit only shows a toast and leaves the dialog open.
        assertEquals("Please Turn On Internet", ShadowToast.getTextOfLatestToast());
        assertTrue(offline.isShowing());
        shadowOf(network).setActiveNetworkInfo(online);
        offline.findViewById(R.id.exit).performClick();
        // Once back online, exit opens the splash and closes the call screen.
        assertEquals(MainActivity.class, Screens.next(call).getClass());
        assertTrue(call.isFinishing());
    }

    @Test
    public void findOpensLiveCallWithAnUnusedItem() {
        AppConfig.liveCallFlag = "yes";
        for (String item : Arrays.asList("1", "2", "3")) {
            // Items 1 to 3 are marked used in the default preferences, the same keys Livevideocall
            // writes.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(item, true).apply();
        }
        Activity call = open(Call_NowActivity.class);
        assertEquals("yes", tap(call, R.id.find).getIntent().getStringExtra("key"));
        // With 1 to 3 used, item 4 is the one chosen.
        assertEquals("4", AppState.selectedItem);
        AppConfig.liveCallFlag = "no";
        // liveCallFlag "no" sends key "no", so the live call finds no one.
        assertEquals("no", tap(call, R.id.find).getIntent().getStringExtra("key"));
    }

    @Test
    public void liveCallPlaysMarksAndEnds() {
        AppConfig.links.addAll(Arrays.asList("a", "b", "c"));
        AppState.selectedItem = "5";
        Activity live = open(Livevideocall.class);
        // Item 5 over three links plays b.
        assertEquals(" | [video b] | Call connected", shown(live, R.id.video, R.id.status));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("5", false));
        assertTrue(AppState.inCall);
        tap(live, R.id.endCall);
        assertFalse(AppState.inCall);
        assertTrue(live.isFinishing());
    }

    @Test
    public void liveCallWithKeyNoFindsNoOne() {
        AppConfig.links.add("a");
        Activity live = Screens.open(new Intent(app, Livevideocall.class).putExtra("key", "no"));
        // With key "no", the video URI stays null and the status reads no one.
        assertEquals(" | [video null] | No one is available right now", shown(live, R.id.video, R.id.status));
        assertFalse(AppState.inCall);
    }

    @Test
    public void adStateBackToDefault15MinutesAfterCallScreenOpens() {
        open(Call_NowActivity.class);
        // Opening the call screen sets adState to 1 and schedules TimeoutRunnable 15 minutes
        // ahead.
        assertEquals(1, AppConfig.adState);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertEquals(0, AppConfig.adState);
    }

    @Test
    public void hexToBytes() {
        // Each pair of hex digits becomes one byte: "1a" gives 0x1A and "ff" gives 0xFF, which is
        // -1 as a byte.
        assertArrayEquals(new byte[] {0x1A, (byte) 0xFF}, ((MainActivity) Screens.launch()).hexToBytes("1aff"));
    }
}
