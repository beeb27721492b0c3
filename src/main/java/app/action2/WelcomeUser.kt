/*
 * BannerEvent holding the UserInChannel to welcome; two events are equal when their users are
 * equal.
 */
package app.action2

import com.lanvitia.android.data.models.local.channel.UserInChannel
import viewmodel.BannerEvent

data class WelcomeUser(val user: UserInChannel) : BannerEvent
