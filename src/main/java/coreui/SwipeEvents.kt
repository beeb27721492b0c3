package coreui

import swipe.SwipeEvent

/** A backwards swipe on the first page. */
object SwipeStartEvent : SwipeEvent

/** A forwards swipe on the last page. */
object SwipeEndEvent : SwipeEvent
