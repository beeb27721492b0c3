/*
 * Pairs the channel's clips permission with whether clip generation is available.
 */
package app.replay

import com.lanvitia.android.data.models.local.channel.ClipsPermission

data class ChannelClipsState(
    val permission: ClipsPermission,
    val generationAvailable: Boolean
)
