/*
 * Builds rtc.Rtc.JoinReply messages through the DSL. In copy, nested description and error carry
 * over unless the block clears or replaces them.
 */
@file:kotlin.jvm.JvmName("JoinReplyKtKt")

package rtc

/**
 * Protobuf type `rtc.JoinReply`
 */
inline fun joinReply(block: rtc.JoinReplyKt.Dsl.() -> kotlin.Unit): rtc.Rtc.JoinReply =
  rtc.JoinReplyKt.Dsl._create(rtc.Rtc.JoinReply.newBuilder()).apply { block() }._build()
inline fun rtc.Rtc.JoinReply.copy(block: rtc.JoinReplyKt.Dsl.() -> kotlin.Unit): rtc.Rtc.JoinReply =
    rtc.JoinReplyKt.Dsl._create(this.toBuilder()).apply { block() }._build()
