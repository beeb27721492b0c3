/*
 * Exposes InviteBarViewState's users property as a reusable, function-typed property reference.
 */
package com.lanvitia.android.ui.channels

import app.channel.invite.InviteBarViewState

internal val UsersRef = InviteBarViewState::users
