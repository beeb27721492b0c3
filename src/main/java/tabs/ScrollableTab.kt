package tabs

/** A tab screen that the tab bar can scroll back to its top. */
interface ScrollableTab {
    fun scrollToTop()
}
