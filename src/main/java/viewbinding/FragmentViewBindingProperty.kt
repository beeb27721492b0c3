package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `by viewBinding`: binds the fragment's current view with the binding class's static `bind(View)`,
 * once per view, so a recreated view gets a fresh binding.
 */
class FragmentViewBindingProperty<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment,
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = fragment.requireView()
        binding?.takeIf { it.root === view }?.let { return it }
        @Suppress("UNCHECKED_CAST")
        return (bindingClass.getMethod("bind", View::class.java).invoke(null, view) as T).also { binding = it }
    }
}

inline fun <reified T : ViewBinding> Fragment.viewBinding(): FragmentViewBindingProperty<T> =
    FragmentViewBindingProperty(T::class.java, this)

fun <T : ViewBinding> Fragment.viewBinding(bindingClass: Class<T>): FragmentViewBindingProperty<T> =
    FragmentViewBindingProperty(bindingClass, this)
