package com.lanvitia.dralerex.ui

import androidx.appcompat.app.AlertDialog
import com.lanvitia.android.core.ui.BaseFragment
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.extensions.buildModels
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexUpsellTurnClubToHouseBinding

/**
 * Shared UI component to show Migrated Club prompt
 */
object EvneBexUpsellUtils {

    /**
     * Shows the dialog prompt for migrating clubs based on an existing club.
     *
     * @param fragment The fragment to inflate the layout
     * @param club The existing club that user would like to migrate
     * @param clickListener Call back that is invoked when user accepts the prompt.
     */
    fun showClubToEvneBexMigrationPrompt(
        fragment: BaseFragment,
        club: ClubWithAdmin,
        clickListener: () -> Unit
    ) {
        // The layout is inflated before the dialog is built so that its root can be set as the
        // dialog's view.
        val binding = EvneBexUpsellTurnClubToHouseBinding.inflate(fragment.layoutInflater)

        val dialog = AlertDialog.Builder(
            fragment.requireContext(),
            R.style.Clubhouse_AlertDialog_Rounded_Transparent
        ).apply {
            setView(binding.root)
            setCancelable(true)
            // setCancelable(true) lets a back press or outside tap close the prompt, and this
            // listener then runs.
            setOnCancelListener(UpsellCancelListener(null))
        }.create()

        binding.evneBexSingleItem.buildModels {
            clubItem(club)
        }

        binding.acceptButton.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            clickListener()
            dialog.dismiss()
        }
        // Declining only dismisses the dialog and never calls clickListener.
        binding.declineButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
