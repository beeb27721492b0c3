/*
 * Produces the wrapped class's fully qualified JVM name each time it is invoked.
 */
package com.lanvitia.android.ui.search

import kotlin.reflect.KClass

class ViewModelNameProvider(private val viewModelClass: KClass<*>) : () -> String {
    override fun invoke(): String {
        return viewModelClass.java.name
    }
}
