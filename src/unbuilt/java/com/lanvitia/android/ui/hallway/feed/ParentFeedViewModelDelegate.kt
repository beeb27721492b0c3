/*
 * Produces a Lazy view model for a Fragment property through k.b.b; it differs from
 * FeedViewModelDelegate only in passing the HallwayState class and a true flag.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.fragment.app.Fragment
import app.social.android.ui.hallway.HallwayState
import m1.b.b.k
import m1.b.b.l
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class ParentFeedViewModelDelegate<VM : Any>(
    private val viewModelClass: KClass<VM>,
    existingViewModel: Boolean,
    private val viewModelProvider: (Any?) -> VM,
    private val keyClass: KClass<VM>
) : l<Fragment, VM>() {

    /**
     * The fragment and property are passed through unchanged, and the key lambda runs only if
     * k.b.b calls it.
     */
    override fun a(thisRef: Fragment, property: KProperty<*>): Lazy<VM> {
        // Reuses the parent's existing view model, keyed by the view model class name
        return k.b.b(
            thisRef,
            property,
            viewModelClass,
            { keyClass.java.name },
            HallwayState::class,
            true,
            viewModelProvider
        )
    }
}
