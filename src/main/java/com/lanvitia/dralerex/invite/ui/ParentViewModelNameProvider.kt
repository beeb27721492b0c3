/*
 * Supplies, on each call, the JVM class name of the given view model class.
 */
package com.lanvitia.dralerex.invite.ui

import kotlin.reflect.KClass

internal class ParentViewModelNameProvider(
    private val viewModelClass: KClass<*>
) : Function0<String> {
    override fun invoke(): String = viewModelClass.java.name
}
