/*
 * Routes events from a subscription to sync and feature actions, choosing a path by the variant
 * fixed at construction. Core events are dispatched on their type string and value: a logout and a
 * network activation start background work, a version change or disabled non-fatal errors stop the
 * event listener, a features fetch runs the controller's one-time callback, and an
 * encryption-state event triggers a resync. NDK crash events only log and schedule background
 * work.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import app.background2.BackgroundTask;
import app.encryption.SdkCoreEvent;
import app.events.EncryptionStateSync;
import app.events.EventListener;
import app.events2.NdkCrashEvent;
import com.instabug.library.Feature;
import concurrent.BackgroundExecutor;
import files.FeatureFlags2;
import logging.InstabugLog2;
import registry.ServiceRegistry;
import rx.EventConsumer;
import sessions2.FeatureConfigManager;
import sync.ConfigSource;

import java.util.Objects;

public final class SyncEventHandler implements EventConsumer {
    // 0 handles core events, any other value handles NDK crash events
    public final int variant;
    /**
     * Typed as Object, but each use in accept casts it to SyncController, so any other value makes
     * the core-event cases throw.
     */
    public Object controller;

    public SyncEventHandler(SyncController syncController, int variant) {
        this.variant = variant;
        this.controller = syncController;
    }

    @Override
    public final void accept(Object object) {
        int n2;
        block27 : {
            block28 : {
                if (this.variant != 0) break block27;
                // With variant 0 every object must be a SdkCoreEvent, or this cast throws.
                SdkCoreEvent sdkCoreEvent = (SdkCoreEvent)object;
                // Reuses object to hold ENABLED so the VP_CUSTOMIZATION check below can compare
                // against it; later cases overwrite it with the event listener.
                object = Feature.State.ENABLED;
                String string2 = sdkCoreEvent.type;
                // A null type throws here rather than inside the switch.
                Objects.requireNonNull(string2);
                // Every case leaves block28 and returns, except db_encryption_state, which falls
                // out of the switch to the resync call.
                switch (string2) {
                    default: {
                        break block28;
                    }
                    case "user": {
                        if (!sdkCoreEvent.value.equals("logged_out")) break block28;
                        BackgroundExecutor.execute(new GameClickHandler(this, 2));
                        break block28;
                    }
                    case "sdk_version": {
                        if (!sdkCoreEvent.value.equals("sdk_version_changed")) break block28;
                        object = ServiceRegistry.getEventListener();
                        if (object == null) break block28;
                        ((EventListener)object).onStop();
                        break block28;
                    }
                    case "network": {
                        if (!sdkCoreEvent.value.equals("activated")) break block28;
                        ((SyncController)this.controller).sync();
                        if (FeatureFlags2.getInstance() == null) break block28;
                        BackgroundExecutor.execute(new androidx.activity.c_2(this, 15));
                        break block28;
                    }
                    case "features": {
                        if (sdkCoreEvent.value.equals("fetched") && FeatureFlags2.getInstance() != null) {
                            Objects.requireNonNull((SyncController)this.controller);
                            if (FeatureSettings.getInstance().getFeatureState(Feature.VP_CUSTOMIZATION) == object) {
                                new Handler(Looper.getMainLooper()).post(new BackgroundTask(2));
                            }
                            object = this.controller;
                            // The handled flag makes the callback run once per controller, even
                            // when several fetched events arrive.
                            if (!((SyncController)object).featuresFetchedHandled) {
                                ((SyncController)object).featuresFetchedCallback.run();
                                ((SyncController)this.controller).featuresFetchedHandled = true;
                            }
                        }
                        if (!sdkCoreEvent.value.equals("fetched") && !sdkCoreEvent.value.equals("updated")) break block28;
                        object = ServiceRegistry.getEventListener();
                        // n2 is 1 when non-fatal errors are enabled; the listener is stopped only
                        // when they are disabled and a listener exists, for both fetched and
                        // updated values.
                        n2 = FeatureConfigManager.getInstance().getFeatureState(Feature.NON_FATAL_ERRORS) == Feature.State.ENABLED ? 1 : 0;
                        if (n2 != 0 || object == null) break block28;
                        ((EventListener)object).onStop();
                        break block28;
                    }
                    case "db_encryption_state": 
                }
                // Reached only from the db_encryption_state case.
                EncryptionStateSync.onEncryptionStateChanged();
            }
            return;
        }
        // Any non-zero variant lands here, and the cast throws if the object is not an
        // NdkCrashEvent.
        NdkCrashEvent ndkCrashEvent = (NdkCrashEvent)object;
        InstabugLog2.debug("IBG-Core", "NDK crashing session found. Sync old sessions");
        BackgroundExecutor.execute(new ConfigSource(this, 5));
    }
}
