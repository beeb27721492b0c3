/*
 * Connect and disconnect callbacks, each marked @KeepForSdk.
 */
package app.sdk;

import com.google.android.gms.common.annotation.KeepForSdk;

public interface SdkCallbacks {
    @KeepForSdk
    void onConnected();

    @KeepForSdk
    void onDisconnected();
}
