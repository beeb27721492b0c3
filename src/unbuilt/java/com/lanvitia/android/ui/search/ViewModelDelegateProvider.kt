/*
 * Lets an Explore fragment property delegate to a lazily created Mavericks view model by passing
 * the fragment, the property, the class, a name provider and the state factory to the library's
 * delegate factory.
 */
package com.lanvitia.android.ui.search

import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksDelegateProvider
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class ViewModelDelegateProvider<VM : MavericksViewModel<ExploreViewState>>(
    private val viewModelClass: KClass<VM>,
    existingViewModel: Boolean,
    private val stateFactory: (MavericksStateFactory<VM, ExploreViewState>) -> VM,
    private val nameClass: KClass<VM>
) : MavericksDelegateProvider<ExploreFragment, VM>() {
    override operator fun provideDelegate(thisRef: ExploreFragment, property: KProperty<*>): Lazy<VM> {
        // ViewModelNameProvider turns nameClass into the key lambda, and nothing is created until
        // the returned Lazy is first read.
        return Mavericks.viewModelDelegateFactory.createLazyViewModel(thisRef, property, viewModelClass, ViewModelNameProvider(nameClass), ExploreViewState::class, false, stateFactory)
    }
}
