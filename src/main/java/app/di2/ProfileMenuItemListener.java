/*
 * Handles the profile overflow popup menu. Each recognised item id is sent to a profile action on
 * the held fragment and its view model: block, report, share or unblock. The bool returned tells
 * the popup whether the item was consumed.
 */
package app.di2;

import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.NavOptions;

import app.util3.FragmentArgsUtils;

import com.lanvitia.android.data.models.local.report.IncidentReportDetails;
import com.lanvitia.android.data.models.local.user.UserProfile;
import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.ui.profile.CommonProfileFragmentUtilKt;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.app.R;

import id.NavigationUtils;

public final class ProfileMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final ProfileFragment fragment;
    public final UserProfile profile;

    public ProfileMenuItemListener(ProfileFragment profileFragment, UserProfile userProfile) {
        this.fragment = profileFragment;
        this.profile = userProfile;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ProfileFragment fragment = this.fragment;
        UserProfile profile = this.profile;
        // Block and unblock only show confirmation dialogs here. The fragment's view model is
        // passed along so the dialog can act on it.
        switch (item.getItemId()) {
            case R.id.block:
                CommonProfileFragmentUtilKt.showBlockConfirmationDialog(fragment, profile, fragment.getViewModel());
                break;
            case R.id.report_incident: {
                // The cache Uri is obtained before navigating and is carried into the report
                // details built from this profile.
                Uri uri = FragmentExtensionsKt.saveScreenIntoCache(fragment);
                // Opens the report screen as a slide-up sheet. Its enter and pop-exit animations
                // are a pair, and the screen underneath stays in place in both directions.
                NavigationUtils.navigate(fragment, R.id.reportProfileFragment,
                        FragmentArgsUtils.toBundle(IncidentReportDetails.Companion.fromUserProfile(profile, uri)),
                        new NavOptions.Builder().setEnterAnim(R.anim.slide_up).setExitAnim(R.anim.stay).setPopEnterAnim(R.anim.stay)
                        .setPopExitAnim(R.anim.slide_down).build(), 8);
                break;
            }
            case R.id.share:
                ProfileFragment.shareProfile(fragment);
                break;
            case R.id.unblock:
                CommonProfileFragmentUtilKt.showUnblockConfirmationDialog(fragment, profile, fragment.getViewModel());
                break;
            default:
                // Unknown ids return false so the popup treats the click as unhandled. Every
                // matched case falls through to return true.
                return false;
        }
        return true;
    }
}
