package app.core.view.banner

import app.core.shared.ui.banner.BannerHandler
import com.lanvitia.android.core.ui.Banner

/** A [Banner] that knows the handler showing it. */
interface ManagedBanner : Banner {
    val handler: BannerHandler
}
