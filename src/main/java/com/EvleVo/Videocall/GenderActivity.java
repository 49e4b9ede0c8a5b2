/*
 * Shows a gender-choice screen. onCreate loads a banner into the adMobView11 container, sets the
 * StartApp banner visibility, and wires three image buttons. The male and female buttons only swap
 * each other's images to show the current pick, and the next button launches SelectServer through
 * the IntentLauncher. Pressing back finishes the screen, first passing control to StartAppAd when
 * StartApp is enabled.
 */
package com.EvleVo.Videocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import c.b.c.j;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

import app.video.chat.util.AdViewLoader;
import app.video.chat.util.AppConfig;
import app.video.chat.util.IntentLauncher;

public class GenderActivity extends j {
    public ImageView maleButton, femaleButton, nextButton;
    public IntentLauncher navigator;


    @Override
    public void onBackPressed() {
        // StartAppAd gets the back press only when startAppEnabled is exactly "yes". The screen
        // finishes in either case.
        if (AppConfig.startAppEnabled.equals("yes")) {
            StartAppAd.onBackPressed(this);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.genderscreen);
        navigator = new IntentLauncher(this);
        RelativeLayout bannerView = findViewById(R.id.adMobView11);
        AdViewLoader loader = new AdViewLoader(this, bannerView);
        loader.load();
        Banner startAppBanner = findViewById(R.id.startAppBanner);
        // The StartApp banner shows only when StartApp is "yes" and both banner ad ids are empty.
        // Otherwise it is hidden, leaving the loader's container as the only banner.
        if (AppConfig.startAppEnabled.equals("yes")) {
            if (AppConfig.bannerAdId.equals("") && AppConfig.altBannerAdId.equals("")) {
                startAppBanner.setVisibility(View.VISIBLE);
            } else {
                startAppBanner.setVisibility(View.GONE);
            }
        } else {
            startAppBanner.setVisibility(View.GONE);
        }
        maleButton = findViewById(R.id.male);
        maleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped button gets its plain drawable and the other gets its "press"
                // drawable. Nothing is stored, so the pick lasts only as long as the images do.
                maleButton.setImageResource(R.drawable.male);
                femaleButton.setImageResource(R.drawable.femalepress);
            }
        });
        femaleButton = findViewById(R.id.female);
        femaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                femaleButton.setImageResource(R.drawable.female);
                maleButton.setImageResource(R.drawable.malepress);
            }
        });
        nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next button opens SelectServer whichever image was last tapped.
                Intent in = new Intent(GenderActivity.this, SelectServer.class);
                navigator.launch(in);
            }
        });
    }
}
