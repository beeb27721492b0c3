/*
 * Feed entry wrapping one RecentPayment, with no logging context.
 */
package app.feed.items2

import com.lanvitia.android.data.models.local.payment.RecentPayment

data class RecentPaymentItem(
    val recentPayment: RecentPayment,
) : FeedItem()
