/*
 * Shows one banner at a time over the top-most full-screen window and tracks it in currentBanner.
 * showBanner dismisses any previous banner, then gets a host view from findHostView. It reuses or
 * adds a tagged BannerContainerView there, pads the banner below the system bars and attaches it.
 * removeBanner clears the tracked banner and asks its container to dismiss it. When a fragment is
 * given, a shown banner is dismissed when the fragment's view is destroyed.
 */
package com.lanvitia.android.shared.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inspector.WindowInspector
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.shared.ui.banner.BannerHandler
import app.core.view.banner.ManagedBanner
import app.ui.banner.BannerBuilder
import app.ui.banner.BannerContainerView
import app.ui.banner.SlideInOnLayoutListener
import com.lanvitia.android.core.ui.Banner

class AppBannerHandler(
    private val activity: Activity,
    private val fragment: Fragment?,
) : BannerHandler {
    /**
     * Holds only the latest banner from showBanner; removeBanner clears it only when it is that
     * same banner.
     */
    private var currentBanner: Banner? = null

    init {
        // Each new fragment view lifecycle gets its own observer, so a recreated view still
        // dismisses the banner when it is destroyed.
        fragment?.viewLifecycleOwnerLiveData?.observe(fragment) { viewLifecycleOwner ->
            viewLifecycleOwner.lifecycle.addObserver(
                object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        if (currentBanner?.isShown() == true) {
                            currentBanner?.dismiss()
                        }
                    }
                }
            )
        }
    }

    override fun dismissCurrentBanner() {
        currentBanner?.dismiss()
    }

    /**
     * Banners that are not ManagedBanner are left in place.
     */
    override fun removeCurrentBanner() {
        // The banner is removed through the handler it belongs to
        (currentBanner as? ManagedBanner)?.let { it.handler.removeBanner(it) }
    }

    override fun showBanner(banner: Banner) {
        // Dismissing before replacing the reference keeps the old banner from staying on screen
        // with nothing tracking it.
        currentBanner?.dismiss()
        currentBanner = banner

        // If the fragment lookup returns null, the activity's window and decor view are tried
        // instead.
        val hostView =
            fragment?.let {
                findHostView(
                    it.requireContext(),
                    it.view?.rootView as? ViewGroup
                )
            } ?: findHostView(
                activity,
                activity.window.decorView as? ViewGroup
            )

        // findHostView returns null only when no window views are found and the given root view is
        // null too.
        checkNotNull(hostView)

        // Reuse the banner container of the host view if there is one, else add a new one filling it
        val container = hostView.findViewWithTag<BannerContainerView>("message_banner_container_tag")
            ?: BannerContainerView(activity).apply {
                tag = "message_banner_container_tag"
                hostView.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }

        // A banner view may only be attached once
        val rootView = banner.view
        require(rootView.parent == null) { "Message banner already added to view" }
        rootView.tag = banner
        // Keep the banner below the system bars
        ViewCompat.getRootWindowInsets(container)?.getInsets(WindowInsetsCompat.Type.systemBars())?.let {
            // The left, right and bottom padding are set to 0, so any padding the banner view had
            // on those sides is lost.
            rootView.setPadding(0, it.top, 0, 0)
        }
        container.addView(rootView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        rootView.viewTreeObserver.addOnGlobalLayoutListener(SlideInOnLayoutListener(rootView, rootView))
    }

    override fun create() = BannerBuilder(this, activity)

    override fun removeBanner(banner: Banner) {
        // Removing a banner that is not the current one leaves currentBanner as it is.
        if (currentBanner == banner) {
            currentBanner = null
        }
        (banner.view.parent as? BannerContainerView)?.dismissBanner(banner.view)
    }

    fun findHostView(context: Context, rootView: ViewGroup?): ViewGroup? {
        // When reflection fails or finds nothing, the list is empty and the method falls back to
        // rootView.
        val windowViews: List<*> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowInspector.getGlobalWindowViews()
        } else {
            // Older versions only expose the window views through the hidden WindowManagerGlobal
            try {
                val clazz = Class.forName("android.view.WindowManagerGlobal")
                val instance = clazz.getMethod("getInstance").invoke(null)
                val mViews = clazz.getDeclaredField("mViews")
                mViews.isAccessible = true
                // The field's value may be a List or an Array; any other type counts as no
                // windows.
                when (val value = mViews.get(instance)) {
                    is List<*> -> value
                    is Array<*> -> value.asList()
                    else -> null
                }
            } catch (e: Exception) {
                null
            }
        } ?: listOf<View>()

        // Later windows lie above earlier ones, so the search goes from the last one to the first one.
        val reversedVisibleWindowViews = windowViews.filterIsInstance<ViewGroup>().asReversed()

        val screenHeight = DisplayMetrics().also {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(it)
        }.heightPixels

        val screenWidth = DisplayMetrics().also {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(it)
        }.widthPixels

        // Top-most window that is MATCH_PARENT or at least screen sized in both directions.
        // If none, the top-most window; if there is no window, the provided root view.
        val windowView = reversedVisibleWindowViews.find {
            // A window without layout params counts as 0 by 0, so it can only be picked by the
            // top-most fallback. For example, on a 1080x2400 screen a window with width
            // MATCH_PARENT and height WRAP_CONTENT (-2) fails, because -2 is neither MATCH_PARENT
            // nor at least 2400.
            val rootViewHeight = it.layoutParams?.height ?: 0
            val rootViewWidth = it.layoutParams?.width ?: 0
            (rootViewWidth == ViewGroup.LayoutParams.MATCH_PARENT || rootViewWidth >= screenWidth) &&
                (rootViewHeight == ViewGroup.LayoutParams.MATCH_PARENT || rootViewHeight >= screenHeight)
        } ?: reversedVisibleWindowViews.firstOrNull()

        // rootView is returned only when there is no window view at all.
        return windowView ?: rootView
    }
}
