/*
 * Declares a host exposing a Fragment and accepting a float offset.
 */
package app.deeplink

import androidx.fragment.app.Fragment

interface FragmentHost {
    val fragment: Fragment
    fun setOffset(offset: Float)
}
