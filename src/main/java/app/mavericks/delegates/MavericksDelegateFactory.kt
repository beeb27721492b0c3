/*
 * Implements the Mavericks view-model delegate factory by passing every createLazyViewModel call,
 * with all arguments unchanged, to a DefaultViewModelDelegateFactory. It adds no behaviour of its
 * own, so view-model lookup, keying and state setup are whatever the default factory does.
 */
package app.mavericks.delegates

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.DefaultViewModelDelegateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.ViewModelDelegateFactory
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

@OptIn(com.airbnb.mvrx.InternalMavericksApi::class)
class MavericksDelegateFactory : ViewModelDelegateFactory {
    /**
     * Created once per factory instance and shared by every call.
     */
    private val delegateFactory : ViewModelDelegateFactory = DefaultViewModelDelegateFactory()

    /**
     * The fragment must also implement MavericksView; the returned Lazy comes straight from the default
     * factory.
     */
    override fun <S : MavericksState, T, VM : MavericksViewModel<S>> createLazyViewModel(
        fragment: T,
        viewModelProperty: KProperty<*>,
        viewModelClass: KClass<VM>,
        keyFactory: () -> String,
        stateClass: KClass<S>,
        initialStateFromActivity: Boolean,
        viewModelProvider: (MavericksStateFactory<VM, S>) -> VM
    ): Lazy<VM> where T : Fragment, T : MavericksView {
        return delegateFactory.createLazyViewModel(fragment, viewModelProperty, viewModelClass, keyFactory, stateClass, initialStateFromActivity, viewModelProvider)
    }

}
