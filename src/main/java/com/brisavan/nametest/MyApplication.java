/*
 * Starts ads client initialization when the application is created, using the application context
 * and no completion listener.
 */
package com.brisavan.nametest;

import android.app.Application;

import adclient.AdsInitializer;

public class MyApplication extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        AdsInitializer.instance().initialize(getApplicationContext(), null);
    }
}
