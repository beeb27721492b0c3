/*
 * Matches the member whose id, converted to Int, equals the repository's current user id.
 */
package com.lanvitia.backchannel.data.repos

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember

internal class PromoteChatMemberMatcher(
    private val repo: DefaultBackchannelRepo
) : (ChatMember) -> Boolean {
    override fun invoke(member: ChatMember) = member.id.toInt() == repo.currentUserId
}
