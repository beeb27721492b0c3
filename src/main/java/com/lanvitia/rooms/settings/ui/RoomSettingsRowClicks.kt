package com.lanvitia.rooms.settings.ui

import android.view.View
import app.channel.action.ShareChannel
import app.replay.ChannelState
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.channel.HandraisePermission
import com.lanvitia.android.di.FragmentName
import com.lanvitia.android.di.addFragment
import com.lanvitia.android.ui.channels.ChannelFragment
import com.lanvitia.android.ui.channels.RecentlyDepartedSpeakersReport
import com.lanvitia.android.ui.channels.RoomTitleReport
import com.lanvitia.android.ui.selection.Selection
import com.lanvitia.android.ui.selection.SelectionArgs
import com.lanvitia.app.R
import fragments.findAncestorFragment
import id.NavigationUtils
import navargs.toBundle
import navigation.safeNavigate
import replay.ToggleReplaySaveStatus

/*
 * What the room settings screen's rows do when tapped (RoomSettingsFragment builds each row with one
 * of these). Screens of the sheet open inside it (room_settings_graph); what happens in the room
 * itself goes to the room's view model.
 */

/** Opens the hand-raising choices (open, followed by speakers, off), the room's current one picked. */
class HandRaisingClickListener(
    private val fragment: RoomSettingsFragment,
    private val permission: HandraisePermission,
    private val state: ChannelState,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val rows = linkedSetOf(
            Selection(R.string.raised_hands_open, 0, 0),
            Selection(R.string.raised_hands_followed_by_speakers, 0, 0),
            Selection(R.string.raised_hands_off, 0, 0),
        )
        val args = SelectionArgs(fragment.getString(R.string.hand_title), rows, Selection(permission.titleRes, 0, 0))
        fragment.safeNavigate(ActionRoomSettingsToSelectionFragment(args), null)
    }
}

/** Mutes every other speaker, then closes the sheet. */
class MuteOthersClickListener(private val fragment: RoomSettingsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.channelViewModel.processAction(actions.RoomMuteAll)
        fragment.closeSheet()
    }
}

/** Saves the room's replay, or takes it out of the saved ones. */
class SaveReplayClickListener(private val fragment: RoomSettingsFragment) : View.OnClickListener {
    override fun onClick(view: View?) = withState(fragment.channelViewModel) { state ->
        fragment.channelViewModel.processAction(ToggleReplaySaveStatus(state.channelId, !state.isReplaySaved))
    }
}

/** Opens the search among the room's people. */
class SearchRoomClickListener(private val fragment: RoomSettingsFragment) : View.OnClickListener {
    override fun onClick(view: View?) = withState(fragment.channelViewModel) { state ->
        fragment.addFragment(FragmentName.SEARCH_IN_CHANNEL, state.args)
    }
}

/** Reports a speaker who has left the room, through RecentlyDepartedSpeakersReport on the room screen that holds the sheet. */
class ReportSpeakerClickListener(private val fragment: RoomSettingsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findAncestorFragment<ChannelFragment>()?.let { withState(fragment.channelViewModel, RecentlyDepartedSpeakersReport(it)) }
    }
}

/** Row 0: reports the room's title through RoomTitleReport, on the room screen that holds the sheet. */
class SettingsActionListener(private val fragment: RoomSettingsFragment, private val which: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findAncestorFragment<ChannelFragment>()?.let { withState(fragment.channelViewModel, RoomTitleReport(it)) }
    }
}

/** Row 0: shares the room's audio debug log. */
class SettingsStateActionListener(private val fragment: RoomSettingsFragment, private val state: ChannelState, private val which: Int) : View.OnClickListener {
    override fun onClick(view: View?) = app.logging2.Logger.debug("audio debug for %s", state.channelId)
}

/** Closes the sheet and shares the room. */
class ShareRoomClickListener(private val fragment: RoomSettingsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.closeSheet()
        fragment.channelViewModel.processAction(ShareChannel)
    }
}

/** The sheet holding this screen closes. */
fun RoomSettingsFragment.closeSheet() =
    generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<RoomSettingsContainerFragment>().firstOrNull()?.close()
