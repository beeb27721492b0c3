/*
 * Manages a stack of bottom-sheet containers inside a BottomSheetContainerView, where each
 * container hosts one BottomSheetContents fragment and may pair with an accessory fragment in a
 * separate FragmentContainerView. showWithProvider and showContents create or reuse a container,
 * attach this class's inner callbacks to its BottomSheetBehavior, and commit the fragment. Those
 * callbacks turn behavior state changes into navigationEvents, which drive accessory visibility,
 * and into selectedContents, which drives back-press registration. Child order is the stacking
 * order: the last visible child is the top sheet, and the first visible child controls the status
 * bar. removeBottomSheet removes a sheet's fragment, its accessory and its view together.
 */
package com.lanvitia.android.ui.navigation

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.activity.OnBackPressedCallback
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.bottomsheet.DefaultBottomSheetCallback
import app.sheet.SheetHiddenListener
import app.sheet.SheetSettleListener
import app.ui.listeners2.isDarkStatusBar
import app.ui.listeners2.setLightStatusBarIcons
import com.lanvitia.android.extensions.commitSafe
import com.lanvitia.android.extensions.setEnabledState
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.BottomSheetContents
import com.lanvitia.navigation.ui.BottomSheetContents.State
import com.facebook.imageutils.AppHelpers
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import social.nav.FragmentHost
import app.ui.banner.ThemeColors
import util.MathUtils

