/*
 * Returns the JVM name of the wrapped class each time it is invoked.
 */
package com.lanvitia.dralerex.ui.message_threads

import kotlin.reflect.KClass

class ActivityViewModelClassName(
    private val kClass: KClass<*>
) : () -> String {
    override fun invoke() = kClass.java.name
}
