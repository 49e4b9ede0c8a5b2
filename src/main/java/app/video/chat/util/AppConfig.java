/*
 * Holds the app config as process-wide static strings, one field per adview column, along with the
 * fetched links and the app-open ad state. Every String starts as "" and stays "" until a stored
 * row is loaded. The tests' Screens.reset sets each public String field back to "" by reflection.
 */
package app.video.chat.util;

import android.content.Context;

import com.EvleVo.Videocall.MainActivity;

import java.util.ArrayList;
import java.util.List;

/** The app config, copied from the adview table (columns 0-49 in this order), and the fetched links. */
public class AppConfig {
    /**
     * Columns 0 to 4 in order. bannerAdId is column 0 and, like the other named fields, is found
     * by its position in these declarations: nativeAdId is 5, altBannerAdId 7, fbNativeAdId 12,
     * liveCallFlag 14 and startAppEnabled 15.
     */
    public static String bannerAdId = "", adviewColumn1 = "", adviewColumn2 = "", adviewColumn3 = "", adviewColumn4 = "";
    public static String nativeAdId = "", adviewColumn6 = "", altBannerAdId = "", adviewColumn8 = "", adviewColumn9 = "";
    public static String adviewColumn10 = "", adviewColumn11 = "", fbNativeAdId = "", adviewColumn13 = "", liveCallFlag = "";
    public static String startAppEnabled = "", adviewColumn16 = "", adviewColumn17 = "", adviewColumn18 = "", adviewColumn19 = "";
    public static String adviewColumn20 = "", adviewColumn21 = "", adviewColumn22 = "", adviewColumn23 = "", adviewColumn24 = "";
    public static String adviewColumn25 = "", adviewColumn26 = "", adviewColumn27 = "", adviewColumn28 = "", adviewColumn29 = "";
    public static String adviewColumn30 = "", adviewColumn31 = "", adviewColumn32 = "", adviewColumn33 = "", adviewColumn34 = "";
    public static String adviewColumn35 = "", adviewColumn36 = "", adviewColumn37 = "", adviewColumn38 = "", adviewColumn39 = "";
    /**
     * appOpenAdId is column 42. The tests store it through config(42, ...).
     */
    public static String adviewColumn40 = "", adviewColumn41 = "", appOpenAdId = "", adviewColumn43 = "", adviewColumn44 = "";
    /**
     * linksUrl is column 48 and callNowEnabled is column 49, the last one. The splash reads
     * callNowEnabled to choose between the call screen and AfterPolicy.
     */
    public static String adviewColumn45 = "", adviewColumn46 = "", adviewColumn47 = "", linksUrl = "", callNowEnabled = "";
    /**
     * The tests show linkItems filling before links. A link entry without an id stops the parse,
     * leaving links empty.
     */
    public static List<ListItem> linkItems = new ArrayList<>();
    public static List<String> links = new ArrayList<>();
    /**
     * In the tests this is 0 by default, 1 once the call screen opens and 2 after an app-open ad
     * is shown.
     */
    public static int adState = MainActivity.DEFAULT_STATE;
    /**
     * Set by AppOpenManager to the application.
     */
    public static Context adContext;
}
