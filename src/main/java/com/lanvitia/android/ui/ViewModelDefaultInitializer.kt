/*
 * Supplies the activity-scoped InAppNotificationsViewModel when called as a no-argument function.
 * Each call asks MavericksViewModelProvider for the view model with an EmptyMarker state and a
 * context built from the activity.
 */
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package com.lanvitia.android.ui

import androidx.activity.ComponentActivity
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModelProvider
import app.clubhouse.ui.EmptyMarker
import kotlin.reflect.KClass

class ViewModelDefaultInitializer(
    private val viewModelClass: KClass<InAppNotificationsViewModel>,
    private val activity: ComponentActivity,
    private val keyClass: KClass<*>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The key is the qualified Java name of keyClass, so calls made with the same key class
        // resolve to one shared view model.
        return MavericksViewModelProvider.get(
            viewModelClass = viewModelClass.java,
            stateClass = EmptyMarker::class.java,
            viewModelContext = ActivityViewModelContext(
                activity = activity,
                // Arguments handed to the activity through its intent extras
                args = activity.intent.extras?.get("mavericks:arg"),
            ),
            key = keyClass.java.name
        )
    }
}
