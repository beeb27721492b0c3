package events

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.util3.FragmentArgsUtils
import com.lanvitia.android.ui.events.creation.AddEditEventArgs
import com.lanvitia.app.R

/**
 * Opens a new event's editor in the activity's navigation, from a screen inside a sheet, which it
 * closes.
 */
class EventNavigator {
    fun navigate(fragment: Fragment) {
        val activity = fragment.requireActivity()
        generateSequence(fragment.parentFragment) { it.parentFragment }
            .filterIsInstance<DialogFragment>()
            .lastOrNull()
            ?.dismiss()
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(R.id.addEditEventFragment, FragmentArgsUtils.toBundle(AddEditEventArgs()))
    }
}
