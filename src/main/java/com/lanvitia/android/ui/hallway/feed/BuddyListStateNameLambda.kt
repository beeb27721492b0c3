/*
 * Supplies a key string: each call returns the fully qualified JVM name of the class it was given.
 */
package com.lanvitia.android.ui.hallway.feed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

public class BuddyListStateNameLambda(private final val viewModelClass: KClass<*>) : Lambda<String>(0), () -> String {
    public override operator fun invoke(): String {
        return viewModelClass.java.name
    }
}
