/*
 * Exposes invitesCount of InviteEvneBexViewState as a property reference through one shared
 * instance; get casts its receiver, so other types throw.
 */
package com.lanvitia.dralerex.invite.ui

import invite.state.InviteEvneBexViewState
import kotlin.jvm.internal.PropertyReference1Impl

internal class InvitesCountProperty : PropertyReference1Impl(InviteEvneBexViewState::class, "invitesCount", "getInvitesCount()I") {
    override fun get(receiver: Any): Any = (receiver as InviteEvneBexViewState).invitesCount

    companion object {
        val instance = InvitesCountProperty()
    }
}
