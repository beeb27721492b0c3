package app.feed.items

/**
 * One entry of the home feed (a room, a replay, a row of suggestions ...); each kind is a subclass
 * in this package, and the feed screen tells them apart with is-checks.
 */
abstract class FeedContent
