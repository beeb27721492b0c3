package app.wave2

import app.event.ChannelEvent

/**
 * Stateless channel event; one shared instance with no fields.
 */
public object WaveActionClose : ChannelEvent
