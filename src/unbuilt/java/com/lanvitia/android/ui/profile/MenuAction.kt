/*
 * Handles a profile menu item outside a channel. It covers block, incident report, share and
 * unblock, and returns true for those four. It returns false when no profile is loaded or the id
 * is any other item.
 */
package com.lanvitia.android.ui.profile

import android.view.MenuItem
import com.lanvitia.android.data.models.local.report.IncidentReportDetails
import com.lanvitia.app.R
import app.action3.HalfProfileState2

class MenuAction(private val item: MenuItem, private val fragment: HalfProfileFragment) : (HalfProfileState2) -> Boolean {
    override fun invoke(state: HalfProfileState2): Boolean {
        val profile = state.userProfile ?: return false
        when (item.itemId) {
            R.id.block -> {
                showBlockConfirmationDialog(fragment, profile, fragment.viewModel)
                return true
            }

            // The report is built from the profile alone, with null as the second argument.
            R.id.report_incident -> {
                HalfProfileFragment.startReportIncident(
                        fragment,
                        IncidentReportDetails.createProfileReportIntent(profile, null),
                )
                return true
            }

            R.id.share -> {
                HalfProfileFragment.shareProfile(fragment)
                return true
            }

            R.id.unblock -> {
                showUnblockConfirmationDialog(fragment, profile, fragment.viewModel)
                return true
            }
        }

        return false
    }
}
