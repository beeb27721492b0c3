/*
 * Builds TrackInfo messages from a DSL block: trackInfo starts from an empty builder, and copy
 * starts from the receiver's toBuilder so fields the block leaves alone keep their old values.
 */
@file:JvmName("TrackInfoKtKt")

package rtc

/**
 * [rtc.Rtc.TrackInfo]
 */
inline fun trackInfo(block: rtc.TrackInfoKt.Dsl.() -> kotlin.Unit): rtc.Rtc.TrackInfo =
        rtc.TrackInfoKt.Dsl._create(rtc.Rtc.TrackInfo.newBuilder()).apply { block() }._build()
inline fun rtc.Rtc.TrackInfo.copy(block: rtc.TrackInfoKt.Dsl.() -> kotlin.Unit): rtc.Rtc.TrackInfo =
        rtc.TrackInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
