/*
 * Helpers shared by AppTest and Start to run the app's screens under Robolectric. They start the
 * local backend and point apiUrl at it, reset static state, open activities from intents and
 * follow the intents those activities start. They also advance the main looper alongside real time
 * so network replies arrive, and flatten a view tree into text.
 */
package com.EvleVo.Videocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import app.video.chat.live.AppState;
import app.video.chat.util.AppConfig;
import backend.Backend;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Runs screens under Robolectric as Android would, for the start and the tests. */
public class Screens {
    /**
     * Static initialization runs before any Screens method, so this holds the default address from
     * before backend() rewrites it. reset uses it to restore apiUrl.
     */
    private static final String API_URL = AppState.apiUrl;

    /** Starts the backend stand-in, points the app at it and returns its address. */
    public static String backend(int port, String data) throws Exception {
        // The address uses the port the started server reports, which is what counts when 0 is
        // passed.
        String base = "http://127.0.0.1:" + Backend.start(port, new File(data)).getAddress().getPort();
        AppState.apiUrl = base + "/api/index_v1.php?p=app_config";
        return base;
    }

    /** The app's static state as at a new process. */
    public static void reset() throws Exception {
        // Each public String field of AppConfig goes back to "". adContext is left as it is.
        for (Field field : AppConfig.class.getFields()) {
            if (field.getType() == String.class) {
                field.set(null, "");
            }
        }
        AppConfig.linkItems.clear();
        AppConfig.links.clear();
        AppConfig.adState = MainActivity.DEFAULT_STATE;
        AppState.apiUrl = API_URL;
        AppState.inCall = AppState.randomMode = false;
    }

    /**
     * The launch intent names the splash, and the tests cast the result to MainActivity.
     */
    public static Activity launch() {
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.EvleVo.Videocall"));
    }

    public static Activity open(Intent intent) {
        try {
            // setup takes the activity through create, start, resume and visible, so the screen is
            // drawn when it is returned.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen started last (skipping permission requests), or returns null. */
    public static Activity next(Activity activity) {
        Intent intent;
        // Started intents without a component, such as permission requests, are skipped. Each call
        // consumes intents from the queue, so a second call will not reopen the same screen.
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : open(intent);
    }

    /** Lets time pass on the clock and for real, so network answers come in. */
    public static void pass(Duration time) throws InterruptedException {
        // The time passes in 50 ms steps. Sleeping lets network threads answer, and idling runs
        // main-thread work and delayed tasks due in that slice. For example, 300 ms is six steps.
        for (long ms = 0; ms < time.toMillis(); ms += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times with a 20 ms sleep each round, about 10 seconds of wall time. Each
        // round runs pending main-looper tasks without moving the clock.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The texts a view shows, with the names of its images and videos. */
    public static String texts(View view) {
        // A hidden view and all its children render as "".
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        } else if (view instanceof TextView) {
            // Buttons are TextViews, so they show their label.
            return " | " + ((TextView) view).getText();
        } else if (view instanceof VideoView) {
            // A video view with no URI set shows "[video null]".
            return " | [video " + shadowOf((VideoView) view).getVideoURIString() + "]";
        } else if (view instanceof ImageView) {
            // Images show the entry name of the resource their drawable came from, such as
            // "[male]".
            int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            return " | [" + view.getResources().getResourceEntryName(id) + "]";
        }
        String texts = "";
        // Other views recurse into their children. A view that is not a group renders as "".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }
}
