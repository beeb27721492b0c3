/*
 * BannerEvent carrying a page index; no bounds check on the index is done here.
 */
package app.action2

import viewmodel.BannerEvent

data class NavigatingToPage(
    val index: Int,
) : BannerEvent
