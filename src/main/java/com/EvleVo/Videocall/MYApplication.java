/*
 * On process start, calls o.i with the application and an empty callback, then constructs an
 * AppOpenManager bound to the application.
 */
package com.EvleVo.Videocall;

import android.app.Application;

import d.e.b.b.a.o;
import d.e.b.b.a.z.b_2;
import d.e.b.b.a.z.c_2;

public class MYApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        o.i(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
            }
        });
        new AppOpenManager(this);
    }
}
