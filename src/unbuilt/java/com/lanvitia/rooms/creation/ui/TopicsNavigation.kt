package com.lanvitia.rooms.creation.ui

import com.lanvitia.topics.ui.TopicsComposerArgs
import id.NavigationUtils

/** Navigation callback that opens the topics composer with the currently selected topics. */
class TopicsNavigation(private val fragment: RoomSetupFragment) : (RoomSetupViewState) -> Unit {
    override fun invoke(state: RoomSetupViewState) {
        // The topics composer receives the current topic list, and its result comes back under
        // "selected_topics_result".
        NavigationUtils.navigate(fragment, ActionRoomSetupToTopicsFragment(TopicsComposerArgs(state.topics)), null)
    }
}
