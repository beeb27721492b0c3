/*
 * Gets a view model for kClass by passing it, EvneDorActivityViewModel, a value built from the
 * host activity, the provider's key, false and the factory to d_2.a.
 */
package com.lanvitia.android.ui.clubs

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import evnedor.EvneDorActivityViewModel

class ActivityViewModelFactory(
    private val kClass: KClass<*>,
    private val fragment: Fragment,
    private val keyProvider: () -> String
) : (s3.j_2) -> Any {
    override fun invoke(factory: s3.j_2) = com.airbnb.mvrx.d_2.a(
        kClass.java,
        EvneDorActivityViewModel::class.java,
        s3.a_2(
            fragment.requireActivity(),
            qg.z.a(fragment)
        ),
        keyProvider(),
        false,
        factory
    )
}
