/*
 * Action carrying the PinnedLink it targets, compared by value.
 */
package app.action2

import com.lanvitia.android.data.models.local.channel.PinnedLink
import viewmodel.Action

internal data class RemovePinnedLink(val pinnedLink: PinnedLink) : Action
