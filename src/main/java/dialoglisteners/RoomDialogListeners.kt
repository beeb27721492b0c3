package dialoglisteners

import android.content.DialogInterface
import app.action2.ChangeRoomAccess
import app.action2.RequestEndChannel
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.user.SourceLocation
import control.DisableReplays
import events.HideFromAudience

/*
 * The buttons of the room's confirmation dialogs (rooms.common.dialog): cancelling does nothing, and
 * confirming sends the action to the room's view model.
 */

object DisableReplaysCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = Unit
}

class DisableReplaysClickListener(private val viewModel: ChannelViewModel) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = viewModel.processAction(DisableReplays)
}

object EndRoomCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = Unit
}

class EndRoomClickListener(private val viewModel: ChannelViewModel) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = viewModel.processAction(RequestEndChannel(requiresConfirmation = false))
}

object HideFromAudienceCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = Unit
}

class HideFromAudienceClickListener(private val viewModel: ChannelViewModel) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = viewModel.processAction(HideFromAudience)
}

object MakePublicCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = Unit
}

class MakePublicClickListener(private val viewModel: ChannelViewModel) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) =
        viewModel.processAction(ChangeRoomAccess(AudienceType.OPEN, SourceLocation.ROOM_SETTING))
}
