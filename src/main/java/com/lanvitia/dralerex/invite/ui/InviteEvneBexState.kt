/*
 * Lists the two modes the invite screen can be in.
 */
package com.lanvitia.dralerex.invite.ui

enum class InviteEvneBexState {
    ADD_MEMBERS,
    RESEND_INVITATIONS
}
