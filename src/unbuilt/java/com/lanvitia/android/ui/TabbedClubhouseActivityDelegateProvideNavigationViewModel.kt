/*
 * Supplies an activity's navigation view model when invoked, passing d_2.a the view model class,
 * NavigationState, and the key class's name.
 */
package com.lanvitia.android.ui

import androidx.activity.ComponentActivity
import com.airbnb.mvrx.d_2
import kotlin.reflect.KClass
import navigation.NavigationState
import o3.a_2

class TabbedClubhouseActivityDelegateProvideNavigationViewModel(
    private val viewModelClass: KClass<NavigationViewModel>,
    private val activity: ComponentActivity,
    private val keyClass: KClass<*>
) : () -> NavigationViewModel {
    /**
     * The argument is the intent extra "mavericks:arg", or null when the intent has no extras.
     */
    override fun invoke(): NavigationViewModel = d_2.a(
        viewModelClass.java,
        NavigationState::class.java,
        a_2(activity, activity.intent.extras?.get("mavericks:arg")),
        keyClass.java.name
    )
}
