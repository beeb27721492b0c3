/*
 * Navigation directions to the main graph, passing an optional deferred deeplink URI under
 * "deferredDeeplinkUri".
 */
package onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanvitia.app.R

data class ActionValidateNumberFragmentToMainGraph(
    val deferredDeeplinkUri: String? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_validateNumberFragment_to_main_graph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null URI is still stored, so the key is present with a null value.
            result.putString("deferredDeeplinkUri", deferredDeeplinkUri)
            return result
        }
}
