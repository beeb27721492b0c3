package debugsettings

import com.lanvitia.android.shared.Flag
import viewmodel.Action

/** Overrides [flag] on this device ([enabled]), or clears its override when [enabled] is null. */
data class SetFeatureFlag(val flag: Flag, val enabled: Boolean?) : Action
