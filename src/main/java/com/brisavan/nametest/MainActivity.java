/*
 * Runs the app's name-entry screen. onCreate initializes the ads client, starts an interstitial
 * load, binds the views and hands a consent request task to the consent core's executor. It loads
 * the banner at once if the consent state already allows ads. click checks both names and saves
 * them to SharedPreferences, then either shows the interstitial, if it is flagged ready, or opens
 * Result. loadBanner is guarded by an AtomicBoolean, so it requests a banner at most once per
 * instance. A back press sends EXIT intents, goes to the home screen and ends the process.
 */
package com.brisavan.nametest;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import callbacks.IndexedCallback;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.qe;
import com.google.android.material.datepicker.ViewClickListener;

import options.RequestOptions;

import tasks.ConsentRequestTask;

import adrequest.LoadRequest;

import java.util.concurrent.atomic.AtomicBoolean;

import adclient.AdsInitializer;

import adcallbacks.InitCompleteListener;
import adcallbacks.InterstitialLoadCallback;

import consent.ConsentRegistry;
import consent.ConsentState;

import interstitial.FullScreenAd;

import consentparams.ConsentParameters;

public class MainActivity extends Activity {
    public static final int DEFAULT_OPTION = 0;
    public AdView adView;
    public FullScreenAd interstitialAd;
    public EditText secondNameInput;
    public EditText firstNameInput;
    /**
     * Read in click() together with interstitialAd; the ad is shown only when both are set,
     * otherwise the click goes straight to Result.
     */
    public boolean interstitialReady;
    public ProgressBar progressBar;
    
    /**
     * Starts false; the first loadBanner call flips it, and every later call, from any thread,
     * sees true and returns without requesting again.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);
    public SharedPreferences prefs;

    /**
     * The consent state taken from ConsentRegistry in onCreate; its adsAllowed() decides whether
     * the banner is loaded there.
     */
    public ConsentState adsManager;

    public final void loadBanner() {
        // getAndSet returns the old value, so only the call that finds false goes on to request
        // the banner.
        if (adRequested.getAndSet(true)) {
            return;
        }
        // The client is initialized again before the request, this time without a completion
        // listener.
        AdsInitializer.instance().initialize(this, null);
        // Built with the same option value as the interstitial request in onCreate.
        RequestOptions requestOptions = new RequestOptions(13);
        adView.loadAd(new LoadRequest(requestOptions));
    }

    @Override 
    public final void onBackPressed() {
        // The default back handling runs first, then the three intents, and then the process is
        // ended.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), Result.class);
        // Each target gets EXIT set to true before the home screen is launched.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXIT", true);
        startActivity(intent);
        // The same flags and extra are used for this activity, so an existing instance below it is
        // brought forward with EXIT set.
        Intent intent2 = new Intent(getApplicationContext(), MainActivity.class);
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent2.putExtra("EXIT", true);
        startActivity(intent2);
        Intent intent3 = new Intent(Intent.ACTION_MAIN);
        intent3.addCategory(Intent.CATEGORY_HOME);
        // Home runs in its own task.
        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent3);
        // Ends the process right after the home intent is sent, so nothing in this activity runs
        // after this line.
        System.exit(0);
    }

    @Override 
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        InitCompleteListener initListener = new InitCompleteListener();
        // Here the client is initialized with a listener, unlike the calls in loadBanner and
        // MyApplication.
        AdsInitializer.instance().initialize(this, initListener);
        // Any exception while building or starting the interstitial load is printed, and onCreate
        // goes on, so the screen is still set up without an interstitial.
        try {
            RequestOptions requestOptions = new RequestOptions(13);
            FullScreenAd.load(this, "ca-app-pub-0000000000000000/0000000000", new LoadRequest(requestOptions), new InterstitialLoadCallback(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The names saved in click() are stored here.
        prefs = getApplicationContext().getSharedPreferences("myAppPrefs", MODE_PRIVATE);
        // The views are looked up only after setContentView; before it, findViewById would find no
        // views.
        progressBar = findViewById(R.id.progressBar);
        firstNameInput = findViewById(R.id.editText1);
        secondNameInput = findViewById(R.id.editText2);
        adView = findViewById(R.id.adView);
        // Consent request settings: the user is not marked under age, and no debug settings or app
        // id are given.
        ConsentParameters requestConfig = new ConsentParameters();
        requestConfig.underAge = false;
        requestConfig.debugSettings = null;
        requestConfig.appId = null;
        // The same state object is kept in adsManager so that later checks use it.
        ConsentState consentManager = ConsentRegistry.of(this).stateProvider.get();
        adsManager = consentManager;
        listeners.ConsentUpdateListener listener = new listeners.ConsentUpdateListener(this);
        IndexedCallback onError = new IndexedCallback(8);
        // The pending flag is set under the state's lock before the task is submitted, so it is
        // already set when the task can start.
        synchronized (consentManager.lock) {
            consentManager.requestPending = true;
        }
        qe consentManagerCore = consentManager.core;
        ConsentRequestTask consentInformationTask = new ConsentRequestTask(consentManagerCore, this, requestConfig, listener, onError, 3);
        // The task gets the core, this activity, the settings, the update listener and the error
        // callback, and runs on the core's executor d.
        consentManagerCore.d.execute(consentInformationTask);
        // Checked right after the task is handed to the executor, so it reflects whatever state
        // the object holds at that moment.
        if (adsManager.adsAllowed()) {
            loadBanner();
        }

        TextView calculateButton = findViewById(R.id.calculateButton);
        calculateButton.setOnClickListener(new ViewClickListener(4, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the impressum item is handled here; any other item goes to the default handling.
        if (item.getItemId() != R.id.impressum) {
            return super.onOptionsItemSelected(item);
        }
        // No dialog is built while the activity is finishing, because its window is being torn
        // down.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The dialog is not cancelable, so it closes only through the OK button.
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new dialogs.DialogClickListener(3, this));
            builder.setMessage(R.string.impressumtext).setTitle(R.string.impressum);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
        // Returns true even when no dialog was shown, marking the item as handled.
        return true;
    }

    public void click(View view) {
        // Both fields must be non-empty; for example "Anna" and "" shows the toast and saves
        // nothing. A name made only of spaces still passes.
        if (this.firstNameInput.getText().toString().length() <= 0 || this.secondNameInput.getText().toString().length() <= 0) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.enter_both_names), Toast.LENGTH_LONG).show();
            return;
        }
        // The progress bar becomes visible before saving; on the interstitial path this method
        // does not hide it again.
        this.progressBar.setVisibility(View.VISIBLE);
        String s1 = this.firstNameInput.getText().toString();
        String s2 = this.secondNameInput.getText().toString();
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("name1", s1);
        editor.putString("name2", s2);
        // commit() writes synchronously, so both names are stored before the ad or Result is
        // started.
        editor.commit();
        
        // Both the ready flag and a non-null ad are needed; if either is missing, the progress bar
        // is hidden and Result opens directly.
        if (this.interstitialReady && this.interstitialAd != null) {
            this.interstitialAd.show(this);
        } else {
            this.progressBar.setVisibility(View.INVISIBLE);
            startActivity(new Intent(getApplicationContext(), Result.class));
            // Called right after startActivity, so the fade animations apply to this transition.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @Override 
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override 
    public final void onDestroy() {
        // The banner is released only if the view was found; otherwise only the default cleanup
        // runs.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }
}
