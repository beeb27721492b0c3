/*
 * Navigation step from call-based number validation to the main graph, with an optional deferred
 * deep-link URI that defaults to null.
 */
package app.onboarding

import android.os.Bundle
import com.lanvitia.app.R
import androidx.navigation.NavDirections

data class ActionValidateNumberWithCallFragmentToMainGraph(val deferredDeeplinkUri: String? = null) : NavDirections {
    override val actionId = R.id.action_validateNumberWithCallFragment_to_main_graph
    override val arguments: Bundle
        get() = Bundle().apply {
            // A null value is stored as-is rather than omitted.
            putString("deferredDeeplinkUri", this@ActionValidateNumberWithCallFragmentToMainGraph.deferredDeeplinkUri)
        }
}
