/*
 * Handles a tap on join for a club shown in a banner dialog. A club with no rules is joined at
 * once through the fragment's view model, and the dialog is closed. A club with rules opens the
 * rules screen and lets a registered result handler finish the join.
 */
package com.lanvitia.android.ui.events

import android.view.View
import app.ui.banner.BannerBuilder
import viewmodel.BannerEvent
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.extensions.getNavigationResult
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import navigation.ClubNavigator
import halfevent.ClubItem
import halfevent.EventInClubId
import halfevent.ShowClubRulesDirections

class HalfEventJoinClickListener(
	val fragment: HalfEventFragment,
	val dialog: BannerBuilder,
	val state: BannerEvent
) : View.OnClickListener {

	override fun onClick(v: View?) {
		// The state must be a ClubItem, or this cast throws.
		val club = (state as ClubItem).club
		val rules = club.clubRules
		// Without rules the club is joined right away; otherwise the rules are shown first.
		if (rules.isNullOrEmpty()) {
			fragment.viewModel.process(EventInClubId(club.id))
			dialog.dismiss()
		} else {
			// The handler for "club_rules_shown" is registered before navigating, so the rules
			// screen's result can reach it; the dialog stays open for the handler.
			fragment.getNavigationResult(
				key = "club_rules_shown",
				handler = HandleClubRulesOnJoinListener(
					fragment,
					dialog,
				)
			)
			// canJoin is true because the rules screen is opened as part of joining.
			val args = HalfClubRulesArgs(
				club = club,
				canJoin = true,
				source = SourceLocation.BULLETIN_EVENT
			)
			ClubNavigator.navigate(
				fragment,
				ShowClubRulesDirections(args),
				null
			)
		}
	}
}
