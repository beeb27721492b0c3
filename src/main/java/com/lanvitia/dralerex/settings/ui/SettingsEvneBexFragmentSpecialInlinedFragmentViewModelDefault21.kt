/*
 * Supplies a view model key: the JVM class name of viewModelClass, computed on each call.
 */
package com.lanvitia.dralerex.settings.ui

import kotlin.reflect.KClass

class SettingsEvneBexFragmentSpecialInlinedFragmentViewModelDefault21(private val viewModelClass: KClass<*>) : Function0<Any?> {
    override fun invoke() = viewModelClass.java.name
}
