package flags

import com.lanvitia.android.shared.FeatureFlags

/** The entry point through which view models reach the session's feature flags (the session component serves it). */
interface FeatureFlagsComponent {
    fun featureFlags(): FeatureFlags
}
