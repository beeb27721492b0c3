package app.action2

import com.lanvitia.android.data.models.local.games.ChannelGame
import viewmodel.Action as Action2

/**
 * Equal when the wrapped ChannelGame values are equal.
 */
internal data class UpdateGame(val game: ChannelGame) : Action2
