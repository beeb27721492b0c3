@file:JvmName("SubscriptionRequestKtKt")

package rtc

/**
 * [rtc.Rtc.SubscriptionRequest]
 */
inline fun subscriptionRequest(block: rtc.SubscriptionRequestKt.Dsl.() -> kotlin.Unit): rtc.Rtc.SubscriptionRequest =
        rtc.SubscriptionRequestKt.Dsl._create(rtc.Rtc.SubscriptionRequest.newBuilder()).apply { block() }._build()
/**
 * Existing subscriptions are kept, so += appends after them.
 */
inline fun rtc.Rtc.SubscriptionRequest.copy(block: rtc.SubscriptionRequestKt.Dsl.() -> kotlin.Unit): rtc.Rtc.SubscriptionRequest =
        rtc.SubscriptionRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
