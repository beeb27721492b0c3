/*
 * Shows one item's photo, name, member count, description and founder name, redrawn from the view
 * model state each time Mavericks calls invalidate. newInstance stores the item id as Mavericks
 * arguments, which the fragmentViewModel delegate makes available to the view model. While
 * state.isLoading is true, only the loading view is visible and every content view is hidden. Each
 * value is read through state.fullEvneBex?.evneBex, so a missing item gives empty text, no photo
 * and a member count of zero.
 */
package com.lanvitia.dralerex.description

import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.FragmentDescriptionViewerEvneBexBinding
import dagger.hilt.android.AndroidEntryPoint
import viewbinding.FragmentViewBindingProperty
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import nullsafe.orZero
import images.loadImage

@AndroidEntryPoint
class DescriptionViewerEvneBexFragment : Hilt_DescriptionViewerEvneBexFragment() {

    private val viewModel: DescriptionViewerEvneBexViewModel by fragmentViewModel()
    private val binding by FragmentViewBindingProperty(FragmentDescriptionViewerEvneBexBinding::class.java, this)

    companion object {
        fun newInstance(evneBexId: Long) = DescriptionViewerEvneBexFragment().apply {
            arguments = DescriptionViewerEvneBexFragmentArgs(evneBexId).asMavericksArgs()
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.setVisible(state.isLoading)

        binding.clubPhoto.setVisible(!state.isLoading)
        binding.houseName.setVisible(!state.isLoading)
        binding.houseMemberCount.setVisible(!state.isLoading)
        binding.description.setVisible(!state.isLoading)
        // The founder row stays hidden after loading when the founder name is null or empty.
        binding.founderName.setVisible(
            !state.isLoading && !state.fullEvneBex?.evneBex?.founderName.isNullOrEmpty()
        )

        val url = state.fullEvneBex?.evneBex?.photoUrl
        if (url != null) {
            binding.clubPhoto.loadImage(url, null)
        } else {
            // Clearing the drawable keeps an earlier photo from staying on screen when the URL is
            // null.
            binding.clubPhoto.setImageDrawable(null)
        }
        binding.clubPhoto.setColoredSchemeFor(state.colorScheme)
        val name = state.fullEvneBex?.evneBex?.name
        binding.clubPhoto.name = name

        binding.houseName.text = name
        // A missing item counts as zero, so the plural form for zero is chosen and formatted with
        // 0.
        val memberCount = state.fullEvneBex?.evneBex?.memberCount.orZero()
        binding.houseMemberCount.text = requireContext().resources.getQuantityString(
            R.plurals.num_members, memberCount,
            memberCount
        )
        binding.description.text = state.fullEvneBex?.evneBex?.description
        binding.founderName.text = state.fullEvneBex?.evneBex?.founderName
    }
}
