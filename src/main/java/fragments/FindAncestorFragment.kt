package fragments

import androidx.fragment.app.Fragment

/** The nearest fragment above this one that is a [T], or null. */
inline fun <reified T> Fragment.findAncestorFragment(): T? =
    generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<T>().firstOrNull()
