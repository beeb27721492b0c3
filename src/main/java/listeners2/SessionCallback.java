/*
 * Two no-argument session callbacks, one for start and one for stop, each annotated KeepForSdk.
 */
package listeners2;

import com.google.android.gms.common.annotation.KeepForSdk;

public interface SessionCallback {
    @KeepForSdk
    void onStart();

    @KeepForSdk
    void onStop();
}
