package com.lanvitia.android.ui.onboarding

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentFollowSuggestionsBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.withModels
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import onboarding.AdvanceToNext
import onboarding.FollowSuggestionsAction
import suggestion.FollowSuggestion_
import viewbinding.viewBinding

/** Onboarding's people step: suggested people to follow, all picked at first; Continue follows the picked. */
@AndroidEntryPoint
class FollowSuggestionsFragment : Hilt_FollowSuggestionsFragment(R.layout.fragment_follow_suggestions) {

    private val binding: FragmentFollowSuggestionsBinding by viewBinding()

    val viewModel: FollowSuggestionsViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        followOnboardingEvents(viewModel.events)
        binding.title.setText(R.string.onboarding_follow_title)
        binding.continueButton.setText(R.string.onboarding_follow_continue)
        binding.continueButton.setOnClickListener { viewModel.dispatch(AdvanceToNext()) }
        binding.suggestionToggle.setOnClickListener { viewModel.dispatch(FollowSuggestionsAction) }
        binding.followSuggestions.withModels(this) {
            withState(viewModel) { state ->
                state.users.orEmpty().forEach { user ->
                    val selected = user.id in state.selected
                    FollowSuggestion_()
                        // The pick is part of the id, so a row is bound again when it changes.
                        .id(user.id.toString(), selected.toString())
                        .fullName(user.name)
                        .username(user.username)
                        .photoUrl(user.photoUrl)
                        .actionClickListener(View.OnClickListener { viewModel.dispatch(FollowSuggestionsViewModel.ToggleUser(user.id)) })
                        .onBind { _, holder, _ ->
                            holder.binding.follow.setText(if (selected) R.string.following else R.string.follow)
                            holder.binding.follow.isSelected = selected
                            holder.binding.remove.setVisible(false)
                        }
                        .addTo(this)
                }
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.setVisible(state.loading)
        binding.suggestionToggle.setText(if (state.allSelected) R.string.select_individually else R.string.use_suggestions)
        binding.followSuggestions.requestModelBuild()
    }
}
