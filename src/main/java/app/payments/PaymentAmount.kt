package app.payments

import kotlin.math.roundToInt

sealed class PaymentAmount(open val cents: Int) {
    object Amount500 : PaymentAmount(500)
    object Amount1000 : PaymentAmount(1000)
    object Amount2000 : PaymentAmount(2000)

    data class Other(override val cents: Int) : PaymentAmount(cents)

    // Grosses up the base cents plus invitesAmount (in whole units, times 100) by the
    // fee fraction `setting`, and returns only the part above the base cents.
    fun calculateAmount(setting: Double, invitesAmount: Double): Int {
        val calculateFinal = (invitesAmount * 100 + cents) / (1 - setting)
        /**
         * Rounds to nearest, not up: cents 1000, setting 0.1, no invites gives 1111.11, so 1111,
         * returns 111.
         */
        val roundedUp = calculateFinal.roundToInt()

        return roundedUp - cents
    }
}
