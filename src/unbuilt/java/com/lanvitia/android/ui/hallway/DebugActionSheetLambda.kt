/*
 * Fills the hallway debug override action sheet. It sets a title, adds an entry that opens
 * internal settings and an entry that opens the transparent-hallway picker, then adds one toggle
 * entry per debug flag. Each entry is itself a builder callback, and entries appear in the order
 * they are added. Toggle labels come from DebugOverrideToggleAction, which reads each flag's
 * current value when it runs rather than here.
 */
package com.lanvitia.android.ui.hallway

import androidx.fragment.app.Fragment
import com.lanvitia.android.data.debug.DebugPreferences
import com.lanvitia.android.shared.preferences.DebugKey
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder
import com.lanvitia.app.R

/**
 * The fragment supplies string resources and is passed on to the entries, which use it for
 * navigation and for opening nested sheets.
 */
class DebugActionSheetLambda(
    val fragment: Fragment,
    val debugPrefs: DebugPreferences
) : Function1<ActionSheetBuilder, Unit> {

    override fun invoke(builder: ActionSheetBuilder) {
        builder.title = fragment.getString(R.string.debug_override_for_hallway_title)
        builder.addItem(
            DebugInternalSettingsAction(fragment)
        )
        builder.addItem(DebugForceTransparentAction(fragment, debugPrefs))
        // Each triple holds the flag key, the label shown while the flag is on, and the label
        // shown while it is off. The second and third values become stopTextId and startTextId, so
        // swapping them would invert that entry's label. The ten triples produce ten entries in
        // this list's order.
        listOf(
            Triple(DebugKey.SHOW_FEED_DEBUG_OVERLAY, R.string.stop_show_feed_debug_overlay, R.string.show_feed_debug_overlay),
            Triple(DebugKey.FORCE_USER_SUGGESTIONS, R.string.stop_forcing_user_suggestions, R.string.force_user_suggestions),
            Triple(DebugKey.FORCE_CLUB_SUGGESTIONS, R.string.stop_forcing_club_suggestions, R.string.force_club_suggestions),
            Triple(DebugKey.FORCE_EVENT_SUGGESTIONS, R.string.stop_forcing_event_suggestions, R.string.force_event_suggestions),
            Triple(DebugKey.FORCE_TOPIC_SUGGESTIONS, R.string.stop_forcing_topic_suggestions, R.string.force_topic_suggestions),
            Triple(DebugKey.FORCE_HIGHLIGHT_FIRST_ITEM, R.string.stop_forcing_highlight_first_item, R.string.force_highlight_first_item),
            Triple(DebugKey.FORCE_REPLAY_SUGGESTIONS, R.string.stop_forcing_replay_suggestions, R.string.force_replay_suggestions),
            Triple(DebugKey.FORCE_NATIVE_RESHARES, R.string.stop_forcing_native_reshares, R.string.force_native_reshares),
            Triple(DebugKey.FORCE_BROWSE_EXPLORE_UPSELL, R.string.stop_forcing_explore_upsell, R.string.force_explore_upsell),
            Triple(DebugKey.FORCE_PROFILE_SETUP, R.string.stop_forcing_profile_setup, R.string.force_profile_setup),
        ).forEach { builder.addItem(DebugOverrideToggleAction(debugPrefs, it.first, fragment, it.second, it.third)) }
    }
}
