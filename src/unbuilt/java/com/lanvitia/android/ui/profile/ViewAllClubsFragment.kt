/*
 * Shows a profile's clubs in a two-column grid under a toolbar title taken from the view model
 * state. Each state change reaches invalidate, which sets the title and asks the list to rebuild
 * its models; the builder then reads the same state and emits one club model per club. A scroll
 * listener also keeps every visible cell at least as tall as the tallest cell seen so far.
 */
package com.lanvitia.android.ui.profile

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentViewAllClubsBinding
import viewbinding.FragmentViewBindingProperty
import com.lanvitia.android.ui.profile.viewholder.club
import com.lanvitia.android.util.navigateToClub
import com.lanvitia.android.util.setupController
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewAllClubsFragment : Hilt_ViewAllClubsFragment(R.layout.fragment_view_all_clubs) {
  private val binding by FragmentViewBindingProperty(FragmentViewAllClubsBinding::class.java, this)

  private val viewModel: ViewAllClubsViewModel by fragmentViewModel()

  override fun invalidate() {
    withState(viewModel) { state ->
      binding.toolbarTitle.text = state.title
      // The rebuild runs buildClubModels again, so the list always reflects the latest state.
      binding.list.requestModelBuild()
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding.back.setOnClickListener { findNavController().popBackStack() }

    binding.list.setupController(this, buildClubModels())

    binding.list.layoutManager = GridLayoutManager(context, 2)

    // This is a var because the scroll listener raises it; it only grows and never shrinks.
    var expandedMinHeight =
      resources.getDimensionPixelSize(R.dimen.profile_club_extended_min_height)

    // Keeps the club cells at a common minimum height while scrolling
    binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        for (index in 0 until recyclerView.childCount) {
          val child = recyclerView.getChildAt(index)
          // For example, with a 180 px minimum and cells of 200 and 260 px, the minimum becomes
          // 260. A cell handled before the taller one keeps the old value until the next scroll
          // event.
          if (child.height > expandedMinHeight) {
            expandedMinHeight = child.height
          }
          child.minimumHeight = expandedMinHeight
        }
      }
    })
  }

  // One club model per club of the profile in the current state
  private fun buildClubModels(): EpoxyController.() -> Unit = {
    withState(viewModel) { state ->
      state.userProfile?.clubs?.forEach { club ->
        club {
          // Epoxy diffs models by this id.
          id(club.id)
          name(club.name)
          description(club.description)
          slug(club.slug)
          clubName(club.clubName)
          thumbnail(club.thumbnail)
          clubId(club.clubId)
          onViewProfile { navigateToClub(club) }
        }
      }
    }
  }
}
