/*
 * Bundles a member's user item with self, founder and change-membership flags.
 */
package evnebex.members

import app.feed.items2.EvneBexUserItem as UserItem

data class EvneBexMemberListItem(
    val userItem: UserItem,
    val isSelf: Boolean,
    val isFounder: Boolean,
    val showChangeMembership: Boolean
)
