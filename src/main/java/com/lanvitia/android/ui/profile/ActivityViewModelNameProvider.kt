/*
 * Produces, on each call, the JVM binary name of the given Kotlin class, read through its Java
 * class.
 */
package com.lanvitia.android.ui.profile

import kotlin.reflect.KClass

class ActivityViewModelNameProvider(private val viewModelClass: KClass<*>) :
    Function0<String> {
    override fun invoke(): String = viewModelClass.java.name
}
