/*
 * Handles the remove-member row of a message action sheet by opening a confirmation dialog for the
 * message's author.
 */
package com.lanvitia.dralerex.ui

import androidx.appcompat.app.AlertDialog
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import kotlin.jvm.functions.Function1

internal class ConfirmRemoveMemberClick(
    private val message: EvneBexChatMessage,
    private val fragment: EvneBexWallFragment
) : Function1<ActionSheetFragment, Unit> {

    override fun invoke(p1: ActionSheetFragment) {
        val user = message.user
        AlertDialog.Builder(fragment.requireContext()).run {
            // The dialog's title, buttons and confirm handler are filled in before show(), so the
            // dialog appears complete.
            RemoveMemberDialog(fragment, user).invoke(this)
            show()
        }
    }
}
