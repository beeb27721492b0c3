/*
 * View click listener that dismisses a banner and then opens chat through the shared profile
 * navigation helper, passing a stored integer. The type code picks the screen. The half profile
 * variant also dismisses its own fragment before navigating. The full profile variant only
 * dismisses the banner.
 */
package app.di2;

import android.view.View;

import banner.DismissibleBanner;
import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.ui.profile.CommonProfileFragmentUtilKt;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;

public final class DismissAndRunClickListener implements View.OnClickListener {

    // 0 for the half profile, anything else for the full profile.
    public final int type;
    public final DismissibleBanner dialog;
    public final BaseFragment fragment;
    /**
     * Passed unchanged as the second argument of navigateToChat.
     */
    public final int value;

    public DismissAndRunClickListener(DismissibleBanner dismissibleBanner, BaseFragment baseFragment, int i, int i2) {
        this.type = i2;
        this.dialog = dismissibleBanner;
        this.fragment = baseFragment;
        this.value = i;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            DismissibleBanner dismissibleBanner = this.dialog;
            ProfileFragment profileFragment = (ProfileFragment) this.fragment;
            int i = this.value;
            dismissibleBanner.dismiss();
            CommonProfileFragmentUtilKt.navigateToChat(profileFragment, i);
            return;
        }
        DismissibleBanner dismissibleBanner2 = this.dialog;
        HalfProfileFragment halfProfileFragment = (HalfProfileFragment) this.fragment;
        int i2 = this.value;
        dismissibleBanner2.dismiss();
        // The half profile is dismissed before navigating, yet it is still passed as the
        // navigation source afterwards.
        halfProfileFragment.dismiss();
        CommonProfileFragmentUtilKt.navigateToChat(halfProfileFragment, i2);
    }
}
