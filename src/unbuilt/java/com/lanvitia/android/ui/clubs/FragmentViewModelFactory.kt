/*
 * Works like the activity factory with two differences. The key is stateKClass's class name, and
 * the argument built by s3.d_2 also takes the fragment itself together with ClubViewState.
 */
package com.lanvitia.android.ui.clubs

import androidx.fragment.app.Fragment
import app.club.ui.ClubViewState
import kotlin.reflect.KClass

class FragmentViewModelFactory(
    private val kClass: KClass<*>,
    private val fragment: Fragment,
    private val stateKClass: KClass<*>
) : (s3.j_2) -> Any {
    override fun invoke(factory: s3.j_2) = com.airbnb.mvrx.d_2.a(
        kClass.java,
        ClubViewState::class.java,
        s3.d_2(
            fragment.requireActivity(),
            qg.z.a(fragment),
            fragment
        ),
        stateKClass.java.name,
        false,
        factory
    )
}
