/*
 * Wraps an invitee in Async with a flag telling whether its user id appears in the given id list.
 */
package com.lanvitia.dralerex.invite.ui

import com.airbnb.mvrx.Async
import v5.Invitee

internal class MemberSelectionMapper(
    private val memberIds: List<Int>,
) {
    fun map(
        member: Invitee,
    ): Async<Invitee> = Async(member, memberIds.contains(member.user.id))
}
