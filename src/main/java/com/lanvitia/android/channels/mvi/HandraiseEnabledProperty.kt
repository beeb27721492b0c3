/*
 * Top-level property reference to ChannelState's nullable isHandraiseEnabled, usable as a getter.
 */
package com.lanvitia.android.channels.mvi

import kotlin.reflect.KProperty1
import app.replay.ChannelState

val HandraiseEnabledProperty: KProperty1<ChannelState, Boolean?> = ChannelState::isHandraiseEnabled
