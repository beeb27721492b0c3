package tabhost

/** A main tab's screen that scrolls back to its top when its tab is tapped again. */
interface ScrollToTopHandler {
    fun scrollToTop()
}
