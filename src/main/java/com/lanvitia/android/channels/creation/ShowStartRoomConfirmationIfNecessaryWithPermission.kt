/*
 * Runs an action only after audio permission is granted through PermissionUtil, optionally asking
 * the user first with a yes/no dialog; when showConfirmation is false, the permission request
 * starts at once.
 */
package com.lanvitia.android.channels.creation

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.lanvitia.app.R
import com.lanvitia.permission.util.PermissionUtil
import dialogs.ClickListeners

fun Fragment.showStartRoomConfirmationIfNecessaryWithPermission(
    showConfirmation: Boolean,
    onConfirmed: () -> Unit
) {
    if (showConfirmation) {
        val builder = AlertDialog.Builder(requireContext())
        builder.apply {
            setTitle(R.string.start_new_room_title)
            setMessage(R.string.start_new_room_message)
            setNegativeButton(R.string.no, ClickListeners.negative)
            // The labeled this is needed because plain this inside apply is the builder, not the
            // fragment.
            setPositiveButton(R.string.yes) { _, _ ->
                PermissionUtil.withAudioPermissions(this@showStartRoomConfirmationIfNecessaryWithPermission) { onConfirmed() }
            }
        }
        builder.show()
    } else {
        PermissionUtil.withAudioPermissions(this) {
            onConfirmed()
        }
    }
}
