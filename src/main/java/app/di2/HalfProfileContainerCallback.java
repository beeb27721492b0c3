/*
 * Callback with one abstract method taking a half profile container fragment.
 */
package app.di2;

import com.lanvitia.android.ui.profile.HalfProfileContainerFragment;

public interface HalfProfileContainerCallback {
    void accept(HalfProfileContainerFragment halfProfileContainerFragment);
}
