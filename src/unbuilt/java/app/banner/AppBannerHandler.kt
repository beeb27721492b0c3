/*
 * Shows one app-level banner at a time in the topmost window root that fills the screen, hosted by
 * a tagged BannerContainer that is reused across calls. showBanner first leaves without doing
 * anything when the target window's context resolves to an Activity other than ClubhouseActivity.
 * Otherwise it dismisses the current banner, records the new one, pads it below the system bars,
 * attaches it and hooks up layout listeners. currentBanner is the only state, and removeBanner
 * clears it only for the banner that is current. When a fragment is given, the window root is
 * looked up from the fragment's context and view first.
 */
package app.banner

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.ui.banner.DismissibleBanner
import app.ui.handlers.ActivityBannerHandler
import app.ui.handlers.BannerAttachListener
import app.ui.banner.BannerBuilder
import app.ui.handlers.BannerContainer
import app.ui.handlers.BannerLayoutListener
import app.window.GlobalWindowViews
import com.lanvitia.android.core.ui.Banner
import com.lanvitia.android.ui.ClubhouseActivity

internal class AppBannerHandler(private val activity: Activity, private val fragment: Fragment?) : ActivityBannerHandler {
    private var currentBanner: Banner? = null

    init {
        if (fragment != null) {
            // Observes the fragment's view lifecycle owner, so each new view lifecycle gets its
            // own AppBannerDestroyObserver bound to this handler.
            fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                viewLifecycleOwner.lifecycle.addObserver(AppBannerDestroyObserver(this))
            }
        }
    }

    override fun removeBanner(banner: Banner) {
        if (currentBanner == banner) {
            currentBanner = null
        }

        (banner.view.parent as? BannerContainer)?.removeBannerView(banner.view)
    }

    override fun showBanner(banner: Banner) {
        val bannerRoot = getBannerContainer()
        val existingContextWrapper = bannerRoot.context

        // Banners are not shown over activities other than ClubhouseActivity.
        val existingContext = existingContextWrapper.findInstanceOf<ClubhouseActivity>()
        // A context that resolves to ClubhouseActivity passes this check. So does one that
        // resolves to no Activity at all. Only a context tied to some other Activity stops here.
        if (existingContext == null) {
            val sameContextAsBannerView = existingContextWrapper.findInstanceOf<Activity>()
            if (sameContextAsBannerView != null) {
                return
            }
        }

        val contentViewParent = bannerRoot
            .findViewById<View>(android.R.id.content)?.context

        // The same test is repeated for the context of the content view inside the root, when the
        // root holds one.
        if (contentViewParent != null) {
            val contentViewShouldHaveBanner = contentViewParent.findInstanceOf<ClubhouseActivity>()
            if (contentViewShouldHaveBanner == null) {
                val sameContextAsBannerView = contentViewParent.findInstanceOf<Activity>()
                if (sameContextAsBannerView != null) {
                    return
                }
            }
        }

        // Dismissing before replacing keeps at most one banner tracked as current.
        currentBanner?.dismiss()

        currentBanner = banner
        val target = getBannerContainer()

        // Get or create a banner container.
        val container = target.findViewWithTag<BannerContainer>("message_banner_container_tag")
            ?: BannerContainer(activity).also {
                it.tag = "message_banner_container_tag"
                target.addView(it, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            }

        val bannerView = banner.view
        // This runs after the previous banner is dismissed and currentBanner is reassigned, so a
        // banner view that already has a parent throws IllegalArgumentException at this point.
        require(bannerView.parent == null) { "Message banner already added to view" }
        bannerView.tag = banner
        // Keep the banner below the system bars.
        val insets = ViewCompat.getRootWindowInsets(container)?.getInsets(WindowInsetsCompat.Type.systemBars())
        // Without root insets, for example before the container is attached, no top padding is
        // applied.
        if (insets != null) {
            bannerView.setPadding(0, insets.top, 0, 0)
        }
        container.addView(bannerView, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

        val layoutListener = BannerLayoutListener(bannerView, bannerView)
        if (!ViewCompat.isAttachedToWindow(bannerView)) {
            bannerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        } else {
            bannerView.addOnAttachStateChangeListener(BannerAttachListener(bannerView, bannerView, layoutListener))
        }
        // The global layout listener is always registered here; the attach-state listener is added
        // only when the view is already attached.
        bannerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun getBannerContainer(): ViewGroup {
        val rootView = if (fragment != null) {
            findWindowRoot(fragment.requireContext(), fragment.view?.rootView as? ViewGroup)
                ?: findWindowRoot(activity, activity.window.decorView as? ViewGroup)
        } else {
            findWindowRoot(activity, activity.window.decorView as? ViewGroup)
        }
        // Throws IllegalStateException only when there are no window roots and the fallback view
        // is null too.
        return checkNotNull(rootView)
    }

    // Prefers the topmost window root filling the screen, then the topmost window root, then the fallback.
    private fun findWindowRoot(context: Context, fallback: ViewGroup?): ViewGroup? {
        val windowRoots = GlobalWindowViews.rootViews().filterIsInstance<ViewGroup>()
        // Screen size comes from the given context's default display; width and height are read
        // through two separate DisplayMetrics lookups.
        val screenHeight = DisplayMetrics().also {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(it)
        }.heightPixels
        val screenWidth = DisplayMetrics().also {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(it)
        }.widthPixels
        // A root counts as full screen when each layout dimension is MATCH_PARENT or at least the
        // screen size. On a 1080 by 2340 screen, MATCH_PARENT by 2340 qualifies, but WRAP_CONTENT
        // or missing layoutParams (read as 0) do not.
        val fullScreenRoot = windowRoots.lastOrNull { root ->
            val height = root.layoutParams?.height ?: 0
            val width = root.layoutParams?.width ?: 0
            (width == MATCH_PARENT || width >= screenWidth) && (height == MATCH_PARENT || height >= screenHeight)
        }
        return fullScreenRoot ?: windowRoots.lastOrNull() ?: fallback
    }

    override fun dismissBanner() {
        currentBanner?.dismiss()
    }

    /**
     * Only a current banner of type DismissibleBanner is dismissed; other banners stay visible.
     */
    override fun dismissDismissibleBanner() {
        (currentBanner as? DismissibleBanner)?.dismiss()
    }

    override fun create(): BannerBuilder {
        // The builder gets this handler, so banners it builds are shown and removed through these
        // methods.
        return BannerBuilder(this, activity)
    }
}
