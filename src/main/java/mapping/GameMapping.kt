package mapping

import com.lanvitia.android.data.models.local.games.ChannelGameInRoom
import com.lanvitia.android.data.models.local.games.ChannelGameInfo
import com.lanvitia.android.data.models.remote.response.ChannelGameResponse

/** A null displayChannelAdvance counts as false. */
fun ChannelGameResponse.toChannelGameInRoom(): ChannelGameInRoom =
    ChannelGameInRoom(toChannelGameInfo(), displayChannelAdvance == true)

/** Blank or null subtitle, description, howToPlay and authorUrl become null; a null useCount becomes 0. */
fun ChannelGameResponse.toChannelGameInfo(): ChannelGameInfo = ChannelGameInfo(
    gameId = id,
    name = name,
    subtitle = subtitle?.takeIf { it.isNotBlank() },
    description = description?.takeIf { it.isNotBlank() },
    howToPlay = howToPlay?.takeIf { it.isNotBlank() },
    authorName = authorName,
    authorUrl = authorUrl?.takeIf { it.isNotBlank() },
    bannerImageUrl = bannerImageUrl,
    useCount = useCount ?: 0,
)
