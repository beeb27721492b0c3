/*
 * Callback with one abstract method taking a half profile fragment.
 */
package app.di2;

import com.lanvitia.android.ui.profile.HalfProfileFragment;

public interface HalfProfileFragmentCallback {
    void accept(HalfProfileFragment halfProfileFragment);
}
