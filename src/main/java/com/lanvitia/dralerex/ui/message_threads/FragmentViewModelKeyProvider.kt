/*
 * Returns the wrapped KClass's Java class name as a Function0 string key.
 */
package com.lanvitia.dralerex.ui.message_threads

import kotlin.reflect.KClass

class FragmentViewModelKeyProvider(private val kClass: KClass<out Any>) : Function0<String> {
    override fun invoke(): String {
        return kClass.java.name
    }
}
