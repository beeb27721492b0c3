package onboarding

import android.os.Bundle
import androidx.core.os.bundleOf
import waitlist.WaitlistArgs

/** The onboarding graph's arguments: the deep link kept through sign-in (under WelcomeArgs' "uri"), and the step it opens at (its start if none). */
class NavArgsBuilder(private val deeplink: String, private val startDestination: Int? = null) {
    fun build(): Bundle = bundleOf("uri" to deeplink).apply {
        startDestination?.let { putInt(WaitlistArgs.START_DESTINATION, it) }
    }
}
