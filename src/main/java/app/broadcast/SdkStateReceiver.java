/*
 * Broadcast receiver that reads a boolean "SDK invoking state" extra from each received intent and
 * passes it to the listener given at construction. Intents without extras are logged and then
 * ignored.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import logging.InstabugLog2;

public final class SdkStateReceiver extends BroadcastReceiver {

    public SdkStateListener listener;

    public interface SdkStateListener {
        void onSdkStateChanged(final boolean isInvoking);
    }

    public SdkStateReceiver(SdkStateListener listener) {
        this.listener = listener;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        InstabugLog2.logDebug("IBG-Core", "SDK invoked broadcast received");
        Bundle extras;
        if ((extras = intent.getExtras()) != null) {
            // A missing key yields false, the default of Bundle.getBoolean.
            boolean isInvoking = extras.getBoolean("SDK invoking state");
            listener.onSdkStateChanged(isInvoking);
        }
    }

}
