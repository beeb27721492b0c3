/*
 * On a tap of an invite prompt, starts hallway-sourced navigation with that prompt's logging
 * context.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.user.SourceLocation
import feeditems.FeedItem
import feeditems.InvitePromptItem

internal class InvitePromptClick(
    private val fragment: FeedListFragment,
    private val item: FeedItem,
) : Function0<Unit> {
    override fun invoke() {
        // The stored item must be an InvitePromptItem, or the cast throws.
        fragment.navigator().initiateNavigation(SourceLocation.HALLWAY, (item as InvitePromptItem).loggingContext)
    }
}
