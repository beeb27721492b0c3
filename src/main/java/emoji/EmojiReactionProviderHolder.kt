/*
 * Implementers expose the EmojiReactionProvider instance they use.
 */
package emoji

import com.lanvitia.emoji.EmojiReactionProvider

interface EmojiReactionProviderHolder {
  val emojiReactionProvider: EmojiReactionProvider
}
