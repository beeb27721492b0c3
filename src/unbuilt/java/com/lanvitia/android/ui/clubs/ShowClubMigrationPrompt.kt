/*
 * Callback with no arguments that passes the fragment and the admin record's id to
 * ClubFragment.showClubMigrationDialog.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.club.ClubWithAdmin

internal class ShowClubMigrationPrompt(
    private val clubFragment: ClubFragment,
    private val admin: ClubWithAdmin
) : Function0<Unit> {
    override fun invoke() {
        ClubFragment.showClubMigrationDialog(clubFragment, admin.id)
    }
}
