package com.lanvitia.dralerex.settings.ui

import kotlin.reflect.KClass

/**
 * Returns the JVM binary name, so nested classes contain '$'.
 */
class ViewModelClassName(val viewModelClass: KClass<*>) : () -> String {
    override fun invoke() = viewModelClass.java.name
}
