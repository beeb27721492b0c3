package com.lanvitia.android.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.io.File
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/** Fades this view out, then runs [onEnd]. */
fun View.animateHide(onEnd: () -> Unit) {
    animate().alpha(0f).withEndAction { alpha = 1f; onEnd() }.start()
}

/** Fades this view in from transparent. */
fun View.animateShow() {
    alpha = 0f
    animate().alpha(1f).start()
}

/** Fades this view out and leaves it gone. */
fun View.hideAnimated() = animateHide { visibility = View.GONE }

/** Enables or disables this view and dims it while disabled. */
fun View.setEnabledWithAlpha(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
}

fun View.setMarginBottom(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin = margin
        layoutParams = it
    }
}

/**
 * Draws this fragment's view into a PNG in the app's cache and returns its uri, or null while the
 * view has no size.
 */
fun Fragment.saveScreenshot(): Uri? {
    val view = view ?: return null
    if (view.width == 0 || view.height == 0) return null
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val file = File(requireContext().cacheDir, "screenshot_${System.currentTimeMillis()}.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}

/** Shows this view when [visible] is true; null hides it. */
@JvmName("visibleOrHidden")
fun View.visible(visible: Boolean?) = setVisible(visible == true)

/**
 * Collects [flow] with [collector] each time [this] owner reaches [state], stopping when it drops
 * below.
 */
fun <T> androidx.lifecycle.LifecycleOwner.launchAndCollectInLifecycle(
    flow: kotlinx.coroutines.flow.Flow<T>,
    state: androidx.lifecycle.Lifecycle.State = androidx.lifecycle.Lifecycle.State.STARTED,
    collector: suspend (T) -> Unit,
) {
    lifecycleScope.launch { repeatOnLifecycle(state) { flow.collect { collector(it) } } }
}

/** Clips this view to a rounded rectangle of [radius] px. */
fun View.roundCorners(radius: Float) {
    outlineProvider = object : android.view.ViewOutlineProvider() {
        override fun getOutline(view: View, outline: android.graphics.Outline) =
            outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
    clipToOutline = true
}

/** Shows the view when [visible], else takes it out of the layout. */
fun View.toggleVisibility(visible: Boolean) = setVisible(visible)
