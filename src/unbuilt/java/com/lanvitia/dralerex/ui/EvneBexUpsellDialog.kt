/*
 * Shows a cancelable, rounded migration prompt built from an inflated binding, listing the given
 * club as a single item. The confirm button runs the caller's callback and then dismisses; the
 * dismiss button, back press or outside tap only close the dialog.
 */
package com.lanvitia.dralerex.ui

import androidx.appcompat.app.AlertDialog
import com.lanvitia.android.core.ui.BaseFragment
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.extensions.buildModels
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexUpsellTurnClubToHouseBinding

object EvneBexUpsellDialog {
    fun showMigrationPrompt(fragment: BaseFragment, club: ClubWithAdmin, onContinue: () -> Unit) {
        val binding = EvneBexUpsellTurnClubToHouseBinding.inflate(fragment.layoutInflater)
        val dialog = AlertDialog.Builder(
            fragment.requireContext(),
            R.style.Clubhouse_AlertDialog_Rounded_Transparent,
        ).run {
            setView(binding.root)
            setCancelable(true)
            setOnCancelListener { }
            create()
        }

        // The list holds exactly one model, keyed by the club's id.
        binding.evneBexSingleItem.buildModels {
            clubItem {
                id(club.id)
                club(club)
            }
        }

        binding.confirmButton.setOnClickListener {
            // The callback runs while the dialog is still showing; dismissal follows only after it
            // returns.
            onContinue()
            dialog.dismiss()
        }

        binding.dismissButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
