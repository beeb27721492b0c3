/*
 * Single-method callback that receives a HalfProfileFragment, usable as a lambda target.
 */
package app.action3;

import com.lanvitia.android.ui.profile.HalfProfileFragment;

public interface HalfProfileCallback {
    void accept(HalfProfileFragment halfProfileFragment);
}
