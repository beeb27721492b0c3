/*
 * Declares a single-method callback that is handed a RaiseHandFragment.
 */
package app.ui.clicks;

import com.lanvitia.android.ui.channels.views.RaiseHandFragment;

public interface RaiseHandCallback {
    void onRaiseHand(RaiseHandFragment raiseHandFragment);
}
