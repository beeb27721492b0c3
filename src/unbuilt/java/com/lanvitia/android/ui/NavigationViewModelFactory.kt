/*
 * Returns a deferred factory for a Mavericks view model over NavigationState; only when invoked
 * does it read the "mavericks:arg" intent extra and request the model, keyed by keyClass's name.
 */
package com.lanvitia.android.ui

import androidx.activity.ComponentActivity
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import kotlin.reflect.KClass
import navigation.NavigationState
import s3.a_2

internal fun <VM : MavericksViewModel<NavigationState>> navigationViewModelFactory(
    viewModelClass: KClass<VM>,
    activity: ComponentActivity,
    keyClass: KClass<*>
): () -> VM = {
    val args = activity.intent.extras?.get("mavericks:arg")
    MavericksViewModelProvider.get(
        viewModelClass.java,
        NavigationState::class.java,
        a_2(activity, args),
        keyClass.java.name
    )
}
