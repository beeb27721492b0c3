package com.lanvitia.android.ui.profile

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import app.di2.UpdateAliasAction

// Asks the user to confirm the new alias before it is saved.
class EditAliasConfirmDialog(
    private val fragment: EditAliasFragment,
    private val alias: String
) : (AlertDialog.Builder) -> Unit {

    /**
     * Invoked by alertDialog with a builder; the alias was captured when the dialog opened, so
     * later edits do not change it.
     */
    override fun invoke(builder: AlertDialog.Builder) {
        with(builder) {
            setTitle(R.string.make_sure_its_right_every)
            setMessage(fragment.getString(R.string.your_alias_will_be, alias.trim()))
            // The trimmed alias is submitted, matching the one shown in the message.
            setPositiveButton(R.string.looks_good) { _, _ ->
                fragment.viewModel.processAction(UpdateAliasAction(alias.trim()))
            }
            setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        }
    }
}
