/*
 * request builds an rtc.Rtc.Request from a new builder; copy seeds the builder from an existing
 * request, whose own value stays unchanged.
 */
@file:JvmName("RequestKtKt")

package rtc

@kotlin.jvm.JvmSynthetic
public inline fun rtc.Rtc.Request.copy(block: rtc.RequestKt.Dsl.() -> kotlin.Unit): rtc.Rtc.Request =
  rtc.RequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun request(block: RequestKt.Dsl.() -> kotlin.Unit): rtc.Rtc.Request =
  RequestKt.Dsl._create(rtc.Rtc.Request.newBuilder()).apply { block() }._build()
