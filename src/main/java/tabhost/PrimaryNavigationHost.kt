package tabhost

/** The screen holding the main tabs: it scrolls its tab to the top and knows its tab bar's height. */
interface PrimaryNavigationHost : ScrollToTopHandler {
    suspend fun awaitTabLayoutHeight(): Int
}
