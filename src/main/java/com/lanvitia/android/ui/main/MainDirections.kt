package com.lanvitia.android.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanvitia.app.R

/** The main graph's global actions that the accessory toolbar takes. */
object MainDirections {
    /** Back to the main tabs (the rooms of the hallway). */
    fun actionMainDestinationsToRooms(): NavDirections = ActionOnlyNavDirections(R.id.action_main_destinations_to_rooms)
}
