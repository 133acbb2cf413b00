// Stand-in for the consent SDK's request: it answers that no consent is required.
package tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.qe;

import consent.ConsentRegistry;
import consent.ConsentState;

import consentparams.ConsentParameters;

import java.util.function.Consumer;

/**
 * Ignores its parameters and error callback and always marks consent as not required, unlike the
 * consent SDK's real request.
 */
public final class ConsentRequestTask implements Runnable {
    private final Activity activity;
    private final Runnable listener;

    public ConsentRequestTask(qe core, Activity activity, ConsentParameters params, Runnable listener,
            Consumer<String> onError, int index) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ConsentState state = ConsentRegistry.of(activity).stateProvider.get();
        synchronized (state.lock) {
            state.required = false;
            state.requestPending = false;
        }
        new Handler(Looper.getMainLooper()).post(listener);
    }
}
