/*
 * Click handler that asks the grow-club screen's view model to invite the user held by a list
 * item.
 */
package app.clubs.invites;

import android.view.View;

import com.lanvitia.android.ui.clubs.invites.GrowClubFragment;

import app.feed.items2.UserItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class InviteUserClickListener implements View.OnClickListener {
	public final GrowClubFragment fragment;
	public final UserItem item;

	@Override
	public final void onClick(View view) {
		GrowClubFragment fragment = this.fragment;
		UserItem item = this.item;
		// A null fragment or item throws here before any action is sent.
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkNotNullParameter(item, "$item");
		KProperty<Object>[] properties = GrowClubFragment.delegatedProperties;
		// No invite is made here: an InviteUserAction wrapping the item's user is passed to
		// processAction, so the view model decides what happens.
		fragment.getViewModel().processAction(new InviteUserAction(item.user5));
	}

	public InviteUserClickListener(GrowClubFragment fragment, UserItem item) {
		this.fragment = fragment;
		this.item = item;
	}
}
