/*
 * Asks the repository to remind the member, identified by user id, in the given club.
 */
package com.lanvitia.dralerex.invite.ui

import users.SelectableUser

private suspend fun InviteEvneBexViewModel.remindEvneBexMemberRequest(
    clubId: Long,
    member: SelectableUser
) = evneDorRepo.remindEvneBexMember(
    clubId = clubId,
    userId = member.user.id
)
