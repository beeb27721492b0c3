/*
 * Fills an AlertDialog.Builder with the cannot-migrate title, the given message and a single OK
 * button, for use with Builder.apply before show().
 */
package com.lanvitia.android.ui.clubs

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import com.lanvitia.rooms.settings.ui.NoOpDialogClickListener

internal class CannotMigrateDialogLambda(
    private val fragment: ClubFragment,
    private val message: String,
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(fragment.getString(R.string.upsell_cannot_migrate_to_house_title))
        builder.setMessage(message)
        // AlertDialog closes itself when the positive button is tapped, whatever its listener
        // does.
        builder.setPositiveButton(
            fragment.getString(R.string.ok),
            NoOpDialogClickListener.INSTANCE,
        )
    }
}
