/*
 * Runs in the background when a pack state arrives with its bundle. Only when the Play Core check
 * on the bundle returns true does it pass the state to the PackManager and tell the service it is
 * done.
 */
package app.oblanex;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Objects;

public final class PackStateNotifier implements Runnable {
    public final PackManager manager;
    public final Bundle extras;
    public final AssetPackState packState;

    public PackStateNotifier(PackManager packManager, Bundle bundle, AssetPackState assetPackState) {
        this.manager = packManager;
        this.extras = bundle;
        this.packState = assetPackState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PackManager packManager = this.manager;
        Bundle bundle = this.extras;
        AssetPackState assetPackState = this.packState;
        com.google.android.play.core.assetpacks.j_2 playCore = packManager.playCoreManager;
        Objects.requireNonNull(playCore);
        // The Boolean returned by playCore.c for a MultiTaskCallback built from this bundle
        // decides whether anything else happens.
        if (((Boolean) playCore.c(new MultiTaskCallback(playCore, bundle, 0))).booleanValue()) {
            // Posting to the manager's handler runs onPackState on that handler's thread, through
            // ActionRunnable kind 0.
            packManager.handler.post(new ActionRunnable(packManager, assetPackState));
            packManager.serviceProvider.get().notifyDone();
        }
    }
}
