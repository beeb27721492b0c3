package com.lanvitia.android.data.models.local.channel

import com.lanvitia.android.data.models.local.games.ChannelGameInRoom
import com.lanvitia.android.data.models.remote.response.ChannelGameResponse
import mapping.toChannelGameInRoom

/**
 * This is a lambda that pulls a [ChannelGameResponse] response from [owner]
 * and transforms it into a [ChannelGameInRoom].
 */
internal class OwnerGameResponseGetter(
    private val owner: ChannelInRoomWithAccess
) : () -> ChannelGameInRoom? {
    /**
     * This reads the owner's gameResponse again on every call. It returns null when the owner has
     * no game response.
     */
    override fun invoke(): ChannelGameInRoom? = owner.gameResponse?.toChannelGameInRoom()
}
