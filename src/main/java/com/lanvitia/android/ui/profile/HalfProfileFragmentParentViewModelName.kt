/*
 * Returns the Java class name of the captured key class when invoked with no arguments.
 */
package com.lanvitia.android.ui.profile

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class HalfProfileFragmentParentViewModelName(private val keyKClass : KClass<*>) :
    Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return keyKClass.java.name
    }
}
