/*
 * Returns the Java class name of the held Kotlin class whenever it is invoked.
 */
package com.lanvitia.android.ui.profile

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class ActivityViewModelDefaultLambda1(private val kClass: KClass<*>) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return kClass.java.name
    }
}
