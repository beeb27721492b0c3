/*
 * reply builds an rtc.Rtc.Reply from a new builder; copy runs the block on a builder seeded from
 * an existing reply, leaving the original unchanged.
 */
@file:JvmName("ReplyKtKt")

package rtc

@kotlin.jvm.JvmSynthetic
public inline fun rtc.Rtc.Reply.copy(block: rtc.ReplyKt.Dsl.() -> kotlin.Unit): rtc.Rtc.Reply =
  rtc.ReplyKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun reply(block: ReplyKt.Dsl.() -> kotlin.Unit): rtc.Rtc.Reply =
  ReplyKt.Dsl._create(rtc.Rtc.Reply.newBuilder()).apply { block() }._build()
