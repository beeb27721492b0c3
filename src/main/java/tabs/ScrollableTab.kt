package tabs

import tabhost.ScrollToTopHandler

/** A tab screen that the tab bar can scroll back to its top: the main tabs' ScrollToTopHandler. */
interface ScrollableTab : ScrollToTopHandler
