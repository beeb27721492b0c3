package app.experiments

import com.lanvitia.android.shared.FeatureFlags

/**
 * Any class that can provide FeatureFlags can implement this.
 */
interface FeatureFlagsProvider {
    /**
     * @return the *FeatureFlags*
     */
    val featureFlags: FeatureFlags
}
