/*
 * Returns the wrapped KClass's fully qualified Java class name whenever invoked as a zero-argument
 * function.
 */
package com.lanvitia.android.ui.profile

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class ParentContainerViewModelNameLambda(private val kClass: KClass<*>) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return kClass.java.name
    }
}
