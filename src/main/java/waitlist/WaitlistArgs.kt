package waitlist

import android.os.Bundle
import androidx.core.os.bundleOf

/** The onboarding graph's arguments when it opens at another step than its start (the waitlist). */
data class WaitlistArgs(val startDestination: Int) {
    fun toBundle(): Bundle = bundleOf(START_DESTINATION to startDestination)

    companion object {
        const val START_DESTINATION = "startDestination"
    }
}
