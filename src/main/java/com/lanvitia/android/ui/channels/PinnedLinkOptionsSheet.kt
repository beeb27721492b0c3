/*
 * Adds three rows to the pinned-link sheet in a fixed order: open, edit, remove. Each row object
 * sets its own title and tap handler. Only the edit row needs the state, for the channel id.
 */
package com.lanvitia.android.ui.channels

import app.action2.ShowPinnedLinkModeratorOptions
import app.replay.ChannelState
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder

class PinnedLinkOptionsSheet(

    private val fragment: ChannelFragment,

    private val pinnedLink: ShowPinnedLinkModeratorOptions,

    private val state: ChannelState

) : (ActionSheetBuilder) -> Unit {

    override fun invoke(builder: ActionSheetBuilder) {

        builder.action(PinnedLinkGoLinkAction(fragment, pinnedLink))

        builder.action(PinnedLinkEditAction(fragment, state, pinnedLink))

        builder.action(PinnedLinkRemoveAction(fragment, pinnedLink))

    }

}
