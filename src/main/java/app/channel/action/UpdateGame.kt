/*
 * An action carrying one ChannelGame; its equality follows that game's own equals.
 */
package app.channel.action

import com.lanvitia.android.data.models.local.games.ChannelGame
import viewmodel.Action as ChannelAction

data class UpdateGame(val game: ChannelGame) : ChannelAction
