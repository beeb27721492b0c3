/*
 * Returns the JVM class name of the given KClass, computed on each call, as a key string.
 */
package com.lanvitia.android.ui.clubs

import kotlin.reflect.KClass

class FragmentViewModelDefaultKey(
    private val kClass: KClass<*>
) : () -> String {
    override fun invoke(): String {
        return kClass.java.name
    }
}
