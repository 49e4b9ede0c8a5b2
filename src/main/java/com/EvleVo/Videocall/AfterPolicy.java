/*
 * Shows the after_policy layout. Its start button opens GenderActivity through an IntentLauncher.
 * This screen does not finish, so Back from the gender screen returns here.
 */
package com.EvleVo.Videocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import c.b.c.j;

import app.video.chat.util.IntentLauncher;

/** Start screen after the policy; its button opens the gender screen. */
public class AfterPolicy extends j {
    public IntentLauncher navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.after_policy);
        navigator = new IntentLauncher(this);
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AfterPolicy.this is needed because a plain this inside the listener would be the
                // listener, not a Context.
                navigator.launch(new Intent(AfterPolicy.this, GenderActivity.class));
            }
        });
    }
}
