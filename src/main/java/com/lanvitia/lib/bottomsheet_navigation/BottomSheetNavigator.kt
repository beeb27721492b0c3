/*
 * Stacks bottom-sheet views in a container, with one BottomSheetContents fragment per sheet, and
 * shows an optional accessory fragment for each contents in a separate container. show() creates
 * or reuses a sheet view, sets up its BottomSheetBehavior after the first layout, commits the
 * fragment, and attaches the accessory once the fragment resumes. Behavior callbacks turn raw
 * sheet states into contents states and emit them on bottomSheetEvents, which sets the accessory
 * container's visibility. Slide offsets tint the status bar and drive accessory progress.
 * selectedContents turns on a back callback that hides the topmost visible sheet, and
 * removeBottomSheet tears a sheet down and emits null.
 */
package com.lanvitia.lib.bottomsheet_navigation

import social.nav.FragmentHost
import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import ui.bottomsheet.BottomSheetHiddenCallback
import callbacks.BottomSheetCallbackAdapter
import com.lanvitia.android.extensions.commitSafe
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.BottomSheetContents
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import math.clampFraction
import sheets.setShown
import sheets.sheetBehavior
import sheets.sheetBehaviorOrNull
import app.ui.listeners2.WindowStyleUtils
import app.ui.banner.ShareHelper

