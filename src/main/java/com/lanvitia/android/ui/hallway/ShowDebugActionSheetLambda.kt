/*
 * Builds the hallway debug action sheet. It sets the sheet's title and adds three entries:
 * internal settings, feature flags and experiments. Each entry is an Action callback that holds
 * the same fragment for its string lookup and its navigation.
 */
package com.lanvitia.android.ui.hallway

import androidx.fragment.app.Fragment
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder
import com.lanvitia.app.R
import kotlin.jvm.internal.Lambda

internal class ShowDebugActionSheetLambda(val fragment: Fragment) : Lambda<Unit>(1), (ActionSheetBuilder) -> Unit {
    override fun invoke(builder: ActionSheetBuilder) {
        builder.title = fragment.getString(R.string.debug_override_for_hallway_title)
        // Each addAction call receives a callback object rather than a finished entry. The builder
        // invokes it to set the title and the click handler.
        builder.addAction(ShowDebugActionSheetSettingsAction(fragment))
        builder.addAction(ShowDebugActionSheetFeatureFlagsAction(fragment))
        builder.addAction(ShowDebugActionSheetExperimentsAction(fragment))
    }
}
