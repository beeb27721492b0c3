package app.common

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/** A fragment registered under a FragmentName. */
class FragmentEntry(val fragmentClass: KClass<out Fragment>)
