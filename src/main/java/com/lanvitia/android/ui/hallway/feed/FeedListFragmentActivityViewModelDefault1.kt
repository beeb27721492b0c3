/*
 * Acts as a zero-argument function that returns the Java name of the class it holds, computed
 * again on every call.
 */
package com.lanvitia.android.ui.hallway.feed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class FeedListFragmentActivityViewModelDefault1(private val arg : KClass<*>) : Lambda<String>(0), Function0<String> {
    override fun invoke() = arg.java.name
}
