/*
 * Opens the profile screen for the user held by a list item when that item is clicked on the
 * grow-club screen. onClick reads the item's user and builds ProfileArgs from that user's id, with
 * a BasicUser made from its id, name, username and photo URL, and CLUB as the source location. It
 * turns these into a Bundle and navigates the stored fragment to the profile destination with
 * slide and stay animations.
 */
package app.clubs.invites;

import android.view.View;

import androidx.navigation.NavOptions;

import com.lanvitia.android.data.models.local.user.BasicUser;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.ui.clubs.invites.GrowClubFragment;
import com.lanvitia.android.ui.profile.ProfileArgs;
import com.lanvitia.app.R;

import app.feed.items2.UserItem;

import kotlin.jvm.internal.Intrinsics;

import app.util3.FragmentArgsUtils;

import id.NavigationUtils;

public final class OpenUserProfileClickListener implements View.OnClickListener {
	public final GrowClubFragment fragment;
	public final UserItem item;

	@Override
	public final void onClick(View view) {
		GrowClubFragment fragment = this.fragment;
		UserItem item = this.item;
		// Both fields are checked before use, so a listener built with a null fragment or item
		// throws here instead of navigating.
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(item, "$item");
		UserInList user = item.getUser();
		SourceLocation location = SourceLocation.CLUB;
		Intrinsics.checkNotNullParameter(user, "<this>");
		NavigationUtils.navigateWithArgs(fragment, R.id.profileFragment, FragmentArgsUtils.toBundle(new ProfileArgs(user.getId(), null, new BasicUser(user.getId().intValue(), user.getName(), user.getUsername(), user.getPhotoUrl()), false, null, location, null)), new NavOptions(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right), 8);
	}

	public OpenUserProfileClickListener(GrowClubFragment fragment, UserItem item) {
		this.fragment = fragment;
		this.item = item;
	}
}
