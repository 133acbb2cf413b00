/*
 * Supplies the calling thread's own ThreadLocalRandom as the Random that BaseRandomProvider asks
 * for, so no single instance is shared between threads.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import randombase.BaseRandomProvider;

public final class ThreadLocalRandomProvider extends BaseRandomProvider {
    @Override // randombase.BaseRandomProvider
    public final Random threadLocalRandom() {
        return ThreadLocalRandom.current();
    }
}
