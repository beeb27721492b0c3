/*
 * A navigation action into the main graph with two arguments. By default it is marked as coming
 * from onboarding and carries no welcome channel.
 */
package app.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lanvitia.app.R

data class ActionWelcomeRoomFragmentToMainGraph(val fromOnboarding: Boolean = true, val welcomeChannelId: String? = null) : NavDirections  {
    override val actionId: Int = R.id.action_welcomeRoomFragment_to_main_graph

    override val arguments: Bundle get() {
        return Bundle().apply { 
            putBoolean("fromOnboarding", fromOnboarding)
            // A null id is still stored, so the key is present with a null value.
            putString("welcomeChannelId", welcomeChannelId)
        }
    }
}
