/*
 * Holds one emoji with its id, description and section name.
 */
package emoji

data class LocalEmoji(val emoji: String, val id: String, val description: String, val section: String)
