/*
 * Builds rtc.Rtc.ActiveSpeaker messages by wrapping a protobuf builder in the DSL, running the
 * block on it, then building.
 */
@file:kotlin.jvm.JvmName("ActiveSpeakerKtKt")

package rtc

/**
 * Protobuf type `rtc.ActiveSpeaker`
 */
inline fun activeSpeaker(block: rtc.ActiveSpeakerKt.Dsl.() -> kotlin.Unit): rtc.Rtc.ActiveSpeaker =
  rtc.ActiveSpeakerKt.Dsl._create(rtc.Rtc.ActiveSpeaker.newBuilder()).apply { block() }._build()
/**
 * Because this starts from toBuilder, any field the block leaves alone keeps the receiver's value.
 */
inline fun rtc.Rtc.ActiveSpeaker.copy(block: rtc.ActiveSpeakerKt.Dsl.() -> kotlin.Unit): rtc.Rtc.ActiveSpeaker =
    rtc.ActiveSpeakerKt.Dsl._create(this.toBuilder()).apply { block() }._build()
