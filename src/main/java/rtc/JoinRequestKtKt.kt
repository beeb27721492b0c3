/*
 * Builds rtc.Rtc.JoinRequest messages through the DSL. copy keeps the receiver's config entries,
 * so map operations in the block add to them rather than starting from empty.
 */
@file:kotlin.jvm.JvmName("JoinRequestKtKt")

package rtc

/**
 * Protobuf type `rtc.JoinRequest`
 */
inline fun joinRequest(block: rtc.JoinRequestKt.Dsl.() -> kotlin.Unit): rtc.Rtc.JoinRequest =
  rtc.JoinRequestKt.Dsl._create(rtc.Rtc.JoinRequest.newBuilder()).apply { block() }._build()
inline fun rtc.Rtc.JoinRequest.copy(block: rtc.JoinRequestKt.Dsl.() -> kotlin.Unit): rtc.Rtc.JoinRequest =
    rtc.JoinRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
