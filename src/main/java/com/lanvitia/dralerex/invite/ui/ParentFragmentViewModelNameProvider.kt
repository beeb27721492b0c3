/*
 * Returns the given class's fully qualified Java name on each invoke.
 */
package com.lanvitia.dralerex.invite.ui

import kotlin.reflect.KClass

class ParentFragmentViewModelNameProvider(private val kClass: KClass<*>) : () -> String {
    public override fun invoke(): String = kClass.java.name
}
