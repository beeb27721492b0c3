/*
 * Handles a menu item chosen on the half profile and returns true when the item was consumed.
 * Share, block, unblock and report are matched by item id and sent to the fragment or to
 * confirmation dialogs. Any other id returns false.
 */
package com.lanvitia.android.ui.profile

import android.view.MenuItem
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.app.R
import app.action3.HalfProfileState2 as HalfProfileState

internal class MenuItemAction(
    private val item: MenuItem,
    private val fragment: HalfProfileFragment
) : Function1<HalfProfileState, Boolean> {
    override fun invoke(state: HalfProfileState): Boolean {
        // While userProfile is null, every item returns false and no action or dialog runs.
        val profile = state.userProfile ?: return false
        return when (item.itemId) {
            R.id.share -> {
                fragment.shareProfile()
                true
            }
            R.id.unblock -> {
                showUnblockConfirmationDialog(fragment, profile, fragment.viewModel)
                true
            }
            R.id.block -> {
                showBlockConfirmationDialog(fragment, profile, fragment.viewModel)
                true
            }
            R.id.report_incident -> {
                fragment.navigateToReport(IncidentReportDetails.fromUserProfile(profile, null))
                true
            }
            else -> false
        }
    }
}
