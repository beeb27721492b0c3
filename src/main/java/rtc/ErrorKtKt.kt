/*
 * Builds rtc.Rtc.Error messages. error starts from empty, while copy starts from the receiver's
 * fields and leaves the receiver unchanged.
 */
@file:kotlin.jvm.JvmName("ErrorKtKt")

package rtc

/**
 * Protobuf type `rtc.Error`
 */
inline fun error(block: rtc.ErrorKt.Dsl.() -> kotlin.Unit): rtc.Rtc.Error =
  rtc.ErrorKt.Dsl._create(rtc.Rtc.Error.newBuilder()).apply { block() }._build()
inline fun rtc.Rtc.Error.copy(block: rtc.ErrorKt.Dsl.() -> kotlin.Unit): rtc.Rtc.Error =
    rtc.ErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
