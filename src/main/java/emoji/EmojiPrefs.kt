/*
 * Gives access to the private SharedPreferences file named by EMOJI_PREF.
 */
package emoji

import android.content.Context
import android.content.SharedPreferences

private const val EMOJI_PREF = "EMOJI_PREF"

class EmojiPrefs(context: Context) {
  val preferences: SharedPreferences = context.getSharedPreferences(EMOJI_PREF, Context.MODE_PRIVATE)
}
