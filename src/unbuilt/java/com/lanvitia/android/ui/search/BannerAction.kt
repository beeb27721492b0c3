/*
 * Sets a banner's message from the text of either a positive or a negative banner item, with the
 * kind chosen by an integer label.
 */
package com.lanvitia.android.ui.search

import com.lanvitia.android.core.banner.BannerItem
import com.lanvitia.android.core.banner.NegativeBannerItem
import com.lanvitia.android.core.banner.PositiveBannerItem
import app.ui.banner.BannerBuilder

class BannerAction(val label: Int, private val value: BannerItem) : (BannerBuilder) -> Unit {
    override fun invoke(view: BannerBuilder) {
        // Label 0 expects a PositiveBannerItem and 1 a NegativeBannerItem; an item of the other
        // kind fails the cast, and any other label throws.
        when (label) {
            0 -> {
                view.setMessage((value as PositiveBannerItem).text)
            }
            1 -> {
                view.setMessage((value as NegativeBannerItem).text)
            }
            else -> throw NullPointerException()
        }
    }
}
