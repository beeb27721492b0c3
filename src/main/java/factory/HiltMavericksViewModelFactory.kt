package factory

import app.viewmodel.ViewModelFactories
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.hilt.EntryPoints
import java.lang.reflect.ParameterizedType
import viewmodel.ViewModelFactory

/**
 * Mavericks' factory for a view model built by the DI graph: the fragment's (or else the activity's)
 * component builds the view-model component, whose map gives this class's assisted factory.
 */
open class HiltMavericksViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState>(
    private val viewModelClass: Class<out MavericksViewModel<S>>,
) : MavericksViewModelFactory<VM, S> {

    override fun create(viewModelContext: ViewModelContext, state: S): VM {
        val owner: Any = (viewModelContext as? FragmentViewModelContext)?.fragment ?: viewModelContext.activity
        val viewModelComponent = EntryPoints.get(owner, ViewModelFactories::class.java).componentBuilder().build()
        @Suppress("UNCHECKED_CAST")
        val factory = viewModelComponent.createViewModelProviderMap()[viewModelClass] as ViewModelFactory<VM, S>
        return factory.create(state)
    }
}

inline fun <reified VM : MavericksViewModel<S>, S : MavericksState> hiltMavericksViewModelFactory() =
    HiltMavericksViewModelFactory<VM, S>(VM::class.java)

/** The same factory, whose initial state is built from the Mavericks arguments (the state's one-argument
 * constructor, else its empty one), as Mavericks itself does. */
open class MavericksFactoryDelegate<VM : MavericksViewModel<S>, S : MavericksState>(
    private val viewModelClass: Class<out MavericksViewModel<S>>,
) : HiltMavericksViewModelFactory<VM, S>(viewModelClass) {

    override fun initialState(viewModelContext: ViewModelContext): S {
        var type = viewModelClass.genericSuperclass
        while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
        val stateClass = type.actualTypeArguments[0] as Class<*>
        val args = viewModelContext.args
        val constructor = args?.let { stateClass.constructors.firstOrNull { c -> c.parameterTypes.size == 1 && c.parameterTypes[0].isInstance(it) } }
        @Suppress("UNCHECKED_CAST")
        return (constructor?.newInstance(args) ?: stateClass.getDeclaredConstructor().newInstance()) as S
    }
}
