/*
 * Holds the splash screen's two navigation arguments and rebuilds them from a Bundle, falling back
 * to the constructor's defaults for any key that is absent.
 */
package splash

import android.os.Bundle

data class SplashFragmentArgs(
  val fromOnboarding: Boolean = false,
  val welcomeChannelId: String? = null
) {
  companion object {
    fun fromBundle(bundle: Bundle): SplashFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = SplashFragmentArgs::class.java.classLoader
      val __fromOnboarding: Boolean
      if (bundle.containsKey("fromOnboarding")) {
        __fromOnboarding = bundle.getBoolean("fromOnboarding")
      } else {
        __fromOnboarding = false
      }
      val __welcomeChannelId: String?
      if (bundle.containsKey("welcomeChannelId")) {
        __welcomeChannelId = bundle.getString("welcomeChannelId")
      } else {
        __welcomeChannelId = null
      }
      return SplashFragmentArgs(__fromOnboarding, __welcomeChannelId)
    }
  }
}
