/*
 * Banner callback that holds an event and a kind selector; on invoke it casts the event to the
 * type that matches kind and shows that event's value.
 */
package com.lanvitia.android.ui.hallway.feed

import kotlin.jvm.internal.Lambda
import app.ui.banner.BannerBuilder
import shared.app.core.ui.events.ErrorEvent
import shared.app.core.ui.events.SuccessEvent

class FeedFragmentOnViewCreated9Banner(val kind: Int, val event: Any?) : Lambda<Unit>(1), (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) {
        val it = event
        // 0 fills a regular banner, 1 a negative one
        when (kind) {
            0 -> {
                // A kind of 0 paired with an event that is not a SuccessEvent fails here with
                // ClassCastException.
                it as SuccessEvent
                banner.show(it.value)
            }
            1 -> {
                it as ErrorEvent
                banner.show(it.value)
            }
            else -> throw NullPointerException()
        }
    }
}
