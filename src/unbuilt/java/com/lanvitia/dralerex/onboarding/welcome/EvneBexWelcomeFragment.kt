/*
 * Fills an onboarding welcome screen from view model state: invalidate sets the header, member
 * count, founder, description, image and a horizontal member list. The collapse button asks the
 * view model to flip the description flag, and a later invalidate restyles the description only
 * when that flag differs from the value last applied here. The member list comes from an Epoxy
 * builder lambda that reads the state again when it runs.
 */
package com.lanvitia.dralerex.onboarding.welcome

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.buildWith
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.FragmentEvneBexWelcomeBinding
import dagger.hilt.android.AndroidEntryPoint
import epoxymodels.evneBexPresence
import imageloading.loadImage
import recyclerhelpers.withRecyclerView
import evnedor.EvneBexMemberClickListener
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class EvneBexWelcomeFragment : Hilt_EvneBexWelcomeFragment() {
  internal val viewModel: EvneBexOnboardingWelcomeViewModel by fragmentViewModel()

  internal val viewBinding: FragmentEvneBexWelcomeBinding by
    FragmentViewBindingProperty(FragmentEvneBexWelcomeBinding::class.java, this)

  /**
   * Holds the flag value last applied to the views; because it starts true, an initial state of
   * true triggers no restyle.
   */
  private var descriptionExpanded = true

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewBinding.collapseButton.setOnClickListener {
      // Negates the locally applied value rather than the state's, so the request toggles relative
      // to what is shown.
      viewModel.setDescriptionExpanded(!descriptionExpanded)
    }
  }

  override fun invalidate() = withState(viewModel) { state ->
    val fullEvneBex = state.fullEvneBex ?: return@withState
    val evneBex = fullEvneBex.evneBex ?: return@withState
    val currentUser = state.currentUser?.name ?: ""
    with(evneBex) {
      viewBinding.welcomeMessageHeader.text =
        resources.getString(R.string.onboarding_welcome_title, currentUser, name)
      viewBinding.numMembers.text = resources.getString(R.string.number_of_members, memberCount)
      viewBinding.foundedBy.text = resources.getString(R.string.founded_by, foundedBy)
      viewBinding.houseDescription.text = houseDescription

      // Before the text is laid out, layout is null and the button stays hidden until a later
      // invalidate; && binds before ||, so 4 lines with the last one ellipsized or 5 lines give
      // true, while 3 lines give false.
      val showCollapseText =
        with(viewBinding.houseDescription) {
          if (layout != null) {
            val numLines = layout.lineCount
            numLines > 3 && layout.getEllipsisCount(numLines - 1) > 0 || numLines > 4
          } else {
            false
          }
        }
      viewBinding.collapseButton setVisible showCollapseText

      if (imageUrl.isNullOrBlank()) {
        viewBinding.houseImage.setImageDrawable(null)
      } else {
        viewBinding.houseImage.loadImage(imageUrl, null)
      }
      viewBinding.houseImage.setColoredSchemeFor(state.colorScheme)
      viewBinding.houseImage.setName(name)
      viewBinding.membersList.layoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      viewBinding.membersList.buildWith(this@EvneBexWelcomeFragment, buildModelForMembers())
      withRecyclerView(viewBinding.membersList) { recyclerView -> recyclerView.h() }
      // If dropdowns are visible, update how they are displayed
      if (viewBinding.collapseButton.isVisible) {
        if (descriptionExpanded != state.isDescriptionExpanded) {
          if (state.isDescriptionExpanded) {
            viewBinding.houseDescription.maxLines = 4
            viewBinding.collapseText.text = getString(R.string.show_more)
            context?.let {
              viewBinding.collapseIcon.setImageDrawable(
                ContextCompat.getDrawable(it, R.drawable.ic_glyph_chevron_down)
              )
            }
          } else {
            viewBinding.houseDescription.maxLines = Integer.MAX_VALUE
            viewBinding.collapseText.text = getString(R.string.show_less)
            context?.let {
              viewBinding.collapseIcon.setImageDrawable(
                ContextCompat.getDrawable(it, R.drawable.ic_glyph_chevron_up)
              )
            }
          }
          descriptionExpanded = state.isDescriptionExpanded
        }
      }
    }
  }

  private fun buildModelForMembers(): EpoxyController.() -> Unit = {
    withState(viewModel) { state ->
      val members = state.fullEvneBex?.evneBex?.members ?: return@withState
      members.forEach { user ->
        evneBexPresence {
          // Each member's id becomes the Epoxy model id, which tells the models apart across
          // rebuilds.
          id(user.id)
          user(user)
          clickListener(EvneBexMemberClickListener(this@EvneBexWelcomeFragment, user, state))
        }
      }
    }
  }

  companion object
}
