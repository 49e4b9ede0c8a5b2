/*
 * Picks a link from AppConfig.links using AppState's selection and sets the shared inCall flag
 * while a call is shown. The status reads connected or no one. The end button clears the flag and
 * closes the screen.
 */
package com.EvleVo.Videocall.VideocallLive;

import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import c.b.c.j;

import com.EvleVo.Videocall.R;

import app.video.chat.live.AppState;
import app.video.chat.util.AppConfig;

import java.util.List;
import java.util.Random;

/** The live call: with "key" "yes" it plays a link and flags its item (links[N - 1 mod size]) as used. */
public class Livevideocall extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.livevideocall);
        TextView status = findViewById(R.id.status);
        List<String> links = AppConfig.links;
        // Without key "yes", or with no links fetched yet, nothing plays and the status reads no
        // one.
        if ("yes".equals(getIntent().getStringExtra("key")) && !links.isEmpty()) {
            AppState.inCall = true;
            // Random mode gives 1 to size inclusive. Otherwise selectedItem is used, and it must
            // hold a decimal integer.
            int item = AppState.randomMode ? new Random().nextInt(links.size()) + 1
                    : Integer.parseInt(AppState.selectedItem);
            VideoView video = findViewById(R.id.video);
            // Items are 1-based and wrap around. For example, item 5 over links [a, b, c] gives (5
            // - 1) % 3 = 1, so b plays.
            video.setVideoURI(Uri.parse(links.get((item - 1) % links.size())));
            video.start();
            // The key is the item number, not the list index. In that example item "5" is marked,
            // not "2".
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("" + item, true).apply();
            status.setText(R.string.connected);
        } else {
            status.setText(R.string.no_one);
        }
        findViewById(R.id.endCall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // inCall stays true until this button is tapped.
                AppState.inCall = false;
                finish();
            }
        });
    }
}
