/*
 * Each call starts a new editor on the holder's shared preferences; its changes take effect only
 * after commit or apply.
 */
package com.instabug.crash.settings

import android.content.SharedPreferences

internal class CrashSettingsEditorProvider(private val holder: CrashSettings) :
    () -> SharedPreferences.Editor? {
    override fun invoke(): SharedPreferences.Editor {
        return holder.sharedPreferences.edit()
    }
}
