/*
 * BannerEvent data class holding one UserInChannel; the generated equals and hashCode use only
 * that user.
 */
package app.action2

import com.lanvitia.android.data.models.local.channel.UserInChannel
import viewmodel.BannerEvent

data class ConfirmModeratorSocialRoom(val user: UserInChannel) : BannerEvent
