package mf

import android.content.Context

/** Phone numbers in the one form they are compared and hashed in: "+" and digits only. */
object PhoneNumberHelper {
    /**
     * Drops every character but digits and a leading "+"; null when no digit is left. With
     * [keepLeadingPlus] false the "+" goes too.
     */
    @JvmStatic
    fun normalizePhoneNumber(context: Context, number: String, keepLeadingPlus: Boolean): String? {
        val digits = number.filter { it.isDigit() }
        if (digits.isEmpty()) return null
        return if (keepLeadingPlus && number.trimStart().startsWith("+")) "+$digits" else digits
    }
}
