/*
 * Turns listening for asset pack updates on and off, and starts a full sync of installed packs
 * when listening is switched on. Storage and the listener are held directly. The pack service and
 * executor are lazy, so they are resolved only when a sync actually runs.
 */
package app.oblanex;

import android.os.Handler;
import android.os.Looper;

import common.Lazy;
import listeners.PackManagerBase;

import java.util.concurrent.Executor;

public final class AssetPackManager {
    public static final com.airbnb.epoxy.a_2 LOG = new com.airbnb.epoxy.a_2("AssetPackManager");
    public final com.google.android.play.core.assetpacks.c_2 packManager;
    public final Lazy<AssetPackService> dataProvider;
    /**
     * Registration state lives on this object; setActive locks it while reading and changing that
     * state.
     */
    public final PackManager listener;
    public final Lazy<Executor> executorProvider;

    public AssetPackManager(com.google.android.play.core.assetpacks.c_2 storage, Lazy<AssetPackService> lazy, PackManager packManager, Lazy<Executor> lazy2) {
        new Handler(Looper.getMainLooper());
        this.packManager = storage;
        this.dataProvider = lazy;
        this.listener = packManager;
        this.executorProvider = lazy2;
    }

    /**
     * The receiver check and the enable step take the listener's lock separately. The sync task is
     * queued only on a change from unregistered to enabled. For example, calling setActive(true)
     * while a receiver already exists updates the registration but queues no second scan.
     */
    public final void setActive(boolean enabled) {
        PackManagerBase base = this.listener;
        boolean wasRegistered = false;
        synchronized (base) {
            if (base.receiver != null) {
                wasRegistered = true;
            }
        }
        PackManagerBase base2 = this.listener;
        synchronized (base2) {
            base2.enabled = enabled;
            base2.updateRegistration();
        }
        // DispatchTask type 0 scans the installed packs and syncs them with the service on the
        // lazily created executor.
        if (enabled && !wasRegistered) {
            this.executorProvider.get().execute(new DispatchTask(this, 0));
        }
    }
}
