/*
 * Property reference that reads queryString from an InviteEvneBexViewState.
 */
package com.lanvitia.dralerex.invite.ui

import invite.state.InviteEvneBexViewState

private val QueryStringSelector = InviteEvneBexViewState::queryString
