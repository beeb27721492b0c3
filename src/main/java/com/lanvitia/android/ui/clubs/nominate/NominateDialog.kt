package com.lanvitia.android.ui.clubs.nominate

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R

/**
 * Asks [nominee] (the user, "You") whether to join [clubName]: joining runs [onJoin]. Clubs have no
 * follow request in this app's API, so [onFollow] is offered nowhere.
 */
fun showNominateDialog(context: Context, nominee: String, clubName: String, onJoin: () -> Unit, onFollow: () -> Unit) {
    AlertDialog.Builder(context)
        .setTitle(context.getString(R.string.nominate_join_title, nominee, clubName))
        .setPositiveButton(R.string.join_club_button) { _, _ -> onJoin() }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
