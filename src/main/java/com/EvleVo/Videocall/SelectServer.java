/*
 * Shows the select_server layout. Its server button opens Call_NowActivity through an
 * IntentLauncher, and this screen stays open beneath it.
 */
package com.EvleVo.Videocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import c.b.c.j;

import app.video.chat.util.IntentLauncher;

/** Server screen; its button opens the call screen. */
public class SelectServer extends j {
    public IntentLauncher navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_server);
        navigator = new IntentLauncher(this);
        findViewById(R.id.server).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SelectServer.this is used because a plain this here would be the click listener.
                navigator.launch(new Intent(SelectServer.this, Call_NowActivity.class));
            }
        });
    }
}
