/*
 * sessionDescription builds an rtc.Rtc.SessionDescription from a new builder; copy starts from an
 * existing message's builder, so fields and trackInfos entries the block leaves alone are kept.
 */
@file:JvmName("SessionDescriptionKtKt")

package rtc

@kotlin.jvm.JvmSynthetic
public inline fun rtc.Rtc.SessionDescription.copy(block: rtc.SessionDescriptionKt.Dsl.() -> kotlin.Unit): rtc.Rtc.SessionDescription =
  rtc.SessionDescriptionKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun sessionDescription(block: SessionDescriptionKt.Dsl.() -> kotlin.Unit): rtc.Rtc.SessionDescription =
  SessionDescriptionKt.Dsl._create(rtc.Rtc.SessionDescription.newBuilder()).apply { block() }._build()
