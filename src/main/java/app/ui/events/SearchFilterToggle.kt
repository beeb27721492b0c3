/*
 * Plain class, so primary and secondary compare by identity and differ.
 */
package app.ui.events

import viewmodel.BannerEvent

class SearchFilterToggle : BannerEvent {
    companion object {
        val primary = SearchFilterToggle()
        val secondary = SearchFilterToggle()
    }
}
