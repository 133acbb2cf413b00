/*
 * Its run() body is empty, so running it changes no state at all.
 */
package adcallbacks;

/**
 * The app does nothing once the ads SDK is ready.
 */
public final class InitCompleteListener implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
