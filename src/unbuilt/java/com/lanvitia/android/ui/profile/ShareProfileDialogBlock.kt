/*
 * Builds a dialog asking the user to share their profile after an update. The negative button uses
 * a shared dismiss listener, and the positive button hands off to ProfileNavigationClickListener2
 * with this fragment.
 */
package com.lanvitia.android.ui.profile

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import app.di2.DialogDismissListener
import app.di2.ProfileNavigationClickListener2

internal class ShareProfileDialogBlock(private val fragment: ProfileFragment) :
    Function1<AlertDialog.Builder, Unit> {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(R.string.share_your_profile)
        builder.setMessage(R.string.share_your_profile_after_update)

        // CANCEL_DEFAULT is one shared listener instance rather than one created for each dialog.
        builder.setNegativeButton(R.string.share_profile_negative_button, DialogDismissListener.CANCEL_DEFAULT)

        builder.setPositiveButton(R.string.share_profile_positive_button, ProfileNavigationClickListener2(fragment, 2))
    }
}
