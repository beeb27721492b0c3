/*
 * Fills an action sheet with a debug title and three entries, each navigating the hosting fragment
 * to a different settings screen with the same slide animations.
 */
package com.lanvitia.android.ui.hallway

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder
import com.lanvitia.app.R
import id.navigateTo

/**
 * Implements a function type over ActionSheetBuilder, so an instance can be passed wherever a
 * builder lambda is expected; the fragment supplies the strings and the navigation.
 */
class HallwayDebugActionSheetBuilder(private val fragment: Fragment) :
    (ActionSheetBuilder) -> Unit {

    // New screens slide in from the side and slide back out when popped
    private val navOptions: NavOptions
        get() = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_left)
            .setExitAnim(R.anim.stay)
            .setPopEnterAnim(R.anim.stay)
            .setPopExitAnim(R.anim.slide_right)
            .build()

    /**
     * Actions appear in the order they are added: internal settings, feature flag overrides, then
     * experimentation overrides.
     */
    override fun invoke(builder: ActionSheetBuilder) {
        builder.title = fragment.getString(R.string.debug_override_for_hallway_title)
        builder.addAction {
            title = fragment.getString(R.string.internal_settings)
            // The destination gets no arguments, and because navOptions is a getter, each click
            // builds a fresh NavOptions.
            onClick = {
                fragment.navigateTo(
                    R.id.internalSettingsFragment,
                    null,
                    navOptions
                )
            }
        }
        builder.addAction {
            title = fragment.getString(R.string.feature_flag_overrides)
            onClick = {
                fragment.navigateTo(
                    R.id.featureFlagOverridesFragment,
                    null,
                    navOptions
                )
            }
        }
        builder.addAction {
            title = fragment.getString(R.string.experimentation_override)
            onClick = {
                fragment.navigateTo(
                    R.id.experimentationOverridesFragment,
                    null,
                    navOptions
                )
            }
        }
    }
}
