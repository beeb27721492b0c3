/*
 * A NamedThreadPoolExecutor given a 15-second time value, an unbounded FIFO queue and threads from
 * a BackgroundThreadFactory; the constructor's string is passed on unchanged.
 */
package concurrent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class NetworkSingleExecutor extends NamedThreadPoolExecutor {

    public NetworkSingleExecutor(String coreExecutor) {
        super(
                coreExecutor,
                15L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new BackgroundThreadFactory("network-single-executor")
        );
    }
}
