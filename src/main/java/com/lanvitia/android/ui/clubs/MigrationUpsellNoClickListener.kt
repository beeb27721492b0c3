package com.lanvitia.android.ui.clubs

import android.view.View
import androidx.appcompat.app.AlertDialog
import clubs.DismissClubMigrationPrompt
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import upsell.MigrationUpsellType

/** The upsell's no: closes it and tells the club that the prompt was turned down. */
class MigrationUpsellNoClickListener(
    private val upsellType: MigrationUpsellType,
    private val club: ClubWithAdmin,
    private val fragment: ClubFragment,
    private val dialog: AlertDialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        fragment.viewModel(DismissClubMigrationPrompt)
    }
}
