/*
 * Supplies threads that all carry the fixed name "AssetPackBackgroundExecutor", handing out one
 * shared INSTANCE for executors that run asset pack work.
 */
package app.oblanex;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory that names asset pack worker threads.
 */
public final class BackgroundThreadFactory implements ThreadFactory {

    /* ------------------------------------------------------------------ */
    /*                           shared instance                          */
    /* ------------------------------------------------------------------ */

    public static final BackgroundThreadFactory INSTANCE =
            new BackgroundThreadFactory();

    /* ------------------------------------------------------------------ */
    /*                         ThreadFactory impl                        */
    /* ------------------------------------------------------------------ */

    @Override
    public final Thread newThread(Runnable r) {
        // Each call creates a new, unstarted thread with the same name, so the caller must start
        // it and names do not tell threads apart.
        return new Thread(r, "AssetPackBackgroundExecutor");
    }
}
