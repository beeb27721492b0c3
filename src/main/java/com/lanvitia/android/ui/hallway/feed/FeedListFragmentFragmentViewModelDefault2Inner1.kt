/*
 * Returns the Java name of the stored class on each call, through a zero-argument function that
 * keeps no other state.
 */
package com.lanvitia.android.ui.hallway.feed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class FeedListFragmentFragmentViewModelDefault2Inner1(private val arg : KClass<*>) : Lambda<String>(0), Function0<String> {
    override fun invoke() = arg.java.name
}
