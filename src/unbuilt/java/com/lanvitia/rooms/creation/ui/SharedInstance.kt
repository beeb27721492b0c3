package com.lanvitia.rooms.creation.ui

import events.ChannelEvent

/**
 * A single stateless ChannelEvent; every use refers to the same instance.
 */
object SharedInstance : ChannelEvent
