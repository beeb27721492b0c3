/*
 * BannerEvent carrying the inviting UserInChannel; equality follows that type's equals.
 */
package app.action2

import viewmodel.BannerEvent
import com.lanvitia.android.data.models.local.channel.UserInChannel

data class ShowSpeakerInvite(
    val fromUser: UserInChannel
): BannerEvent
