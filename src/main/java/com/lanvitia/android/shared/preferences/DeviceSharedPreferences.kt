/*
 * Holds device and locale details that are read once when the object is built, plus a device id
 * that persists across instances. All of these sit on top of the shared preference store.
 */
package com.lanvitia.android.shared.preferences

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.view.inputmethod.InputMethodManager
import androidx.core.os.LocaleListCompat
import java.util.UUID
import javax.inject.Inject
import prefs.PreferenceStore

class DeviceSharedPreferences @Inject constructor(
    sharedPreferences: SharedPreferences,
    context: Context
) : PreferenceStore(sharedPreferences) {

    var lastValue: String? = null

    val defaultLocale: String = LocaleListCompat.getDefault().toString()
    val localeTags: String = LocaleListCompat
        .wrap(context.resources.configuration.locales).toLanguageTags()

    /**
     * This joins the current and last keyboard languages with a comma, as in "en-US,fr-FR". If the
     * current one is blank, only that blank value is returned, even when a last one exists.
     */
    val inputMethodLanguages = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?).let { inputMethodManager ->
        val imeLanguage = inputMethodManager?.currentInputMethodSubtype?.let {
            // A subtype with a blank language tag falls back to its locale string.
            if (it.languageTag.isNotBlank()) it.languageTag else it.locale
        }.orEmpty()
        val lastImeLanguage = inputMethodManager?.lastInputMethodSubtype?.let {
            if (it.languageTag.isNotBlank()) it.languageTag else it.locale
        }.orEmpty()

        when {
            imeLanguage.isNotBlank() && lastImeLanguage.isNotBlank() -> "$imeLanguage,$lastImeLanguage"
            else -> imeLanguage
        }
    }

    val deviceId by lazy {
        // On first access, a random UUID is generated and saved under DEVICE_ID, so later reads
        // and later instances reuse the same id.
        getString(SystemKey.DEVICE_ID) ?: UUID.randomUUID().toString().also { putString(SystemKey.DEVICE_ID, it) }
    }

    val manufacturer: String = Build.MANUFACTURER
    val model: String = Build.MODEL
    val osVersion: String = Build.VERSION.RELEASE
}
