/*
 * Holds one selectable reaction; description is empty by default.
 */
package emoji

data class EmojiReactionCandidate(
  val emoji: String,
  val emojiId: String,
  val description: String = ""
)
