package onboarding

import android.os.Bundle

/** The welcome screen's arguments: a deferred deep link and a club to open, both optional. */
data class WelcomeArgs(
  val uri: String? = null,
  val clubId: String? = null
) {
  companion object {
    fun fromBundle(bundle: Bundle): WelcomeArgs {
      bundle.classLoader = WelcomeArgs::class.java.classLoader
      return WelcomeArgs(bundle.getString("uri"), bundle.getString("clubId"))
    }
  }
}
