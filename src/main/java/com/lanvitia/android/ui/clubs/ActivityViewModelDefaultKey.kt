/*
 * Supplies a string key: the JVM class name of the given KClass.
 */
package com.lanvitia.android.ui.clubs

import kotlin.reflect.KClass

class ActivityViewModelDefaultKey(
    private val kClass: KClass<*>
) : () -> String {
    override fun invoke() = kClass.java.name
}
