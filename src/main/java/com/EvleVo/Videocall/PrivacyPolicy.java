/*
 * Shows the privacy_policy layout. Accepting writes the flag, opens AfterPolicy and closes this
 * screen.
 */
package com.EvleVo.Videocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import c.b.c.j;

import app.video.chat.util.IntentLauncher;

/** First-run policy screen. Accepting stores isFirstRun = false, so later starts skip it. */
public class PrivacyPolicy extends j {
    public IntentLauncher navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);
        navigator = new IntentLauncher(this);
        findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The splash reads isFirstRun from the "PREFERENCE" file. With false stored there,
                // the next launch goes to AfterPolicy, as the policy test checks.
                getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("isFirstRun", false).apply();
                navigator.launch(new Intent(PrivacyPolicy.this, AfterPolicy.class));
                // Finishing removes the policy from the back stack, so Back from AfterPolicy does
                // not show it again.
                finish();
            }
        });
    }
}
