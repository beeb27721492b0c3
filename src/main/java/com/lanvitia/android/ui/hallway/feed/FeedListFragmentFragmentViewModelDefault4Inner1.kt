/*
 * A zero-argument function that reads the Java name of the class it holds and returns it,
 * recomputing it per call.
 */
package com.lanvitia.android.ui.hallway.feed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class FeedListFragmentFragmentViewModelDefault4Inner1(private val arg : KClass<*>) : Lambda<String>(0), Function0<String> {
    override fun invoke() = arg.java.name
}
