/*
 * Immutable record pairing an emoji's id, text and description with a user id, name and optional
 * photo URL.
 */
package app.emoji2

data class EmojiItemDetail(
  val userId: Long,
  val name: String,
  val photoUrl: String?,
  val emojiId: String,
  val emojiText: String,
  val description: String
)
