package coreui

import swipe.SwipeEvent

/** A swipe on past the last page. */
object SwipeEndEvent : SwipeEvent()
