package app.action2

import com.lanvitia.android.data.models.local.channel.UserInChannel
import y4.BannerEvent

/**
 * Carries a UserInChannel and is equal when that user compares equal.
 */
internal data class WelcomeChannelRejected(val user: UserInChannel) : BannerEvent
