/*
 * Builds rtc.Rtc.AudioLevelSpeaker messages through the DSL. audioLevelSpeaker starts from an
 * empty builder and copy starts from an existing message.
 */
@file:kotlin.jvm.JvmName("AudioLevelSpeakerKtKt")

package rtc

/**
 * Protobuf type `rtc.AudioLevelSpeaker`
 */
inline fun audioLevelSpeaker(block: rtc.AudioLevelSpeakerKt.Dsl.() -> kotlin.Unit): rtc.Rtc.AudioLevelSpeaker =
  rtc.AudioLevelSpeakerKt.Dsl._create(rtc.Rtc.AudioLevelSpeaker.newBuilder()).apply { block() }._build()
/**
 * The receiver is not modified, because the block only edits a new builder made by toBuilder.
 */
inline fun rtc.Rtc.AudioLevelSpeaker.copy(block: rtc.AudioLevelSpeakerKt.Dsl.() -> kotlin.Unit): rtc.Rtc.AudioLevelSpeaker =
    rtc.AudioLevelSpeakerKt.Dsl._create(this.toBuilder()).apply { block() }._build()
