package preferences

import android.content.SharedPreferences

/** The feature-flag overrides set on this device, one Boolean entry per flag key. */
class FeatureFlagOverridePreferences(val sharedPreferences: SharedPreferences)
