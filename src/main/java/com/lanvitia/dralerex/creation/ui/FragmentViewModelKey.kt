/*
 * Returns the JVM class name of the given view model class as a string key.
 */
package com.lanvitia.dralerex.creation.ui

import kotlin.reflect.KClass

class FragmentViewModelKey(
    private val viewModelClass: KClass<*>,
) : Function0<String> {
    public override fun invoke() = viewModelClass.java.name
}
