/*
 * Action carrying a ChannelGame, with data-class equality on it.
 */
package app.action2

import com.lanvitia.android.data.models.local.games.ChannelGame
import viewmodel.Action

internal data class UpdateGame(val game: ChannelGame) : Action
