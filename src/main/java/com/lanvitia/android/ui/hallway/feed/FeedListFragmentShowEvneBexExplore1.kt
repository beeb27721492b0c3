/*
 * Turns a supplier of ExploreEvneBexFragment into a supplier of BottomSheetContents: each call
 * runs the wrapped supplier once and casts its result.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.navigation.ui.BottomSheetContents
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexFragment
import kotlin.jvm.internal.Lambda

internal class FeedListFragmentShowEvneBexExplore1(private val arg : () -> ExploreEvneBexFragment) : Lambda<BottomSheetContents>(0), Function0<BottomSheetContents> {
    override fun invoke() = arg.invoke() as BottomSheetContents
}
