/*
 * Walks a full user run under Robolectric against a local backend, printing each screen's texts
 * and any dialog still showing. The first start goes through the policy, gender, server, notice
 * and a live call. A second start follows 15 minutes of clock later, and a third start presses
 * Back on the splash. The port and data folder come from the system properties backend.port and
 * backend.data.
 */
package com.EvleVo.Videocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import app.video.chat.util.AppConfig;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The program's start (README), not part of the plain test run. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Screens.backend(Integer.getInteger("backend.port", 8765), System.getProperty("backend.data", "stubs/server/backend"));
        System.out.println("First start");
        Activity screen = show(Screens.launch());
        // Four seconds let the splash move on and the config answers arrive.
        Screens.pass(Duration.ofSeconds(4));
        screen = show(Screens.next(screen));
        screen = tap(screen, R.id.accept);
        screen = tap(screen, R.id.start);
        tap(screen, R.id.female);
        screen = tap(screen, R.id.next);
        screen = tap(screen, R.id.server);
        System.out.println("   links: " + AppConfig.links);
        System.out.println("> tap accept on the notice");
        ((Call_NowActivity) screen).noticeDialog.findViewById(R.id.accept).performClick();
        screen = tap(screen, R.id.find);
        tap(screen, R.id.endCall);
        System.out.println("Second start, 15 minutes later");
        // Fifteen minutes of clock run TimeoutRunnable, which resets adState so the next splash
        // loads the app-open ad again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        screen = show(Screens.launch());
        Screens.pass(Duration.ofSeconds(4));
        show(Screens.next(screen));
        System.out.println("Third start, Back on the splash");
        screen = Screens.launch();
        // Back cancels the pending move, so the splash is printed again instead of a new screen.
        screen.onBackPressed();
        Screens.pass(Duration.ofSeconds(4));
        show(screen);
    }

    private static Activity tap(Activity screen, int id) throws InterruptedException {
        System.out.println("> tap " + screen.getResources().getResourceEntryName(id));
        screen.findViewById(id).performClick();
        Activity next = Screens.next(screen);
        // A tap that starts nothing prints the current screen again.
        return next == null ? show(screen) : show(next);
    }

    private static Activity show(Activity screen) throws InterruptedException {
        // Each print waits a second so that delayed work and network replies land first.
        Screens.pass(Duration.ofSeconds(1));
        System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (closed)" : "")
                + Screens.texts(screen.getWindow().getDecorView()));
        // Only the latest dialog is checked, and it is printed only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog" + Screens.texts(dialog.getWindow().getDecorView()));
        }
        return screen;
    }
}
