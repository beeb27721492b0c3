/*
 * Returns the Java name of the wrapped class each time it is called, for use as a string key.
 */
package com.lanvitia.dralerex.ui

import kotlin.reflect.KClass

class ActivityViewModelDefault1(
    private val viewModelClass: KClass<*>,
) : Function0<String> {
    override fun invoke() = viewModelClass.java.name
}
