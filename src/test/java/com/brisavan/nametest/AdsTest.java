/*
 * Checks the ad wiring under Robolectric: SDK initialization from both the application and the
 * main screen, banner loading after consent and its removal on destroy, and both interstitial
 * paths, a dismissed ad and a failed load.
 */
package com.brisavan.nametest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adcallbacks.InterstitialLoadCallback;

import adclient.AdsInitializer;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;

import consent.ConsentRegistry;
import consent.ConsentState;

import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void applicationAndMainScreenInitializeTheAdsSdk() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(AdsInitializer.instance().initialized);
        // Resetting the flag proves that activity setup initializes the SDK by itself, not only
        // the application.
        AdsInitializer.instance().initialized = false;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(AdsInitializer.instance().initialized);
    }

    @Test
    public void consentAnswerLoadsTheBannerAndDestroyRemovesIt() throws Exception {
        ConsentState state = ConsentRegistry.of(RuntimeEnvironment.getApplication()).stateProvider.get();
        // required is cleared before the activity starts its consent request.
        state.required = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((ExecutorService) state.core.d).submit(() -> { }).get();
        // Callbacks posted back to the main thread, such as loading the banner, run only when the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(state.requestPending);
        assertTrue(state.adsAllowed());
        AdView banner = controller.get().adView;
        assertEquals("Ad", banner.getText().toString());
        controller.destroy();
        // After destroy, the same banner view shows empty text.
        assertEquals("", banner.getText().toString());
    }

    @Test
    public void interstitialOpensTheNextScreenOnceDismissed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup alone leaves an interstitial ready before any click.
        assertTrue(main.interstitialReady);
        main.firstNameInput.setText("Anna");
        main.secondNameInput.setText("Ben");
        main.findViewById(R.id.calculateButton).performClick();
        // The click showed the ad, and its dismissal cleared it and then opened Result with the
        // fade, as the checks that follow confirm.
        assertFalse(main.interstitialReady);
        assertNull(main.interstitialAd);
        assertEquals(View.INVISIBLE, main.progressBar.getVisibility());
        assertEquals(Result.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.fade_in, shadowOf(main).getPendingTransitionEnterAnimationResourceId());

        // A failed load clears the ad, so New test takes the direct path.
        Result result = Robolectric.buildActivity(Result.class).setup().get();
        assertTrue(result.adLoaded);
        // Calls the failure callback directly, with index 1, so it writes into Result.
        new InterstitialLoadCallback(result, 1).onAdFailedToLoad("no fill");
        assertFalse(result.adLoaded);
        assertNull(result.interstitialAd);
        result.newTestButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
