/*
 * Navigates from the wall to the thread screen for a message. It passes evneBexId, the message,
 * and whether the composer should take focus when the screen opens.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment
import kotlin.jvm.functions.Function0

internal class OpenMessageThread(
    private val fragment: EvneBexWallFragment,
    private val evneBexId: Long,
    private val message: EvneBexChatMessage,
    private val focusComposer: Boolean
) : Function0<Unit> {

    override fun invoke() {
        // The third argument is passed as null, and focusComposer is forwarded unchanged.
        fragment.navigationViewModel.navigate(
            EvneBexMessageThreadFragment.newInstance(
                evneBexId,
                message,
                null,
                focusComposer
            )
        )
    }
}
