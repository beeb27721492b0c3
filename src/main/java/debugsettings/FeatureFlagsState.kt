package debugsettings

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.shared.Flag

/** Every flag with its effective value, by key, on the feature-flag overrides screen. */
data class FeatureFlagsState(val flags: List<Pair<Flag, Boolean>> = emptyList()) : MavericksState
