package app.di

import androidx.fragment.app.Fragment

/**
 * Callback that receives a [Fragment].
 */
interface FragmentAttachListener {
    /**
     * The parameter type is non-null, so Kotlin implementations never receive null.
     */
    fun attachFragment(fragment: Fragment)
}
