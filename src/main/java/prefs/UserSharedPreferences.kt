package prefs

import android.content.SharedPreferences

/** The signed-in user's own preferences ("USER_PREF"), cleared with the user's data. */
class UserSharedPreferences(sharedPreferences: SharedPreferences) : PreferenceStore(sharedPreferences)
