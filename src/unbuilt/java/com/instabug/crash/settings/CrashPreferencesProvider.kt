/*
 * Each call opens the private "instabug_crash_minimal" shared preferences through the holder's
 * context. The override narrows the declared nullable result to non-null.
 */
package com.instabug.crash.settings

import android.content.Context
import android.content.SharedPreferences

internal class CrashPreferencesProvider(private val holder: CrashSettings) :
    () -> SharedPreferences? {
    override fun invoke(): SharedPreferences {
        return holder.context.getSharedPreferences(
            "instabug_crash_minimal",
            Context.MODE_PRIVATE
        )
    }
}
