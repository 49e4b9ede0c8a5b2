package app.video.chat.live;

/** State shared by the screens. apiUrl, the app-config address, is a setting. */
public class AppState {
    public static boolean inCall;
    public static int itemCount = 4;
    public static int randomBound = 4;
    public static boolean randomMode;
    public static String selectedItem = "1";
    public static String apiUrl = "https://www.appconfig.example/api/index_v1.php?p=app_config";
}
