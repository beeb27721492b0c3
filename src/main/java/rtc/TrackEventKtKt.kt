/*
 * Builds TrackEvent messages from a DSL block: trackEvent starts from an empty builder, and copy
 * starts from the receiver's toBuilder, leaving the receiver unchanged.
 */
@file:JvmName("TrackEventKtKt")

package rtc

/**
 * [rtc.Rtc.TrackEvent]
 */
inline fun trackEvent(block: rtc.TrackEventKt.Dsl.() -> kotlin.Unit): rtc.Rtc.TrackEvent =
        rtc.TrackEventKt.Dsl._create(rtc.Rtc.TrackEvent.newBuilder()).apply { block() }._build()
inline fun rtc.Rtc.TrackEvent.copy(block: rtc.TrackEventKt.Dsl.() -> kotlin.Unit): rtc.Rtc.TrackEvent =
        rtc.TrackEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
