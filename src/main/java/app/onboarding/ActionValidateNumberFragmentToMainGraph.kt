/*
 * Navigation step from number validation to the main graph, passing an optional deferred deep-link
 * URI.
 */
package app.onboarding

import android.os.Bundle
import com.lanvitia.app.R
import androidx.navigation.NavDirections

data class ActionValidateNumberFragmentToMainGraph(val deferredDeeplinkUri: String? = null) : NavDirections {
    override val actionId = R.id.action_validateNumberFragment_to_main_graph
    override val arguments: Bundle
        get() = Bundle().apply {
            // The value is written even when null, so the key is always present.
            putString("deferredDeeplinkUri", this@ActionValidateNumberFragmentToMainGraph.deferredDeeplinkUri)
        }
}