class BottomSheetNavigator(
    private val activity: FragmentActivity,
    val container: BottomSheetContainerView,
    private val accessoryContainer: FragmentContainerView
) {
    val fragmentManager = activity.supportFragmentManager
    /**
     * Guards against adding backCallback to the dispatcher twice; it is cleared whenever the
     * callback is removed, so a later registration adds it again.
     */
    private var backCallbackRegistered = false

    /**
     * Starts disabled. Later children draw on top (bringToFront moves a view to the end), so the
     * last visible child is the sheet the user sees and is the one that hides.
     */
    private val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val sheet = container.children.findLastVisibleSheet()
            if (sheet != null) {
                sheet.sheetBehavior().setShown(false)
            }
        }
    }

    /**
     * Replay of one with DROP_OLDEST means tryEmit always succeeds. A null entry overwrites the
     * buffered event but is filtered out by the collector in init.
     */
    private val bottomSheetEvents = MutableSharedFlow<Pair<BottomSheetContents, BottomSheetContents.State>?>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val selectedContents = MutableStateFlow<BottomSheetContents?>(null)

    val selectedContentsFlow: StateFlow<BottomSheetContents?> = selectedContents

    /**
     * Maps the sheet view to its contents through the view id, then to that contents' accessory.
     */
    fun accessoryForView(view: View): FragmentHost? {
        return findContentsForView(view)?.let(::findAccessoryFor)
    }

    /**
     * A sheet counts as visible only if it is VISIBLE, fully opaque and not STATE_HIDDEN, so
     * sheets held at alpha 0 while new or being re-stacked are skipped. This one returns the
     * bottom-most match.
     */
    fun Sequence<View>.findFirstVisibleSheet() = find {
        it.visibility == View.VISIBLE && it.alpha == 1F &&
                it.sheetBehavior().state != BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Same test as findFirstVisibleSheet, but returns the topmost match in child order.
     */
    fun Sequence<View>.findLastVisibleSheet() = findLast {
        it.visibility == View.VISIBLE && it.alpha == 1F &&
                it.sheetBehavior().state != BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * The outline extends one radius below the view, so the bottom rounded corners fall outside
     * the view and only the top corners are clipped round. For example, with height 800 and radius
     * 24 the rect spans 0..824.
     */
    fun createSheetView(viewId: Int): View {
        return LayoutInflater.from(container.context)
            .inflate(R.layout.view_bottom_sheet_container, container, false)
            .also {
                it.id = viewId
                it.clipToOutline = true
                it.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        val radius = view.resources.getDimensionPixelSize(R.dimen.common_sheet_corner_radius)
                        outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
                    }
                }
            }
    }

    init {
        // For HIDDEN, the accessory follows the topmost other child, which is not checked for
        // visibility. For the other states it follows the contents' own accessory. INVISIBLE keeps
        // the container's layout space.
        bottomSheetEvents.filterNotNull().onEach { (contents, state) ->
                val shouldShowAccessory = when (state) {
                    BottomSheetContents.State.HIDDEN -> {
                        // The topmost sheet other than the hidden one decides whether an accessory is shown
                        val remainingSheet = container.children.findLast { it != findSheetView(contents) }
                        remainingSheet != null && accessoryForView(remainingSheet) != null
                    }
                    BottomSheetContents.State.EXPANDED,
                    BottomSheetContents.State.EXPANDING,
                    BottomSheetContents.State.HIDING -> findAccessoryFor(contents) != null
                }
                accessoryContainer.visibility = if (shouldShowAccessory) View.VISIBLE else View.INVISIBLE
        }.launchIn(activity.lifecycleScope)

        // A null selection disables and unregisters the back callback and clears the flag.
        // Non-null enables it and registers it at most once.
        selectedContentsFlow.onEach { bottomSheetContents ->
            if (bottomSheetContents == null) {
                backCallback.isEnabled = false
                backCallback.remove()
                backCallbackRegistered = false
            } else {
                backCallback.isEnabled = true
                registerBackCallback()
            }
        }.launchIn(activity.lifecycleScope)

    }

    private fun registerBackCallback() {
        if (!backCallbackRegistered) {
            // Tied to the activity as lifecycle owner, so the dispatcher only calls it while the
            // activity is started.
            activity.onBackPressedDispatcher.addCallback(activity, backCallback)
            backCallbackRegistered = true
        }
    }

    companion object {
        /**
         * The key depends only on the contents fragment's tag, so contents sharing a fragment tag
         * would share an accessory entry.
         */
        fun accessoryTag(contents: BottomSheetContents) = "bottom_sheet_accessory_${contents.fragment.tag}"
    }

    /**
     * Finds the accessory of [contents]: the added accessory fragment if there is one,
     * otherwise the accessory provided by the contents.
     */
    fun findAccessoryFor(contents: BottomSheetContents): FragmentHost? =
        (fragmentManager.findFragmentByTag(accessoryTag(contents)) ?: contents.config.accessoryFragment.value) as? FragmentHost

    /**
     * Hide all sheets
     */
    fun hideAll() {
        // Children without a behavior are skipped instead of failing.
        container.children.mapNotNull { it.sheetBehaviorOrNull() }.forEach { it.setShown(false) }
    }

    /**
     * Each sheet view's id is the container id its fragment was replaced into, so findFragmentById
     * maps a sheet back to its contents.
     */
    private fun findContentsForView(view: View): BottomSheetContents? = fragmentManager.findFragmentById(view.id) as? BottomSheetContents

    @SuppressLint("RestrictedApi")
    fun configureBehavior(behavior: BottomSheetBehavior<*>, view: View) {
        // The accessory callback is also stored as a view tag so show() can later replay the
        // current state into it once the accessory resumes.
        behavior.addBottomSheetCallback(ContentStateDispatcher())
        behavior.addBottomSheetCallback(StatusBarColorCallback())
        val accessoryCallback = AccessoryCallback()
        behavior.addBottomSheetCallback(accessoryCallback)
        view.setTag(R.id.update_accessory_visibility_bottom_sheet_callback, accessoryCallback)
    }

    /**
     * Attach a bottom sheet associated with this contents
     * @param tag tag associated with this sheet
     */
    fun show(tag: String, contents: BottomSheetContents) {
        // Finds an existing sheet only if the contents fragment is already placed in a view inside
        // the container.
        val sheetView = contents.sheet()

        if (sheetView == null) {
            val newSheetView = createSheetView(View.generateViewId())
            container.addView(newSheetView)

            val fragment = contents.fragment
            // This observer is never removed, so it requests a layout of the fragment view on
            // every resume.
            fragment.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    contents.fragment.view?.requestLayout()
                }
            })

            // Alpha 0 keeps the new sheet out of the visible-sheet searches until it is meant to
            // show.
            newSheetView.alpha = 0f

            // The behavior is only set up after the view's first layout. It starts hidden before
            // the fragment is committed into the view's id.
            newSheetView.doOnLayout {
                val behavior = newSheetView.sheetBehavior()
                configureBehavior(behavior, newSheetView)
                // A sheet whose contents stay when dismissed (the room's, which the mini player brings back) gets none.
                val removeCallback = HideOnHiddenCallback().takeIf { contents.config.isRemoveBottomSheetOnDismissEnabled }
                    ?.also { newSheetView.setTag(R.id.remove_fragment_bottom_sheet_callback, it) }
                behavior.addBottomSheetCallback(BottomSheetHiddenCallback(newSheetView, behavior, removeCallback))
                behavior.setShown(false)
                fragmentManager.commitSafe {
                    replace(newSheetView.id, contents.fragment, tag)
                }

                // Contents that are hidden by default stay hidden at alpha 0 until shown again
                // through the existing-view path.
                if (!contents.config.isHiddenByDefault) {
                    newSheetView.alpha = 1f
                    behavior.setShown(true)
                }
            }
        } else {
            // The sheet view for these contents already exists
            if (sheetView == container.getChildAt(container.childCount - 1)) {
                sheetView.sheetBehavior().setShown(true)
            } else {
                sheetView.sheetBehavior().let { behavior ->
                    val currentState = behavior.state
                    // A resting hidden or collapsed sheet can be moved to the top and shown right
                    // away.
                    if (currentState == BottomSheetBehavior.STATE_HIDDEN || currentState == BottomSheetBehavior.STATE_COLLAPSED) {
                        sheetView.bringToFront()
                        behavior.setShown(true)
                    } else {
                        // Otherwise the sheet is taken off its remove-on-hide callback so that
                        // hiding it does not remove the fragment. It is made transparent, moved to
                        // the top and hidden, and the detached callback is handed to a new
                        // BottomSheetHiddenCallback.
                        val removeCallback = sheetView.getTag(R.id.remove_fragment_bottom_sheet_callback) as? HideOnHiddenCallback
                        if (removeCallback != null) {
                            behavior.removeBottomSheetCallback(removeCallback)
                        }
                        sheetView.alpha = 0f
                        sheetView.bringToFront()
                        behavior.addBottomSheetCallback(BottomSheetHiddenCallback(sheetView, behavior, removeCallback))
                        behavior.setShown(false)
                    }
                }
            }
        }
        // Registered even when no contents is selected yet; a later null selection removes it
        // again.
        registerBackCallback()

        val fragment = contents.fragment
        // A one-shot observer: it removes itself on the first resume, so the accessory is set up
        // once for each show() call.
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                fragment.lifecycle.removeObserver(this)
                findAccessoryFor(contents)?.let { accessory ->
                    val sheetView = contents.sheet()
                    val accessoryView = accessory.fragment.view
                    if (accessoryView != null) {
                        // An accessory that was not already topmost restarts at progress 0 before
                        // it is brought forward.
                        if (accessoryView != accessoryContainer.getChildAt(accessoryContainer.childCount - 1)) {
                            accessory.setProgress(0F)
                        }
                        accessoryView.bringToFront()
                    }
                    if (sheetView != null) {
                        // Posted to the sheet view's queue, so the add runs after the current
                        // pass. The accessory is added only if it is not already added, under a
                        // tag derived from the contents.
                        sheetView.post {
                            val accessoryFragment = accessory.fragment
                            if (!accessoryFragment.isAdded) {
                                fragmentManager.commitSafe {
                                    add(accessoryContainer.id, accessoryFragment, accessoryTag(contents))
                                }
                            }
                            accessory.fragment.let { accessoryOwner ->
                                accessoryOwner.lifecycle.addObserver(object : LifecycleObserver {
                                    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                                    fun onResume() {
                                        accessoryOwner.lifecycle.removeObserver(this)
                                        sheetView.sheetBehavior().also { behavior ->
                                            val callback = sheetView
                                                .getTag(R.id.update_accessory_visibility_bottom_sheet_callback)
                                                    as? AccessoryCallback
                                            callback?.onStateChanged(sheetView, behavior.state)
                                        }
                                    }

                                })
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Show the sheet registered under [tag], creating its contents with [contentsProvider] if there is none
     */
    fun show(tag: String, contentsProvider: () -> BottomSheetContents) {
        // An existing contents under this tag is reused, and the provider is not called.
        val fragment = fragmentManager.findFragmentByTag(tag) as? BottomSheetContents
        if (fragment != null) {
            show(tag, fragment)
        } else {
            val contents = contentsProvider()
            // When only one entry is allowed, every fragment that is an instance of the new
            // contents' class is removed first, along with its sheet view, before the new one is
            // shown.
            if (!contents.config.isMultipleBackStackEntriesAllowed) {
                val contentsClass = contents.javaClass
                fragmentManager
                    .fragments
                    .filter { contentsClass.isInstance(it) }
                    .forEach {
                        removeBottomSheet(it, container.findViewById(it.id))
                    }
            }
            show(tag, contents)
        }
    }

    /**
     * Relies on the sheet view's id matching the contents fragment's container id.
     */
    fun findSheetView(contents: BottomSheetContents): View? = container.findViewById<View>(contents.fragment.id)

    private fun BottomSheetContents.sheet(): View? = findSheetView(this)

    /**
     * Removes the fragment and its added accessory in one transaction, then clears the behavior's
     * callbacks, detaches the view and emits null. Either argument may be null.
     */
    fun removeBottomSheet(fragment: Fragment?, sheetView: View?) {
        fragment?.let {
            fragmentManager.commitSafe {
                remove(fragment)

                if (fragment is BottomSheetContents) {
                    findAccessoryFor(fragment)?.also { accessory ->
                        if (accessory.fragment.isAdded) {
                            remove(accessory.fragment)
                        }
                    }
                }
            }
        }

        sheetView?.let {
            val behavior = it.sheetBehaviorOrNull()
            // setBottomSheetCallback(null) clears every callback added to the behavior, so no
            // further slide or state events come from this sheet.
            behavior?.setBottomSheetCallback(null)
        }

        if (sheetView != null) {
            val parent = sheetView.parent
            (parent as? ViewGroup)?.run {
                removeView(sheetView)
            }
        }

        // Overwrites the replayed state event. The collector filters null, so accessory container
        // visibility is left as it is.
        bottomSheetEvents.tryEmit(null)
    }

    fun saveInstanceState(outState: Bundle) {
        // Ids are saved in child order, that is, in stacking order.
        outState.putIntArray("container_view_ids", container.children.map { it.id }.toList().toIntArray())
    }

    /**
     * Turns the slide offset into a scrim color per sheet. The bottom-most visible sheet also sets
     * the status bar.
     */
    inner class StatusBarColorCallback : BottomSheetCallbackAdapter() {
        private val evaluator = ArgbEvaluator()
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // The slide offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so
            // (offset+1)/2 maps it to 0..1. For example, offset 0 gives 0.5, which is halfway from
            // transparent to black.
            val progress = clampFraction((slideOffset + 1f) / 2f)
            val argb = evaluator.evaluate(progress, Color.TRANSPARENT, Color.BLACK) as Int

            // Stores the color for this sheet and invalidates, so the container redraws with it.
            container.childColors[bottomSheet] = argb
            container.invalidate()

            if (bottomSheet == container.children.findFirstVisibleSheet()) {
                activity.window.statusBarColor = argb

                val window = activity.window
                // Light icons are used past 0.75 progress or when the status bar is already dark.
                // For example, offset 0.6 gives 0.8, which selects light icons.
                WindowStyleUtils.setLightStatusBarIcons(window, progress > 0.75f || WindowStyleUtils.isDarkStatusBar(activity.window))
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            val firstVisible = container.children.findFirstVisibleSheet()
            // Acts for the bottom-most visible sheet, or for a hidden sheet once no visible sheet
            // remains, so the last hide restores the theme.
            if (bottomSheet == firstVisible || (newState == BottomSheetBehavior.STATE_HIDDEN && firstVisible == null)) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        activity.window.apply {
                            WindowStyleUtils.setLightStatusBarIcons(this, true)
                            statusBarColor = Color.BLACK
                        }
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        activity.window.apply {
                            WindowStyleUtils.setLightStatusBarIcons(this, WindowStyleUtils.isDarkStatusBar(this))
                            // Restores the status bar color from the theme's statusBarColor
                            // attribute.
                            statusBarColor = decorView.context.let { ShareHelper.getThemeColor(it, android.R.attr.statusBarColor) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Slide updates are skipped while the sheet is transparent, so a sheet being re-stacked does
     * not move its accessory's progress.
     */
    inner class AccessoryCallback : BottomSheetCallbackAdapter() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            val alpha = bottomSheet.alpha
            if (alpha > 0f) {
                val percentage = clampFraction((slideOffset + 1f) / 2f)

                accessoryForView(bottomSheet)?.setProgress(percentage)
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            val accessory = accessoryForView(bottomSheet)
            // The accessory view is hidden only in STATE_HIDDEN, and on expansion its progress is
            // snapped to exactly 1.
            accessory?.fragment?.view?.setVisibleIf(newState != BottomSheetBehavior.STATE_HIDDEN)

            if (newState == BottomSheetBehavior.STATE_EXPANDED && accessory != null) {
                accessory.setProgress(1f)
            }
        }
    }

    inner class SelectedContentsTracker : BottomSheetCallbackAdapter() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only on settled expanded or hidden states, the selection becomes the topmost visible
            // sheet's contents, or null if no sheet is visible.
            if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                container.children.findLastVisibleSheet()?.let {
                    selectedContents.value = findContentsForView(it)
                } ?: run {
                    selectedContents.value = null
                }
            }
        }

    }

    inner class ContentStateDispatcher : BottomSheetCallbackAdapter() {
        @SuppressLint("RestrictedApi")
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // lastStableState gives the direction of an in-between state; reading it needs the
            // RestrictedApi suppression.
            val previousState = bottomSheet.sheetBehavior().lastStableState
            val contents = findContentsForView(bottomSheet)
            if (contents != null) {
                when {
                    newState == BottomSheetBehavior.STATE_HIDDEN -> BottomSheetContents.State.HIDDEN
                    newState == BottomSheetBehavior.STATE_EXPANDED -> BottomSheetContents.State.EXPANDED
                    // For example, dragging from expanded gives HIDING, and settling up from
                    // collapsed gives EXPANDING. Any other previous state sends no event at all.
                    previousState == BottomSheetBehavior.STATE_HIDDEN || previousState == BottomSheetBehavior.STATE_COLLAPSED -> BottomSheetContents.State.EXPANDING
                    previousState == BottomSheetBehavior.STATE_EXPANDED -> BottomSheetContents.State.HIDING
                    else -> null
                }?.let { nextState ->
                    contents.onStateChanged(nextState)
                    // The contents hears the new state first, then the accessory visibility
                    // collector does.
                    bottomSheetEvents.tryEmit(contents to nextState)
                }
            }
        }

    }

    inner class HideOnHiddenCallback : BottomSheetCallbackAdapter() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // Removes itself before removal, so it fires only once per sheet, then removes the
                // contents and the sheet view.
                bottomSheet.sheetBehavior().removeBottomSheetCallback(this)
                val contents = findContentsForView(bottomSheet)
                removeBottomSheet(contents?.fragment, bottomSheet)
            }
        }
    }
}
