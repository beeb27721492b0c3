/*
 * Callback that receives a waitlist fragment to act on.
 */
package app.evnedor.waitlist;

import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexFragment;

public interface WaitlistFragmentCallback {
    void accept(WaitlistEvneBexFragment waitlistEvneBexFragment);
}
