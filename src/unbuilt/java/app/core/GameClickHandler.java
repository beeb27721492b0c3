/*
 * Runnable that holds a mode number and a target object, both fixed at construction, and when run
 * performs one of three core tasks on that target. The mode decides how the target is cast. Modes
 * 0 and 1 expect a CoreDelegate. Any other mode expects a CoreTask whose own target is a
 * CoreDelegate. Mode 0 runs the SDK start-up and resume steps. Mode 1 empties the asset caches.
 * The rest restart the session sync.
 */
package app.core;

import android.content.Context;

import assets.AssetsCacheManager;
import assets.CacheRegistry;
import app.assets.MemoryCache;
import com.instabug.library.c_2;
import app.encryption.SdkCoreEvent;
import invocation.InstabugConfig;
import logging.InstabugLog2;
import app.network2.SessionSyncTask;
import app.session2.StorageUtils;
import startup.StartupHandler;
import state.StateManager;

import java.io.File;
import java.lang.ref.Reference;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class GameClickHandler implements Runnable {
    public final int mode;
    public final Object target;

    /**
     * If the target does not match the type that run casts it to for this mode, run throws
     * ClassCastException. Only mode 0 catches and logs this; the other modes let it propagate.
     */
    public GameClickHandler(Object target, int i11) {
        this.mode = i11;
        this.target = target;
    }

    // mode 0 resumes the SDK, mode 1 dumps the caches, any other mode syncs sessions
    @Override
    public final void run() {
        int i11 = this.mode;
        Object obj = this.target;
        switch (i11) {
            case 0:
                try {
                    // Without an application context, mode 0 returns without doing anything.
                    Context c11 = c_2.c();
                    if (c11 != null) {
                        // A null target throws here and is caught and logged by the handler below.
                        Objects.requireNonNull((CoreDelegate) obj);
                        Context c12 = c_2.c();
                        if (c12 != null) {
                            // The steps run in this fixed order, and an exception at any step
                            // skips every step after it.
                            CoreStarter.getInstance().start(c12);
                        }
                        StartupHandler.init(c_2.c());
                        StateManager.getInstance().refresh();
                        CoreDelegate delegate = (CoreDelegate) obj;
                        delegate.onResume();
                        delegate.refreshFeatures();
                        com.instabug.library.networkv2.a_2.c(delegate.getNetworkConfig());
                        Objects.requireNonNull(delegate);
                        InstabugLog2.info("IBG-Core", "Starting Instabug SDK invocation listeners");
                        InstabugConfig.getInstance().startListeners();
                        return;
                    }
                    return;
                } catch (Exception e11) {
                    InstabugLog2.error("IBG-Core", "Something went wrong while Resuming Instabug SDK", e11);
                    return;
                }
            case 1:
                InstabugLog2.debug("IBG-Core", "Dumping caches");
                CoreDelegate delegate2 = (CoreDelegate) obj;
                // Mode 1 does nothing when the delegate has no context reference or the referenced
                // context has been cleared.
                Reference contextReference = delegate2.contextReference;
                if (contextReference != null) {
                    Context context = (Context) contextReference.get();
                    if (context != null) {
                        ConcurrentHashMap cacheEntries = AssetsCacheManager.cacheEntries;
                        if (CacheRegistry.getInstance().hasCache("assets_memory_cache")) {
                            // The registry can still return null after hasCache reports the cache,
                            // so the result is checked before eviction.
                            MemoryCache d11 = CacheRegistry.getInstance().getCache("assets_memory_cache");
                            if (d11 != null) {
                                d11.evictAll();
                            }
                        }
                        try {
                            // listFiles returns null when the path is not a readable directory.
                            // Only direct children are deleted, and the results of delete are
                            // ignored, so files or non-empty subdirectories that cannot be removed
                            // stay behind without any error.
                            File[] listFiles = AssetsCacheManager.getCacheDirectory(context).listFiles();
                            if (listFiles != null) {
                                for (File delete : listFiles) {
                                    delete.delete();
                                }
                            }
                        } catch (Exception e12) {
                            InstabugLog2.error("IBG-Core", "Error while cleaning up cache directory", e12);
                        }
                        // The success event is sent even when cleaning the directory threw,
                        // because that exception is caught above.
                        StorageUtils.dispatch(new SdkCoreEvent("cache_dump", "cache_dumped_successfully"));
                        return;
                    }
                    return;
                }
                return;
            default:
                SessionSyncTask w11 = ((CoreDelegate) ((CoreTask) obj).target).sessionSync;
                // The session sync is released, reset and then synced, in that order.
                w11.release();
                w11.reset();
                w11.sync();
                com.instabug.library.sessionV3.di.a_2 diModule = com.instabug.library.sessionV3.di.a_2.a;
                com.instabug.library.sessionV3.sync.e.a.a(true);
                return;
        }
    }
}
