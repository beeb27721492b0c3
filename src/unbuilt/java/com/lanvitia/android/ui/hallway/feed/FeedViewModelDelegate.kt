/*
 * Produces a Lazy view model for a Fragment property by handing k.b.b the view model class, a key
 * lambda, the FeedState class, a false flag and the provider function.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.fragment.app.Fragment
import m1.b.b.k
import m1.b.b.l
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class FeedViewModelDelegate<VM : Any>(
    private val viewModelClass: KClass<VM>,
    existingViewModel: Boolean,
    private val viewModelProvider: (Any?) -> VM,
    private val keyClass: KClass<VM>
) : l<Fragment, VM>() {

    /**
     * The key lambda is passed unevaluated, so keyClass's Java name is read only if k.b.b invokes
     * it.
     */
    override fun a(thisRef: Fragment, property: KProperty<*>): Lazy<VM> {
        // The view model key is the view model class name
        return k.b.b(
            thisRef,
            property,
            viewModelClass,
            { keyClass.java.name },
            FeedState::class,
            false,
            viewModelProvider
        )
    }
}
