/*
 * Action carrying a Channel; data class equality compares the channel values.
 */
package com.lanvitia.rooms.creation.ui

import com.lanvitia.android.data.models.local.channel.Channel
import viewmodel.Action

data class DismissToChannel(val channel: Channel) : Action
