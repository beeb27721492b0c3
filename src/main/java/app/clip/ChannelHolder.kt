package app.clip

import com.lanvitia.android.channels.ChannelRouter
import com.lanvitia.android.channels.model.ChannelArgs
import release.ReleaseCompletable

/**
 * The per-room component (app.di.ChannelComponentImpl) as the room's users see it: the room it was
 * built for, the holder that releases it, and the room's router.
 */
interface ChannelHolder {
    val stateHolder: ReleaseCompletable
    val channelArgs: ChannelArgs
    val channelRouter: ChannelRouter
    val roomChatRepo: com.lanvitia.android.channels.repos.RoomChatRepo
}
