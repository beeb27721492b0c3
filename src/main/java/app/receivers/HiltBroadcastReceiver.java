/*
 * Performs one-time field injection for a broadcast receiver on its first onReceive. It resolves
 * the Application from the context and requires it to be a generated component manager. It then
 * casts that manager's component to ReceiverInjector and injects this receiver as an
 * ExternalShareBroadcastReceiver. A volatile flag, checked again under a shared lock object, makes
 * concurrent first calls inject only once.
 */
package app.receivers;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanvitia.analytics.util.ExternalShareBroadcastReceiver;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBroadcastReceiver extends BroadcastReceiver {
    /**
     * Volatile so that the unlocked read in onReceive sees the write made under the lock.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public HiltBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injects once per instance; the flag is re-checked under the lock.
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    Application applicationContext = Contexts.getApplication(context.getApplicationContext());
                    boolean isComponentManager = applicationContext instanceof GeneratedComponentManager;
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = applicationContext.getClass();
                    if (isComponentManager) {
                        ((ReceiverInjector) ((GeneratedComponentManager<?>) applicationContext).generatedComponent()).inject((ExternalShareBroadcastReceiver) this);
                        // Set only after inject returns, so a failed injection is tried again on
                        // the next broadcast.
                        this.injected = true;
                    } else {
                        throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s", formatArgs));
                    }
                }
            }
        }
    }
}
