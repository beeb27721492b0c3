/*
 * Menu item click listener for the full profile screen: it maps the item id to block, report,
 * share or unblock for the stored user profile, acting through the profile fragment and its view
 * model.
 */
package app.action3;

import android.net.Uri;
import android.view.MenuItem;

import app.util3.FragmentArgsUtils;

import navigation.ClubNavigator;

import com.lanvitia.android.data.models.local.report.IncidentReportDetails;
import com.lanvitia.android.data.models.local.user.UserProfile;
import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.ui.profile.CommonProfileFragmentUtilKt;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.app.R;

public final class ProfileMenuListener implements androidx.appcompat.widget.o0_2.b_2 {
    public final ProfileFragment fragment;
    public final UserProfile userProfile;

    public ProfileMenuListener(ProfileFragment profileFragment, UserProfile userProfile) {
        this.fragment = profileFragment;
        this.userProfile = userProfile;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ProfileFragment profileFragment = this.fragment;
        UserProfile userProfile = this.userProfile;
        // Returns true only for the four handled ids; any other id returns false without acting.
        switch (menuItem.getItemId()) {
            case R.id.block:
                // blockUser and unblockUser get the fragment, the profile and the fragment's
                // current view model.
                CommonProfileFragmentUtilKt.blockUser(profileFragment, userProfile, profileFragment.getViewModel());
                break;
            case R.id.report_incident:
                // A screenshot uri is taken first so the incident report can be built from both
                // the user and that screenshot.
                Uri screenshot = FragmentExtensionsKt.screenshotUri(profileFragment);
                // Opens the report screen sliding up; the last argument is the mask of defaulted parameters.
                ClubNavigator.navigateToDestination(profileFragment, R.id.reportProfileFragment, FragmentArgsUtils.toBundle(IncidentReportDetails.Companion.forUser(userProfile, screenshot)), new p1.m_2(false, false, -1, false, false, R.anim.slide_up, R.anim.stay, R.anim.stay, R.anim.slide_down), 8);
                break;
            case R.id.share:
                // Sharing goes through a static method on ProfileFragment instead of the utility
                // class.
                ProfileFragment.shareProfile(profileFragment);
                break;
            case R.id.unblock:
                CommonProfileFragmentUtilKt.unblockUser(profileFragment, userProfile, profileFragment.getViewModel());
                break;
            default:
                return false;
        }
        return true;
    }
}
