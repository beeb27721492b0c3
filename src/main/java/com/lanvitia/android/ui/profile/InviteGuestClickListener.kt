/*
 * Click handler that first dismisses the banner dialog and then asks the half-profile fragment's
 * view model to process an invite-guest action for the stored profile.
 */
package com.lanvitia.android.ui.profile

import android.view.View
import app.ui.banner.BannerBuilder
import com.lanvitia.android.data.models.local.user.UserProfile
import app.action3.InviteGuestToEvneBex

class InviteGuestClickListener(
    val dialog: BannerBuilder,
    val fragment: HalfProfileFragment,
    val profile: UserProfile
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        fragment.viewModel.processAction(InviteGuestToEvneBex(profile))
    }
}
