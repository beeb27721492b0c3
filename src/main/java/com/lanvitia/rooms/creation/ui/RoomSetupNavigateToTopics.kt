/*
 * Called through withState when the topics row is tapped, it opens the topics composer with the
 * state's currently chosen topics as its argument.
 */
package com.lanvitia.rooms.creation.ui

import com.lanvitia.topics.ui.TopicsComposerArgs
import navigation.safeNavigate as navigateSafely

internal class RoomSetupNavigateToTopics(private val fragment: RoomSetupFragment): (RoomSetupViewState) -> Unit {
    override fun invoke(state: RoomSetupViewState) {
        fragment.navigateSafely(
            ActionRoomSetupToTopicsFragment(
                TopicsComposerArgs(
                    state.topics,
                ),
            ),
            null,
        )
    }
}
