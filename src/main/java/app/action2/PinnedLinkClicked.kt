/*
 * Action carrying the clicked pinned link; equality uses PinnedLink's equals.
 */
package app.action2

import viewmodel.Action
import com.lanvitia.android.data.models.local.channel.PinnedLink

data class PinnedLinkClicked(val pinnedLink: PinnedLink): Action
