/*
 * BannerEvent limited to instances FIRST and SECOND, distinct by identity.
 */
package app.action2

import viewmodel.BannerEvent

internal class PairedEvent private constructor() : BannerEvent {
    companion object {
        val FIRST = PairedEvent()
        val SECOND = PairedEvent()
    }
}
