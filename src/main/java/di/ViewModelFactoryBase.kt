package di

import com.airbnb.mvrx.MavericksViewModel
import viewmodel.ViewModelFactory

/** A view-model component: it hands out the assisted factory of each view-model class it builds. */
abstract class ViewModelFactoryBase {
    abstract fun createViewModelProviderMap(): Map<Class<out MavericksViewModel<*>>, ViewModelFactory<*, *>>
}
