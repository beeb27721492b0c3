/*
 * Top-level property reference to ChannelState's nullable handraisePermission, passed together
 * with HandraiseEnabledProperty when the channel connects.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.HandraisePermission
import kotlin.reflect.KProperty1
import app.replay.ChannelState

val HandraisePermissionProperty: KProperty1<ChannelState, HandraisePermission?> =
  ChannelState::handraisePermission
