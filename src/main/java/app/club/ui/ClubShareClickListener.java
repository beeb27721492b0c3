/*
 * Records a club share in the action trail, then hands the club's share URL to ShareHelper when
 * the view state has one.
 */
package app.club.ui;

import android.content.Context;
import android.view.View;

import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.clubs.ClubFragment;
import app.ui.banner.ShareHelper;

public final class ClubShareClickListener implements View.OnClickListener {
    public final ClubFragment fragment;
    public final ClubViewState state;

    @Override
    public final void onClick(View view) {
        ClubFragment fragment = this.fragment;
        ClubViewState state = this.state;
        ActionTrailRecorder recorder = fragment.getActionTrailRecorder();
        SourceLocation location = SourceLocation.CLUB;
        ClubWithAdmin club = state.getClub();
        Integer missingId = null;
        // The share is recorded before the checks below, so it is logged even when there is no
        // club or no URL.
        recorder.record("Share-Type-Club", location);
        ClubWithAdmin shareClub = state.getClub();
        // Sharing is skipped when the view state holds no club or the club has no URL.
        if (shareClub != null) {
            String shareUrl = shareClub.getUrl();
            if (shareUrl != null) {
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context.
                Context context = fragment.requireContext();
                Integer requestCode = 8;
                ClubWithAdmin currentClub = state.getClub();
                ShareHelper.shareLink(context, shareUrl);
            }
        }
    }

    public ClubShareClickListener(ClubFragment fragment, ClubViewState state) {
        this.fragment = fragment;
        this.state = state;
    }
}
