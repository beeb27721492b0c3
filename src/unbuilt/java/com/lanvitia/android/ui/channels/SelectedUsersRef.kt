/*
 * Exposes InviteBarViewState's selectedUsers property as a reusable, function-typed property
 * reference.
 */
package com.lanvitia.android.ui.channels

import app.channel.invite.InviteBarViewState

internal val SelectedUsersRef = InviteBarViewState::selectedUsers
