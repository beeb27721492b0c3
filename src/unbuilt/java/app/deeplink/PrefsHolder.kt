/*
 * Holds an HttpClientProvider, passed at construction, under the name userPrefs.
 */
package app.deeplink

import app.prefs.HttpClientProvider

class PrefsHolder(val userPrefs: HttpClientProvider)
