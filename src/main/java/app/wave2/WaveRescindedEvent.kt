package app.wave2

import viewmodel.Action

/**
 * Singleton with no payload; every rescind is the same instance.
 */
public object WaveRescindedEvent : Action
