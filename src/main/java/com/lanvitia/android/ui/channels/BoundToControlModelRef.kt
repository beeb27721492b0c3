/*
 * Exposes ChannelState's boundToControlModel property as a reusable, function-typed property
 * reference.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState

internal val BoundToControlModelRef = ChannelState::boundToControlModel
