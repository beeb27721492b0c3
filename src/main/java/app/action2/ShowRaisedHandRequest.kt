/*
 * BannerEvent carrying the UserInChannel the raised-hand request belongs to.
 */
package app.action2

import com.lanvitia.android.data.models.local.channel.UserInChannel
import viewmodel.BannerEvent

data class ShowRaisedHandRequest(
    val user: UserInChannel
) : BannerEvent
