/*
 * BannerEvent carrying message text, a button label and the inviting user's id.
 */
package app.action2

import viewmodel.BannerEvent

data class ShowInviteMessage(
    val message: CharSequence,
    val positiveButtonText: String,
    val fromUserId: Int
):BannerEvent
