/*
 * Handles the keep-alive reply: after the base handling it clears the service's flag f, and when
 * the reply asks to keep alive it calls zzf().
 */
package app.oblanex;

import android.os.Bundle;

public final class KeepAliveCallback extends ChannelMessage<Void> {
    public final com.google.android.play.core.oblanex.a_2 assetPackService;

    public KeepAliveCallback(com.google.android.play.core.oblanex.a_2 service, tasks.ResultSource taskSource) {
        super(service, taskSource);
        this.assetPackService = service;
    }

    @Override
    public final void onKeepAlive(Bundle packStates, Bundle extras) {
        super.onKeepAlive(packStates, extras);

        // f is expected to be true here; if it was already false, it stays false and the mismatch
        // is only logged.
        if (!assetPackService.f.compareAndSet(true, false)) {
            com.google.android.play.core.oblanex.a_2.g.o("Expected keepingAlive to be true, but was false.");
        }

        // getBoolean returns false when the key is missing, so zzf runs only on an explicit true.
        if (packStates.getBoolean("keep_alive")) {
            assetPackService.zzf();
        }
    }
}
