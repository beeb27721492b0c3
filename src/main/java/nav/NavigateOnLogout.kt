package nav

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.lanvitia.app.R

/** Once the session ends: the onboarding graph, with every screen of the session taken off the back stack. */
fun navigateOnLogout(navController: NavController) {
    navController.navigate(
        R.id.onboarding_graph,
        null,
        navOptions {
            popUpTo(R.id.main_graph) {
                inclusive = true
            }
        }
    )
}
