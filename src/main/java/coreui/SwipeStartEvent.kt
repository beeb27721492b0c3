package coreui

import swipe.SwipeEvent

/** A swipe back past the first page. */
object SwipeStartEvent : SwipeEvent()
