package com.EvleVo.Videocall;

import android.util.Log;

/** Back on the splash: MainActivity cancels its pending move; nothing else changes. */
public class BackPressHelper {
    public static void handleBackPress() {
        Log.d("BackPressHelper", "Back on the splash: the move is cancelled.");
    }
}
