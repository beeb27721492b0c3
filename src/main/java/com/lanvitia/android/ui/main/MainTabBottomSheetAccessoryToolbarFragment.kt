/*
 * A toolbar fragment with a wordmark and three accessory icons (notifications, invites,
 * backchannel) whose badges and selected glyphs are redrawn from the fragment-scoped view model in
 * invalidate. Icon clicks hand a key and a fragment factory to the activity-scoped
 * NavigationViewModel to show bottom sheets, and the wordmark navigates to rooms. As a
 * FragmentHost it receives setProgress, which stores a fade value that updateToolbarAlpha applies
 * to the children and backgrounds. That method also checks sibling FragmentHost views to decide
 * whether the icons need a black backing.
 */
package com.lanvitia.android.ui.main

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.activity.ActivityFragment
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.navigation.MainTabAccessorySource
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragMainTabsBottomsheetAccessoryBinding
import com.lanvitia.android.ui.invites.InvitesFragment
import com.lanvitia.app.R
import com.lanvitia.backchannel.container.BackchannelBottomSheetFragment
import com.lanvitia.navigation.ui.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import social.nav.FragmentHost
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ui.setBadgeCount
import ui.setBadgeDot
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class MainTabBottomSheetAccessoryToolbarFragment :
  Hilt_MainTabBottomSheetAccessoryToolbarFragment(), FragmentHost {

  private val binding: FragMainTabsBottomsheetAccessoryBinding by FragmentViewBindingProperty(
    FragMainTabsBottomsheetAccessoryBinding::class.java, this
  )
  private val viewModel: MainTabBottomSheetAccessoryToolbarViewModel by fragmentViewModel()
  private val navigationViewModel: NavigationViewModel by activityViewModel()
  /**
   * Starts at 0, so onViewCreated applies it and leaves every child transparent until setProgress
   * supplies a value.
   */
  private var alpha: Float = 0f

  @Inject
  lateinit var actionTrailRecorder: ActionTrailRecorder

  /**
   * Badge precedence: a positive count shows a number, otherwise a visible dot shows a dot, and
   * otherwise the overlay is cleared. A null badge also clears it. For example, count 0 with
   * dotVisible true gives a dot.
   */
  override fun invalidate() = withState(viewModel) { state ->
    state.notificationUnreadCount?.let { notificationBadge ->
      val notificationIcon = binding.notificationIcon
      if (notificationBadge.count > 0) {
        notificationIcon.setBadgeCount(notificationBadge.count)
      } else if (notificationBadge.dotVisible) {
        notificationIcon.setBadgeDot()
      } else {
        notificationIcon.overlay.clear()
      }
    } ?: binding.notificationIcon.overlay.clear()

    // A chat count of zero or less falls through to clearing the overlay.
    state.numNewInChat.takeIf { it > 0 }?.let { count ->
      binding.backchannel.setBadgeCount(count)
    } ?: binding.backchannel.overlay.clear()

    // Show the selected state of each accessory icon
    binding.invitesIcon.setImageResource(
      if (state.tabIndex == MainTabAccessorySource.INVITES) R.drawable.ic_glyph_invite_filled
      else R.drawable.ic_glyph_invite
    )
    binding.backchannel.setImageResource(
      if (state.tabIndex == MainTabAccessorySource.BACKCHANNEL) R.drawable.ic_glyph_backchannel_selected
      else R.drawable.ic_glyph_backchannel
    )
    binding.notificationIcon.setImageResource(
      if (state.tabIndex == MainTabAccessorySource.ACTIVITY) R.drawable.ic_glyph_notification_filled
      else R.drawable.ic_glyph_notification
    )
  }

  private fun updateToolbarAlpha() {
    if (view == null) return
    // Only exactly 1f gives a solid black root and full barAlpha. Any other value removes the root
    // background and scales barAlpha; for example 0.5 gives (255 * 0.5).toInt() = 127.
    val barAlpha = when (alpha) {
      1f -> {
        binding.root.setBackgroundColor(Color.BLACK)
        0xFF
      }
      else -> {
        binding.root.background = null
        (0xFF * alpha).toInt()
      }

    }
    binding.root.children.forEach { child ->
      child.alpha = alpha
    }
    // Determine navigation index, and whether or not to add nav background if there's
    // a card stacked behind us
    val index = (view?.parent as? ViewGroup)?.indexOfChild(view) ?: -1
    // A card counts as stacked when another FragmentHost's view has a lower child index in its
    // parent than this view has in its own.
    val hasStackedCard = parentFragmentManager.fragments
      .filterIsInstance<FragmentHost>()
      .filterNot { it == this }
      .firstOrNull { host ->
        val view = host.fragment.view
        val parent = view?.parent as? ViewGroup
        view != null && parent != null && parent.indexOfChild(view) < index
      } != null

    // The icons are backed with black at barAlpha only when a card is stacked behind; otherwise
    // their background is removed.
    navigationIcons.forEach { view ->
      if (hasStackedCard) view.setBackgroundColor(ColorUtils.setAlphaComponent(Color.BLACK, barAlpha))
      else view.background = null
    }
  }

  /**
   * Read from the current binding on each use, so it must not be touched before the view exists.
   */
  private val navigationIcons
    get() = arrayOf(
      binding.notificationIcon, binding.invitesIcon, binding.backchannel
    )

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.clubhouseWordmark.setOnClickListener {
      findNavController().navigate(MainDirections.actionMainDestinationsToRooms())
    }
    binding.invitesIcon.setOnClickListener {
      navigationViewModel.showLazyBottomSheet("invites") {
        InvitesFragment.newInstance()
      }
    }

    binding.notificationIcon.setOnClickListener {
      navigationViewModel.showLazyBottomSheet("activity") {
        ActivityFragment.newInstance()
      }
    }

    binding.backchannel.setOnClickListener {
      // The tab is mapped to a source location and recorded before the sheet is shown; INVITES
      // maps to UNKNOWN. The when covers every enum value, so a new MainTabAccessorySource
      // constant needs a branch here.
      withState(viewModel) { state ->
        val sourceLocation = when (state.tabIndex) {
          MainTabAccessorySource.ACTIVITY -> SourceLocation.ACTIVITY
          MainTabAccessorySource.BACKCHANNEL -> SourceLocation.BACKCHANNEL
          MainTabAccessorySource.CHANNEL -> SourceLocation.CHANNEL
          MainTabAccessorySource.INVITES -> SourceLocation.UNKNOWN
        }
        actionTrailRecorder.record("CHATS_OPENED", sourceLocation)
      }
      navigationViewModel.showLazyBottomSheet("backchannel") {
        BackchannelBottomSheetFragment.newInstance()
      }
    }
    // Applies the alpha stored so far, because any setProgress call made before the view existed
    // returned early.
    updateToolbarAlpha()
  }

  /**
   * The progress is used directly as the alpha for the children and as the scale for the icon
   * backgrounds.
   */
  override fun setProgress(progress: Float) {
    alpha = progress
    updateToolbarAlpha()
  }

  /**
   * Other hosts are compared through this property in the stacked-card check.
   */
  override val fragment: Fragment
    get() = this

}
