/*
 * Contract for objects that expose a Fragment and accept a Float progress value.
 */
package social.nav

import androidx.fragment.app.Fragment

interface FragmentHost {
    val fragment: Fragment

    fun setProgress(progress: Float)
}
