package app.action3

import y4.ViewAction

/**
 * Single shared instance with no data, so every use compares equal.
 */
object DefaultEvent : ViewAction
