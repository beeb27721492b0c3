package app.action2

import app.events.Action
import com.lanvitia.android.data.models.local.channel.PinnedLink

/**
 * Carries the whole PinnedLink, so equality follows PinnedLink's equals.
 */
data class PinnedLinkClicked(val pinnedLink: PinnedLink): Action
