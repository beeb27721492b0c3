/*
 * Singleton that is both an Action and a BannerEvent, so it can be passed wherever either type is
 * expected.
 */
package app.wave2

import viewmodel.Action
import viewmodel.BannerEvent

public object WaveRescindedEvent : Action, BannerEvent
