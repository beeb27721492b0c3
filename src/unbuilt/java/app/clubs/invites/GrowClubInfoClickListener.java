/*
 * Click handler that navigates from the grow-club screen to an ExplorePublicRoomsUpsellBaseModel
 * destination built from the fragment's current GrowClubArgs.
 */
package app.clubs.invites;

import android.view.View;

import com.lanvitia.android.ui.clubs.invites.GrowClubArgs;
import com.lanvitia.android.ui.clubs.invites.GrowClubFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import id.NavigationUtils;

public final class GrowClubInfoClickListener implements View.OnClickListener {
	public final GrowClubFragment fragment;

	@Override
	public final void onClick(View view) {
		GrowClubFragment fragment = this.fragment;
		// A listener built with a null fragment throws here before any navigation.
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		KProperty<Object>[] properties = GrowClubFragment.delegatedProperties;
		GrowClubArgs args = fragment.getArgs();
		NavigationUtils.navigateTo(fragment, new ExplorePublicRoomsUpsellBaseModel(args), null);
	}

	public GrowClubInfoClickListener(GrowClubFragment fragment) {
		this.fragment = fragment;
	}
}
