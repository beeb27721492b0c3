/*
 * Factory that is handed to the lazy bottom sheet call. When invoked, it builds the wall fragment
 * for one hangout bar item, passing the item's id and the hangout bar source location.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.feed.server.EvneBexInHangoutBar
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HangoutBarEvneBexSheet(
    private val bar: EvneBexInHangoutBar
) : Function0<BottomSheetDialogFragment?> {
    override fun invoke() = EvneBexWallFragment.newInstance(
        evneBexId = bar.evneBexId,
        source = SourceLocation.HANGOUT_BAR
    )
}
