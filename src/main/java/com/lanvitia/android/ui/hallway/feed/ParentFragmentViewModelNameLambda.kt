/*
 * Zero-argument function that yields the Java class name of viewModelClass; nothing is cached
 * between calls.
 */
package com.lanvitia.android.ui.hallway.feed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class ParentFragmentViewModelNameLambda(
    val viewModelClass: KClass<*>,
) : Lambda<String>(0), () -> String {
    override fun invoke(): String = viewModelClass.java.name
}
