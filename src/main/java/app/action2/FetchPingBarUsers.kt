/*
 * BannerEvent carrying a channel id and the ping bar mode.
 */
package app.action2

import viewmodel.BannerEvent
import com.lanvitia.android.data.models.local.channel.PingBarMode

data class FetchPingBarUsers(val channelId: String, val pingBarMode: PingBarMode): BannerEvent
