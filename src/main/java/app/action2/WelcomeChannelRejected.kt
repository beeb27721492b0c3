/*
 * BannerEvent carrying the UserInChannel it concerns, compared by value.
 */
package app.action2

import com.lanvitia.android.data.models.local.channel.UserInChannel
import viewmodel.BannerEvent

internal data class WelcomeChannelRejected(val user: UserInChannel) : BannerEvent
