/*
 * One-method callback that receives a RaiseHandFragment to act on.
 */
package app.ui.listeners;

import com.lanvitia.android.ui.channels.views.RaiseHandFragment;

public interface RaiseHandCallback {
    void handle(RaiseHandFragment raiseHandFragment);
}
