/*
 * Wraps another String supplier and returns its result unchanged each time it is invoked.
 */
package com.lanvitia.android.ui.hallway.feed

import kotlin.jvm.internal.Lambda

class FeedListFragmentActivityViewModelDefault3Inner1(private val arg : () -> String) : Lambda<String>(0), Function0<String> {
    override fun invoke() = arg.invoke()
}
