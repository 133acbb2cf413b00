/*
 * Each call writes one warning that contains the error text. The constructor ignores its index, so
 * every instance behaves the same.
 */
package callbacks;

import android.util.Log;

import java.util.function.Consumer;

/**
 * Index 8 logs a failed consent request.
 */
public final class IndexedCallback implements Consumer<String> {
    public IndexedCallback(int index) {
    }

    @Override // java.util.function.Consumer
    public final void accept(String error) {
        Log.w("IndexedCallback", "Consent request failed: " + error);
    }
}
