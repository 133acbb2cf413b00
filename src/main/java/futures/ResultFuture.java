/*
 * m11 implements addListener with whenCompleteAsync, so listeners also run after a failure.
 */
package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Future that runs listeners once it completes.
 */
public interface ResultFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
