@file:JvmName("SubscriptionKtKt")

package rtc

/**
 * [rtc.Rtc.Subscription]
 *
 * Fields the block does not set keep their proto3 defaults: subscribe and mute read false.
 */
inline fun subscription(block: rtc.SubscriptionKt.Dsl.() -> kotlin.Unit): rtc.Rtc.Subscription =
        rtc.SubscriptionKt.Dsl._create(rtc.Rtc.Subscription.newBuilder()).apply { block() }._build()
/**
 * Edits a copy made by toBuilder, so the receiver stays unchanged and fields not set in block keep
 * their values.
 */
inline fun rtc.Rtc.Subscription.copy(block: rtc.SubscriptionKt.Dsl.() -> kotlin.Unit): rtc.Rtc.Subscription =
        rtc.SubscriptionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
