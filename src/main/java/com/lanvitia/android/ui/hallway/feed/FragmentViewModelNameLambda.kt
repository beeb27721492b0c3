/*
 * Returns the Java class name of viewModelClass, read again on each call, as a zero-argument
 * function.
 */
package com.lanvitia.android.ui.hallway.feed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class FragmentViewModelNameLambda(
    val viewModelClass: KClass<*>,
) : Lambda<String>(0), () -> String {
    override fun invoke(): String = viewModelClass.java.name
}
