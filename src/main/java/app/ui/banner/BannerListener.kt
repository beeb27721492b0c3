/*
 * Callbacks for lifecycle, banner visibility, and creating a banner builder.
 */
package app.ui.banner

import com.lanvitia.android.core.ui.Banner

interface BannerListener {
  fun onStart()
  fun onStop()
  fun onBannerShown(banner: Banner)
  fun onBannerHidden(banner: Banner)

  fun create(): BannerBuilder
}
