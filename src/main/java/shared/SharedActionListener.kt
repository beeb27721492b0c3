package shared

import android.view.View
import com.airbnb.mvrx.withState
import com.lanvitia.rooms.settings.ui.RoomSettingsFragment
import replay.ToggleReplaySaveStatus

/** The room settings screen's replay card (10): its button saves the room's replay, or unsaves it. */
class SharedActionListener(private val fragment: RoomSettingsFragment, private val which: Int) : View.OnClickListener {
    override fun onClick(view: View?) = withState(fragment.channelViewModel) { state ->
        fragment.channelViewModel.processAction(ToggleReplaySaveStatus(state.channelId, !state.isReplaySaved))
    }
}
