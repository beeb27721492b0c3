/*
 * Opens an action sheet for a pinned link, using the current ChannelState, with three actions in
 * order. The first is configured by configurePinnedLinkAction. The second is configured by
 * configurePinnedLinkStateAction, which also gets the state. The third is a remove entry whose
 * colour comes from a theme attribute.
 */
package com.lanvitia.android.ui.channels

import app.channel.action.RemovePinnedLink
import app.channel.action.ShowPinnedLinkModeratorOptions
import app.replay.ChannelState
import com.lanvitia.android.ui.actionsheet.showActionSheet
import com.lanvitia.app.R
import id.NavigationUtils

internal class PinnedLinkOptionsStateHandler(
    private val fragment: ChannelFragment,
    private val pinnedLink: ShowPinnedLinkModeratorOptions
    ): (ChannelState) -> Unit {
        override fun invoke(state: ChannelState) {
            fragment.showActionSheet {
                addAction {
                    configurePinnedLinkAction(
                        fragment,
                        pinnedLink
                    )
                }
                addAction {
                    // Only this action receives state. The other two rely on the pinnedLink
                    // captured when the handler was built.
                    configurePinnedLinkStateAction(
                        fragment,
                        state,
                        pinnedLink
                    )
                }
                // remove link
                addAction {
                    title = fragment.getString(R.string.remove_link)
                    // Both requireContext and getString require the fragment to be attached when
                    // the sheet is built.
                    color = NavigationUtils.resolveColorAttr(fragment.requireContext(), R.attr.clubhouseRed)
                    // The click dispatches RemovePinnedLink with the link held in pinnedLink, not
                    // anything read from state.
                    onClick = {
                        fragment.viewModel().dispatch(RemovePinnedLink(pinnedLink.pinnedLink))
                    }
                }
            }
        }
}
