package app.wave2

import app.event.Action

/**
 * Payload-free action; the object is the only instance of it.
 */
public object WaveActionDismiss : Action
