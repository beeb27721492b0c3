/*
 * Wraps a single UserPrefs instance, exposed as a read-only property.
 */
package social.nav

import prefs.UserPrefs

class UserPrefsHolder(val userPrefs: UserPrefs)
