/*
 * BannerEvent with just two instances, FIRST and SECOND; being a plain class, FIRST never equals
 * SECOND.
 */
package app.action2

import viewmodel.BannerEvent

internal class DualEvent private constructor() : BannerEvent {
    companion object {
        val FIRST = DualEvent()
        val SECOND = DualEvent()
    }
}
