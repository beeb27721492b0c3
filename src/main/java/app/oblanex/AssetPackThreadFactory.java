/*
 * Shared factory that names every thread it creates "AssetPackBackgroundExecutor"; daemon status
 * and priority come from the creating thread, as with any new Thread.
 */
package app.oblanex;

import java.util.concurrent.ThreadFactory;

public final class AssetPackThreadFactory implements ThreadFactory {
    public static final AssetPackThreadFactory INSTANCE = new AssetPackThreadFactory();

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AssetPackBackgroundExecutor");
    }
}
