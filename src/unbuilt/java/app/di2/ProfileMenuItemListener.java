package app.di2;

import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.o0_2;

import args.BundleArgs;

import com.lanvitia.android.data.models.local.report.IncidentReportDetails;
import com.lanvitia.android.data.models.local.user.UserProfile;
import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.ui.profile.CommonProfileFragmentUtilKt;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.app.R;

import id.NavigationUtils;

/**
 * Handles the profile overflow menu; returns false for ids it does not know so other handlers can
 * act.
 */
public final class ProfileMenuItemListener implements o0_2.b_2 {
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
        switch (item.getItemId()) {
            case R.id.block:
                CommonProfileFragmentUtilKt.showBlockDialog(fragment, profile, fragment.getViewModel());
                break;
            case R.id.report_incident: {
                // A screenshot is taken before navigating so it shows the profile, not the report
                // screen.
                Uri uri = FragmentExtensionsKt.getScreenshotUri(fragment);
                NavigationUtils.navigate(fragment, R.id.reportProfileFragment,
                        BundleArgs.toBundle(IncidentReportDetails.Companion.fromProfile(profile, uri)),
                        new n1.m_2(false, false, -1, false, false, R.anim.slide_up, R.anim.stay, R.anim.stay,
                        R.anim.slide_down), 8);
                break;
            }
            case R.id.share:
                ProfileFragment.shareProfile(fragment);
                break;
            case R.id.unblock:
                CommonProfileFragmentUtilKt.showUnblockDialog(fragment, profile, fragment.getViewModel());
                break;
            default:
                return false;
        }
        return true;
    }
}
