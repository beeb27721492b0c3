/*
 * Handles two grow-club actions in one listener, sharing the club or opening a clicked user's
 * profile, with the branch fixed at construction.
 */
package app.clubs.invites;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;

import app.club.ui.ClubViewState;

import app.feed.items2.UserItem;

import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.android.data.models.local.user.BasicUser;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.ui.clubs.invites.GrowClubFragment;
import com.lanvitia.android.ui.profile.ProfileArgs;
import com.lanvitia.app.R;

import kotlin.jvm.internal.Intrinsics;

import logging.InstabugLog2;

import id.NavigationUtils;

/**
 * Click handler shared by two actions on the grow-club screen, selected by kind; data must be a
 * ClubViewState when kind is 0 and a UserItem otherwise, or the cast in onClick fails.
 */
public final class GrowClubShareOrProfileClickListener implements View.OnClickListener {
	// 0 shares the club; any other value opens the clicked user's profile
	public final int kind;
	public final GrowClubFragment fragment;
	public final Object data;

	@Override
	public final void onClick(View view) {
		// CLUB is used by both branches, as the location of the recorded share action and as the
		// profile's source location.
		SourceLocation location = SourceLocation.CLUB;
		switch (kind) {
			case 0: {
				GrowClubFragment fragment = this.fragment;
				ClubViewState clubViewState = (ClubViewState) this.data;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(clubViewState, "$clubViewState");
				ActionTrailRecorder recorder = fragment.actionTrailRecorder;
				// actionTrailRecorder is a fragment field that is set after construction; if it is
				// still null, the click throws an uninitialized-property exception, and nothing is
				// recorded or shared.
				if (recorder == null) {
					Intrinsics.throwUninitializedPropertyAccessException("actionTrailRecorder");
					throw null;
				}
				// The action is recorded before share is called, with the club id passed as a
				// string; for example, clubId 42 becomes "42".
				ActionTrailRecorder.recordAction(recorder, "Share-Type-Club", location, String.valueOf(clubViewState.clubId), null, null, 24);
				FragmentActivity activity = fragment.requireActivity();
				Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
				// Shares the club's shareUrl under the same Share-Type-Club label and club id
				// string used for the recorded action.
				NavigationUtils.share(activity, clubViewState.shareUrl, "Share-Type-Club", 8, String.valueOf(clubViewState.clubId), 16);
			}
			break;
			default: {
				GrowClubFragment fragment = this.fragment;
				UserItem item = (UserItem) this.data;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intrinsics.checkNotNullParameter(item, "$item");
				// Reads the user's fields directly and builds the arguments with
				// InstabugLog2.toArgs, then navigates to the profile destination with the same
				// slide and stay animations.
				UserInList user = item.user5;
				Intrinsics.checkNotNullParameter(user, "<this>");
				NavigationUtils.navigateWithArgs(fragment, R.id.profileFragment, InstabugLog2.toArgs(new ProfileArgs(user.getId(), null, new BasicUser(user.getId().intValue(), user.name, user.username, user.photoUrl), false, location, null, 26)), new NavOptions(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right), 8);
			}
			break;
		}
	}

	/**
	 * The int parameter becomes kind, so callers must pass data of the matching type, or the cast
	 * in onClick fails.
	 */
	public GrowClubShareOrProfileClickListener(GrowClubFragment fragment, Object data, int i) {
		this.kind = i;
		this.fragment = fragment;
		this.data = data;
	}
}
