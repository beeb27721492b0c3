/*
 * Stateless singleton BannerEvent, so every reference is the same instance and nothing tells
 * occurrences apart.
 */
package app.wave2

import viewmodel.BannerEvent as ChannelEvent

public object WaveActionClose : ChannelEvent
