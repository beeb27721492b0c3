/*
 * Sealed marker for chat list entries, so a `when` over them can be exhaustive.
 */
package app.chat

sealed interface ChatItem
