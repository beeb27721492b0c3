package swipe

/**
 * A swipe past the first or the last page of a pager.
 */
abstract class SwipeEvent