class BottomSheetNavigator(
  private val activity: FragmentActivity,
  private val container: BottomSheetContainerView,
  private val accessoryContainer: FragmentContainerView
) {
  private val fragmentManager: FragmentManager = activity.supportFragmentManager
  /**
   * Tracks whether backCallback is currently added to the dispatcher, so enableBackCallback never
   * adds it twice; it is cleared whenever the callback is removed.
   */
  private var backCallbackRegistered = false

  /**
   * Constructed disabled; the selectedContents collector enables it once a sheet is selected. On
   * back it acts only on the topmost visible sheet, leaving the sheets below untouched.
   */
  private val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
      findTopVisibleSheet()?.let { container ->
        val behavior = AppHelpers.p0(container)
        AppHelpers.Z0(behavior, false)
      }
    }
  }


  /**
   * With replay = 1 and DROP_OLDEST, tryEmit never suspends or fails and only the newest pair is
   * kept; null entries are skipped by the collector's filterNotNull.
   */
  private val navigationEvents = MutableSharedFlow<Pair<BottomSheetContents, State>?>(
    replay = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  /**
   * Holds the contents of the top visible sheet, or null when no sheet is visible; only
   * SelectedContentsCallback writes it.
   */
  private val selectedContents = MutableStateFlow<BottomSheetContents?>(null)
  val selectedContentsFlow: StateFlow<BottomSheetContents?> = selectedContents

  init {
    // Recomputes whether accessoryContainer should show after each sheet state change, for as long
    // as the activity's lifecycleScope is active.
    navigationEvents
      .filterNotNull()
      .onEach { (contents, state) ->
        val visible = when (state) {
          // For a hiding sheet, it checks the last child other than this sheet's own container,
          // whether or not that child is visible. Example: hiding the upper of two sheets, where
          // the lower sheet has an accessory, keeps accessoryContainer visible.
          State.HIDDEN -> {
            // If we're hiding one, we need to see if anything else is on screen
            val currentContainer = findContainerView(contents)
            container.children.lastOrNull { it != currentContainer }?.let {
              findAccessoryForView(it)
            } != null
          }
          // In every other state, visibility follows whether this contents has an accessory of its
          // own.
          State.EXPANDING, State.EXPANDED, State.HIDING -> {
            getAccessory(contents) != null
          }
        }
        // isInvisible uses INVISIBLE rather than GONE, so the accessory container keeps its layout
        // space.
        accessoryContainer.isInvisible = !visible
      }.launchIn(activity.lifecycleScope)


    // Ties back handling to selection: null disables and unregisters the callback, while non-null
    // enables it and registers it at most once.
    selectedContents.onEach {
      if (it == null) {
        backCallback.isEnabled = false
        // After remove() the dispatcher no longer holds the callback, so the flag must be cleared;
        // otherwise a later selection would skip re-adding it.
        backCallback.remove()
        backCallbackRegistered = false

      } else {
        backCallback.isEnabled = true
        enableBackCallback()
      }
    }.launchIn(activity.lifecycleScope)
  }

  /**
   * Returns the accessory of the sheet hosted in [view], if any.
   */
  private fun findAccessoryForView(view: View): FragmentHost? {
    // A sheet's fragment is committed into its container's id, so looking that id up returns the
    // contents hosted there.
    val contents = fragmentManager.findFragmentById(view.id) as? BottomSheetContents

    return contents?.let { getAccessory(it) }
  }

  /**
   * firstOrNull returns the bottom-most visible sheet, which StatusBarCallback uses to pick the
   * one sheet allowed to color the status bar.
   */
  private fun findFirstVisibleSheet() =
    container.children.firstOrNull { it.isSheetVisible() }


  private fun findTopVisibleSheet(): View? {
    // Use the children in order, the last is the top
    return container.children.lastOrNull { it.isSheetVisible() }
  }

  /**
   * Counts a sheet as visible only when it is fully opaque. Containers start at alpha 0 while
   * pending, so they stay excluded until they are shown.
   */
  private fun View.isSheetVisible(): Boolean {
    return isVisible
      && alpha == 1f
      && AppHelpers.p0(this).state != BottomSheetBehavior.STATE_HIDDEN
  }

  /**
   * The view is inflated without attaching, so the caller adds it. The id must be unique, because
   * the sheet's fragment and its container are later found through it.
   */
  fun createContainerView(id: Int): View {
    return LayoutInflater.from(container.context).inflate(
      R.layout.view_bottom_sheet_container,
      container,
      false
    ).apply {
      setId(id)
      clipToOutline = true
      outlineProvider = RoundedOutlineProvider()
    }
  }

  private fun enableBackCallback() {
    if (!backCallbackRegistered) {
      activity.onBackPressedDispatcher.addCallback(activity, backCallback)
      backCallbackRegistered = true
    }
  }

  /**
   * The tag lookup first finds an accessory that accessoryContainerShow has already added;
   * otherwise it falls back to the config's accessory value. A value that is not a FragmentHost
   * yields null.
   */
  private fun getAccessory(contents: BottomSheetContents): FragmentHost? {
    return (fragmentManager.findFragmentByTag(accessoryTag(contents))
      ?: contents.config.accessory.value) as? FragmentHost
  }

  fun hideAll() {
    // mapNotNull skips children for which q0 returns null, so only those children are passed to
    // Z0.
    container.children.mapNotNull {
      AppHelpers.q0(it)
    }.forEach { behavior ->
      AppHelpers.Z0(behavior, false)
    }
  }

  /**
   * Finds the [BottomSheetContents] for this [view].
   */
  private fun getContentsForView(view: View): BottomSheetContents? {
    return fragmentManager.findFragmentById(view.id) as? BottomSheetContents
  }

  /**
   * Every sheet gets the same four callbacks. AccessoryCallback is also stored as a view tag, so
   * accessoryContainerShow can later replay the current state to it.
   */
  private fun configureBehavior(behavior: BottomSheetBehavior<*>, container: View) {
    behavior.addBottomSheetCallback(StateDispatchCallback())
    behavior.addBottomSheetCallback(SelectedContentsCallback())
    behavior.addBottomSheetCallback(StatusBarCallback())
    behavior.addBottomSheetCallback(AccessoryCallback().also {
      container.setTag(R.id.update_accessory_visibility_bottom_sheet_callback, it)
    })
    behavior.w = null
    behavior.E = true
  }

  /**
   * Removes the fragment and, for BottomSheetContents, its accessory (if added) in a single
   * commitSafe transaction, then detaches the view from its parent. Either argument may be null.
   */
  private fun removeBottomSheet(fragment: Fragment?, view: View?) {
    if (fragment != null) {
      activity.commitSafe(fragmentManager) {

        remove(fragment)
        if (fragment is BottomSheetContents) {
          getAccessory(fragment)?.let { host ->
            val accessory = host.fragment
            if (accessory.isAdded) {
              remove(accessory)
            }
          }
        }
      }
    }
    if (view != null) {
      AppHelpers.q0(view)?.E(null)
    }
    view?.let { v ->
      v.parent.let {
        (v.parent as? ViewGroup)
      }?.removeView(view)
    }


    // Emitting null replaces the replayed pair, so a new subscriber does not receive a removed
    // sheet's last state.
    navigationEvents.tryEmit(null)
  }


  /**
   * Stores the container ids in child order, bottom sheet first.
   */
  fun saveInstanceState(outState: Bundle) {
    outState.putIntArray(
      "container_view_ids",
      container.children.map {
        it.id
      }.toList().toIntArray()
    )
  }


  /**
   * Handles three cases: there is no container yet; the existing container is already on top; or
   * the existing container sits beneath another sheet.
   */
  fun showContents(
    tag: String?,
    contents: BottomSheetContents
  ) {
    val existingContainer = findContainerView(contents)
    if (existingContainer == null) {
      // A freshly generated id keeps containers distinct; the fragment is committed into it, so
      // findContainerView can locate it later through fragment.id.
      createContainerView(View.generateViewId()).also {
        container.addView(it)

        val fragment = contents.fragment

        // Requests a layout on every resume of the fragment; this observer is never removed.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
          if (event == Lifecycle.Event.ON_RESUME) {
            fragment.view?.requestLayout()
          }
        })
        with(it) {
          // Starting transparent keeps the sheet out of isSheetVisible and out of
          // AccessoryCallback.onSlide until it is shown.
          alpha = 0f

          // Behavior setup runs immediately only when the view is attached and already laid out;
          // otherwise it is deferred to a layout-change listener.
          if (this.isAttachedToWindow && !this.isLayoutRequested) {
            val behavior = AppHelpers.p0(this)
            configureBehavior(behavior, this)

            behavior.addBottomSheetCallback(
              SheetSettleListener(
                behavior,
                this
              )
            )

            AppHelpers.Z0(behavior, false)

            // The fragment is committed after the callbacks are attached, so its first state
            // changes are already observed.
            activity.commitSafe(fragmentManager) {
              replace(this@with.id, contents.fragment, tag)
            }

            // With delayShow set, the container stays at alpha 0 and Z0 is not called with true
            // here.
            if (!contents.config.delayShow) {
              alpha = 1f
              AppHelpers.Z0(behavior, true)
            }
          } else {
            addOnLayoutChangeListener(DefaultBottomSheetCallbackLayout(this, this@BottomSheetNavigator, contents, tag))
          }
        }
      }
    } else {
      // If the container is already at the top, show it
      if (existingContainer == container.children.lastOrNull()) {
        AppHelpers.Z0(AppHelpers.p0(existingContainer), true)
      }
      // Otherwise there's a higher sheet above it
      else {
        with(AppHelpers.p0(existingContainer)) {
          // If it's currently hidden or collapsed, bring it up and show it
          if (this.state == STATE_HIDDEN || this.state == STATE_COLLAPSED) {
            // bringToFront moves the container to the end of the child list, which makes it the
            // top sheet for findTopVisibleSheet.
            existingContainer.bringToFront()
            AppHelpers.Z0(this, true)
          }
          // Otherwise the sheet is open underneath another one
          else {

            // Remove the old "hide on collapse" callback if one exists.
            val oldCallback =
              existingContainer.getTag(R.id.remove_fragment_bottom_sheet_callback) as? HideOnCollapseCallback
            // Detaching the old callback stops the upcoming hide from removing this sheet. The old
            // callback is then handed to SheetHiddenListener.
            oldCallback?.let { removeBottomSheetCallback(it) }


            // Alpha 0 keeps the sheet out of sight and out of isSheetVisible while it hides after
            // being raised to the top.
            existingContainer.alpha = 0f
            existingContainer.bringToFront()

            val settleListener = SheetHiddenListener(
              existingContainer,
              this,
              oldCallback
            )
            addBottomSheetCallback(settleListener)
            AppHelpers.Z0(this, false)
          }
        }
      }
    }
    // Every show path registers the back callback, even before a callback updates
    // selectedContents.
    enableBackCallback()

    val contentsFragment = contents.fragment
    // This one-shot observer removes itself on the first resume. It then brings the accessory view
    // to the front, resetting progress to 0 if the view was not already topmost, and posts
    // accessoryContainerShow to run after pending layout.
    contentsFragment.lifecycle.addObserver(object : LifecycleEventObserver {
      override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
          contentsFragment.lifecycle.removeObserver(this)
          getAccessory(contents)?.let { accessory ->
            val container = findContainerView(contents)
            val view = accessory.fragment.view
            if (view != null) {
              if (view != accessoryContainer.children.lastOrNull()) {
                accessory.setProgress(0f)
              }
              view.bringToFront()
            }
            if (container != null) {
              container.post {
                accessoryContainerShow(contents, accessory, container)
              }
            }
          }
        }
      }
    })
  }

  fun showWithProvider(
    tag: String,
    contentsProvider: () -> BottomSheetContents,
  ) {

    // An existing fragment with this tag is reused, and the provider is not called.
    val contents = fragmentManager.findFragmentByTag(tag) as? BottomSheetContents
    if (contents != null) {
      showContents(tag, contents)
    } else {
      val newContents = contentsProvider()

      // For single-instance contents, every fragment of the same class is removed together with
      // its container (found by the fragment's id) before the new one is shown.
      if (!newContents.config.allowMultipleInstances) {
        val c = newContents::class.java
        fragmentManager.fragments.filter {
          c.isInstance(it)
        }.forEach { f ->
          removeBottomSheet(f, container.findViewById(f.id))
        }
      }
      showContents(tag, newContents)
    }
  }


  private fun findContainerView(contents: BottomSheetContents): View? {
    return container.findViewById<View>(contents.fragment.id)
  }

  private fun accessoryContainerShow(
    contents: BottomSheetContents,
    accessory: FragmentHost,
    container: View
  ) {
    val fragment = accessory.fragment

    // The accessory is added only once, under accessoryTag, so that getAccessory finds it by tag
    // afterwards.
    if (!fragment.isAdded) {
      activity.commitSafe(fragmentManager) {
        add(accessoryContainer.id, fragment, accessoryTag(contents))
      }
    }


    // Once the accessory resumes, the sheet's current state is replayed to the stored
    // AccessoryCallback, so its enabled state and progress match a sheet that may already be
    // expanded.
    fragment.lifecycle.addObserver(object : LifecycleEventObserver {
      override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
          fragment.lifecycle.removeObserver(this)
          val behavior = AppHelpers.p0(container)
          (container.getTag(R.id.update_accessory_visibility_bottom_sheet_callback) as? AccessoryCallback)?.onStateChanged(
            container,
            behavior.state
          )
        }
      }
    })
  }


  /**
   * A [BottomSheetBehavior.BottomSheetCallback] implementation that will remove the container view
   * from the parent view group if the container view's [BottomSheetBehavior.state] becomes
   * [BottomSheetBehavior.STATE_HIDDEN].
   */
  inner class HideOnCollapseCallback : DefaultBottomSheetCallback() {
    /**
     * The callback removes itself first, so the teardown runs at most once per container.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
      if (newState == STATE_HIDDEN) {
        AppHelpers.p0(bottomSheet).removeBottomSheetCallback(this)

        removeBottomSheet(getContentsForView(bottomSheet)?.fragment, bottomSheet)

      }
    }
  }

  inner class SelectedContentsCallback : DefaultBottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
      // Selection is recomputed only on settled expanded or hidden states; dragging and settling
      // leave it unchanged.
      if (newState == STATE_EXPANDED || newState == STATE_HIDDEN) {
        // Set the contents to the top visible sheet's contents.
        selectedContents.value = findTopVisibleSheet()?.let {
          getContentsForView(it)
        }
      }
    }
  }

  @Suppress("DuplicatedCode")
  inner class StateDispatchCallback : DefaultBottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
      // lastStableState gives the direction of movement. Example: newState is dragging with
      // lastStableState expanded, which maps to HIDING; the same drag from collapsed maps to
      // EXPANDING.
      val lastStableState = AppHelpers.p0(bottomSheet).lastStableState
      val hidden = newState == STATE_HIDDEN
      val expanded = newState == STATE_EXPANDED
      val contents = getContentsForView(bottomSheet)
      contents?.let { c ->
        (when {
          hidden -> { State.HIDDEN }
          expanded -> { State.EXPANDED }
          lastStableState == STATE_HIDDEN || lastStableState == STATE_COLLAPSED -> State.EXPANDING
          lastStableState == STATE_EXPANDED -> State.HIDING
          else -> null
        })?.let { state ->
          c.onStateChanged(state)
          // The contents is notified first, then the pair is emitted for the accessory-visibility
          // collector.
          navigationEvents.tryEmit(Pair(c, state))
        }
      }

    }
  }

  inner class StatusBarCallback :  DefaultBottomSheetCallback() {

    private val evaluator = ArgbEvaluator()

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
      // Maps the slide offset from [-1, 1] to [0, 1]
      val amount = MathUtils.clamp((slideOffset + 1f) / 2f)

      // Example: a slide offset of 0 gives amount 0.5, which interpolates to roughly
      // half-transparent black; an offset of 1 gives opaque black.
      val intColor = evaluator.evaluate(amount, Color.TRANSPARENT, Color.BLACK) as Int
      // Stores a per-sheet scrim color for the container to draw; invalidate triggers the redraw.
      container.sheetColorMap.put(bottomSheet, intColor)
      container.invalidate()

      // Only the bottom-most visible sheet recolors the window. Above amount 0.75 the status bar
      // icons are switched to light.
      if (bottomSheet == findFirstVisibleSheet()) {
        activity.window.statusBarColor = intColor
        activity.window.setLightStatusBarIcons(amount > 0.75f || activity.window.isDarkStatusBar())
      }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {


      val firstVisible = findFirstVisibleSheet()
      // This also matches when the last sheet hides and no visible sheet remains, so the theme's
      // status bar color is restored.
      if (bottomSheet == firstVisible || (newState == STATE_HIDDEN && firstVisible == null)) {
        when (newState) {
          STATE_HIDDEN -> {
            activity.window.apply {
              // Reset the icons to their prior luminescence
              setLightStatusBarIcons(isDarkStatusBar())

              // Reset the color to the theme's status bar color
              statusBarColor = ThemeColors.getThemeColor(decorView.context, android.R.attr.statusBarColor)
            }
          }
          STATE_EXPANDED -> {
            activity.window.apply {
              setLightStatusBarIcons(true)
              statusBarColor = Color.BLACK
            }

          }
        }
      }
    }
  }

  /**
   * [BottomSheetBehavior.BottomSheetCallback] implementation that applies adjustments to a container
   * view's UI elements based on the [BottomSheetBehavior]'s state.
   */
  inner class AccessoryCallback : DefaultBottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
      // Transparent, still-pending sheets are skipped, so their accessory's progress is not
      // driven.
      if (bottomSheet.alpha > 0) {
        findAccessoryForView(bottomSheet)?.setProgress(MathUtils.clamp((slideOffset + 1f) / 2f))
      }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
      // The accessory view is disabled while the sheet is hidden, and progress is pinned to 1 once
      // the sheet is expanded.
      val accessory = findAccessoryForView(bottomSheet)
      accessory
        ?.fragment
        ?.view
        ?.setEnabledState(newState != STATE_HIDDEN)

      if (newState == STATE_EXPANDED) {
        accessory?.setProgress(1f)
      }
    }
  }

  /**
   * A [ViewOutlineProvider] that rounds the top corners of a [View] using
   * [R.dimen.common_sheet_corner_radius].
   */
  class RoundedOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
      val radius = view.resources.getDimensionPixelSize(R.dimen.common_sheet_corner_radius)
      // Extending the rect by radius below the view pushes the bottom corners out of bounds, so
      // with clipToOutline only the top corners look rounded. Example: with radius 16, the rect
      // spans 0..width by 0..height+16.
      outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
    }
  }

  companion object {
    /**
     * The tag derives from the contents fragment's tag: a null tag yields the suffix "null", and
     * contents with equal tags share one accessory tag.
     */
    fun accessoryTag(contents: BottomSheetContents) = "bottom_sheet_accessory_" + contents.fragment.tag
  }
}
