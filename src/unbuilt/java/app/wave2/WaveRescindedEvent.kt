package app.wave2

import app.event.Action

/**
 * Singleton with no payload; every rescind is the same instance.
 */
public object WaveRescindedEvent : Action
