package com.lanvitia.rooms.creation.ui

import actions.ChannelEvent

/**
 * Stateless event, so one shared instance serves every dismissal.
 */
object DismissAction : ChannelEvent
