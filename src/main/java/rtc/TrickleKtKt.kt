/*
 * Builds Trickle messages from a DSL block, starting from an empty builder or, in copy, from an
 * existing message.
 */
@file:JvmName("TrickleKtKt")

package rtc

/**
 * [rtc.Rtc.Trickle]
 */
inline fun trickle(block: rtc.TrickleKt.Dsl.() -> kotlin.Unit): rtc.Rtc.Trickle =
        rtc.TrickleKt.Dsl._create(rtc.Rtc.Trickle.newBuilder()).apply { block() }._build()
inline fun rtc.Rtc.Trickle.copy(block: rtc.TrickleKt.Dsl.() -> kotlin.Unit): rtc.Rtc.Trickle =
        rtc.TrickleKt.Dsl._create(this.toBuilder()).apply { block() }._build()
