/*
 * Callback contract through which an implementer receives a HalfProfileContainerFragment to show.
 */
package app.action3;

import com.lanvitia.android.ui.profile.HalfProfileContainerFragment;

public interface HalfProfileContainerConsumer {
    void showHalfProfile(HalfProfileContainerFragment halfProfileContainerFragment);
}
