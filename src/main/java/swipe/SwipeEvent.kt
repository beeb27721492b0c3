package swipe

/** A swipe past the first or the last page of a CustomSwipeViewPager. */
interface SwipeEvent
