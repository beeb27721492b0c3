/*
 * Fills an AlertDialog.Builder with a username confirmation prompt: the message shows the trimmed
 * name, the confirm button passes the fragment and the untrimmed name to UsernameConfirmListener,
 * and cancel uses a shared listener.
 */
package com.lanvitia.android.ui.profile

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import app.action3.CancelDialogClickListener
import app.action3.UsernameConfirmListener

internal class AdaptUsernameDialogLambda(
    private val fragment: EditUsernameFragment,
    private val username: String?,
) : (AlertDialog.Builder) -> Unit {
    override operator fun invoke(dialog: AlertDialog.Builder) {
        with(dialog) {
            setTitle(R.string.make_sure_its_right_every)
            // A null username shows as the text "null", because toString() on a null String?
            // returns it.
            setMessage(fragment.getString(com.lanvitia.app.R.string.your_username_will_be, username.toString().trim()))
            setPositiveButton(com.lanvitia.app.R.string.looks_good, UsernameConfirmListener(fragment, username))
            setNegativeButton(com.lanvitia.app.R.string.cancel, CancelDialogClickListener.INSTANCE)
        }
    }
}
