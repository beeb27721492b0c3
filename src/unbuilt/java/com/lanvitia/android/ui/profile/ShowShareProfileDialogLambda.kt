/*
 * Configures the dialog that asks the user to share their profile after an update. The negative
 * button uses the shared cancel listener instance, and the positive button uses a
 * HalfProfileActionListener bound to the fragment.
 */
package com.lanvitia.android.ui.profile

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import app.action3.CancelDialogOnClickListener
import app.action3.HalfProfileActionListener
import kotlin.jvm.internal.Lambda

internal class ShowShareProfileDialogLambda(private val fragment: HalfProfileFragment) : Lambda<Unit>(1),
    Function1<AlertDialog.Builder, Unit> {
    override fun invoke(alertDialog: AlertDialog.Builder) {
        with(alertDialog) {
            setTitle(R.string.share_your_profile)
            setMessage(R.string.share_your_profile_after_update)
            setNegativeButton(
                R.string.share_profile_negative_button,
                CancelDialogOnClickListener.instance
            )
            setPositiveButton(
                R.string.share_profile_positive_button,
                HalfProfileActionListener(fragment)
            )
        }
    }
}
