/*
 * Turns the enabled flag of a shared AssetPackBridge on or off and, when turning it on while no
 * receiver is registered, submits a CacheTask to the executor. The bridge object itself serves as
 * the lock for its receiver and enabled fields.
 */
package app.oblanex;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.assetpacks.c_2;

import java.util.concurrent.Executor;

import playcore.LazyValue;
import playcore.Logger;

public final class AssetPackStateController {

    /* ---------- tags & deps ---------- */

    public static final Logger LOGGER =
            new Logger("AssetPackManager", 0);

    public final c_2 storage;
    public final LazyValue<PackService> serviceProvider;
    public final AssetPackBridge state;
    public final LazyValue<Executor> executor;

    public AssetPackStateController(
            c_2 storage,
            LazyValue serviceProvider,
            AssetPackBridge stateController,
            LazyValue executorProvider) {

        new Handler(Looper.getMainLooper());
        this.storage         = storage;
        this.serviceProvider = serviceProvider;
        this.state           = stateController;
        this.executor        = executorProvider;
    }

    /* =====================================================================  */
    /*                     PUBLIC: set or clear active state                  */
    /* =====================================================================  */

    public final void setActive(boolean active) {
        /* check whether a receiver is already present */
        boolean alreadyScheduled = false;
        // Receiver presence is captured before enabled changes, so the later check reflects the
        // state from before this call.
        synchronized (state) {
            if (state.receiver != null) alreadyScheduled = true;
        }

        /* store the new state and update the registry */
        synchronized (state) {
            state.enabled = active;
            // update() runs under the same lock as the write to enabled, so it sees the new value.
            state.update();
        }

        /* if we became active and nothing was present, start work */
        if (active && !alreadyScheduled) {
            // The executor is only requested here, so nothing is fetched when active is false or a
            // receiver already exists; the CacheTask is built with code 1.
            executor.get().execute(
                    new CacheTask(this, 1)
            );
        }
    }
}
