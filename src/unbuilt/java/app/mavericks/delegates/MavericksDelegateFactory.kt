package app.mavericks.delegates

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.DefaultViewModelDelegateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.b_2
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import s3.f0_2
import s3.i
import s3.j_2

/**
 * Forwards every call, with its arguments unchanged, to a DefaultViewModelDelegateFactory it owns.
 */
class MavericksDelegateFactory : f0_2 {
    private val delegateFactory : f0_2 = DefaultViewModelDelegateFactory()

    /**
     * The fragment must also implement b_2; the returned Lazy comes straight from the default
     * factory.
     */
    override fun <S : i, T, VM : MavericksViewModel<S>> a(
        fragment: T,
        viewModelProperty: KProperty<*>,
        viewModelClass: KClass<VM>,
        keyFactory: (() -> String)?,
        stateClass: KClass<S>,
        initialStateFromActivity: Boolean,
        viewModelProvider: (j_2<VM, S>) -> VM
    ): Lazy<VM> where T : Fragment, T : b_2 {
        return delegateFactory.a(fragment, viewModelProperty, viewModelClass, keyFactory, stateClass, initialStateFromActivity, viewModelProvider)
    }

}
