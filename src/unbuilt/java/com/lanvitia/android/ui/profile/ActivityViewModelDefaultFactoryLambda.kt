/*
 * Creates or fetches an activity-scoped Mavericks view model when given a state factory. The held
 * class is cast to a view model class over SocialClubsActivityViewModel. An activity context is
 * built from the fragment's host activity and the fragment's arguments. The view model is keyed by
 * the string nameProvider returns, so callers that use the same key in the same activity get the
 * same instance.
 */
package com.lanvitia.android.ui.profile

import activity.SocialClubsActivityViewModel
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class ActivityViewModelDefaultFactoryLambda(
    private val kClass: KClass<*>,
    private val fragment: Fragment,
    private val nameProvider: () -> String
) : Lambda<Any>(1), Function1<MavericksStateFactory<*, *>, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(stateFactory: MavericksStateFactory<*, *>): Any {
        // Both casts are unchecked generic casts, so the compiler cannot verify that kClass and
        // stateFactory really match SocialClubsActivityViewModel.
        return with(kClass.java as Class<MavericksViewModel<SocialClubsActivityViewModel>>) {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // this must run only after attachment.
            MavericksViewModelProvider.get(
                this,
                SocialClubsActivityViewModel::class.java,
                ActivityViewModelContext(
                    fragment.requireActivity(),
                    fragment._fragmentArgsProvider()
                ),
                nameProvider(),
                initialStateFactory = stateFactory as MavericksStateFactory<MavericksViewModel<SocialClubsActivityViewModel>, SocialClubsActivityViewModel>
            )
        }
    }
}
