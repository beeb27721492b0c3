/*
 * BannerEvent data class holding one UserInChannel; two events are equal when their users are
 * equal.
 */
package app.action2

import com.lanvitia.android.data.models.local.channel.UserInChannel
import viewmodel.BannerEvent

data class ConfirmModeratorNotFollowing(val user: UserInChannel) : BannerEvent
