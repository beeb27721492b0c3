/*
 * Builds SubscriptionReply messages from a DSL block: subscriptionReply starts from an empty
 * builder, and copy starts from the existing message.
 */
@file:JvmName("SubscriptionReplyKtKt")

package rtc

/**
 * [rtc.Rtc.SubscriptionReply]
 */
inline fun subscriptionReply(block: rtc.SubscriptionReplyKt.Dsl.() -> kotlin.Unit): rtc.Rtc.SubscriptionReply =
        rtc.SubscriptionReplyKt.Dsl._create(rtc.Rtc.SubscriptionReply.newBuilder()).apply { block() }._build()
/**
 * The receiver stays unchanged; only the returned message carries the block's edits.
 */
inline fun rtc.Rtc.SubscriptionReply.copy(block: rtc.SubscriptionReplyKt.Dsl.() -> kotlin.Unit): rtc.Rtc.SubscriptionReply =
        rtc.SubscriptionReplyKt.Dsl._create(this.toBuilder()).apply { block() }._build()
