/*
 * Builds an AlertDialog in the fragment's context, lets ConfirmResetLinkDialog configure it and
 * shows it.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.appcompat.app.AlertDialog
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment

class ResetLinkConfirmClick(
    private val fragment: InviteEvneBexFragment
) : (ActionSheetFragment) -> Unit {
    override fun invoke(actionSheet: ActionSheetFragment) {
        val configureDialog = ConfirmResetLinkDialog(fragment)
        val dialogBuilder = AlertDialog.Builder(fragment.requireContext())
        // This must run before show, which builds the dialog from the builder's settings so far.
        configureDialog.invoke(dialogBuilder)
        dialogBuilder.show()
    }
}
