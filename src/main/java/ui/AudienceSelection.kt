package ui

import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.ui.selection.Selection
import common.getTitle

/** An audience as a row of the selection screen: its title is the row. */
fun toSelection(type: AudienceType): Selection = Selection(getTitle(type), 0, 0)
