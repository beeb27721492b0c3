package prefs

import android.content.SharedPreferences
import com.lanvitia.android.user.model.UserSelf
import kotlinx.serialization.json.Json

/** The auth preferences: the signed-in user (as JSON) and its tokens. */
class UserPrefs(val prefs: SharedPreferences, private val json: Json) {
    fun getUser(key: PreferenceKey): UserSelf? =
        prefs.getString(key.asString(), null)?.let { json.decodeFromString(UserSelf.serializer(), it) }

    operator fun get(key: PreferenceKey): UserSelf? = getUser(key)

    fun putUser(user: UserSelf, key: PreferenceKey) = put(user, key)

    fun put(user: UserSelf, key: PreferenceKey) {
        prefs.edit().putString(key.asString(), json.encodeToString(UserSelf.serializer(), user)).apply()
    }

    fun putString(key: PreferenceKey, value: String?) {
        prefs.edit().putString(key.asString(), value).apply()
    }

    /** Counts one more update of the user's bio and returns how many there have been. */
    fun bioUpdateCount(): Int {
        val count = prefs.getInt("bio_update_count", 0) + 1
        prefs.edit().putInt("bio_update_count", count).apply()
        return count
    }

    fun getStringSet(key: PreferenceKey): Set<String> = prefs.getStringSet(key.asString(), null).orEmpty()

    /** Remembers that the social club prompt [id] has been shown, so it is not shown again. */
    fun addShownEvneBexPrompt(id: String) {
        val key = com.lanvitia.android.shared.preferences.NuxKey.KEY_HAS_BEEN_SHOWN_SOCIAL_CLUB_PROMPT
        prefs.edit().putStringSet(key.asString(), getStringSet(key) + id).apply()
    }

    fun remove(vararg keys: PreferenceKey) {
        val editor = prefs.edit()
        keys.forEach { editor.remove(it.asString()) }
        editor.apply()
    }
}
