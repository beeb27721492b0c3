/*
 * Returns the fully qualified JVM class name of the wrapped Kotlin class each time it is called.
 */
package com.lanvitia.dralerex.ui.message_threads

import kotlin.reflect.KClass

class ActivityViewModelName(private val kClass: KClass<*>) : Function0<String> {
    override fun invoke(): String = kClass.java.name
}
