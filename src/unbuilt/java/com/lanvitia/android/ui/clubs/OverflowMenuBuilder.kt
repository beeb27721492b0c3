/*
 * Configures an action sheet for one event. The event's name becomes the title, and the only
 * action added is delete, configured by DeleteEventActionConfig.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder

class OverflowMenuBuilder(
    private val event: EventInClub,
    private val fragment: ClubFragment
) : (ActionSheetBuilder) -> Unit {
    override fun invoke(builder: ActionSheetBuilder) {
        builder.run {
            title = event.name
            action(DeleteEventActionConfig(fragment, event))
        }
    }
}
