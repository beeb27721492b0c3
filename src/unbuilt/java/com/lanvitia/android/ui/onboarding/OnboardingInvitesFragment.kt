/*
 * Onboarding screen where the user searches contacts or typed phone numbers, sends invites, then
 * continues to follow suggestions. invalidate reads InvitesViewModel state to toggle the loading
 * view, rebuild the list and pick the button label. onViewCreated sends deferred deep link results
 * to a banner or to setApplicationId, and search text into SearchUserAction. It also wires the
 * continue button to navigation and defines the list builder that every requestModelBuild reruns
 * against current state. Row clicks send invite actions back to the view model.
 */
package com.lanvitia.android.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.R
import com.lanvitia.android.core.actions.SearchUserAction
import com.lanvitia.android.core.effects.DeferredDeepLink
import com.lanvitia.android.core.ui.Banner
import banners.showBanner
import com.lanvitia.android.databinding.FragmentOnboardingInvitesBinding
import com.lanvitia.android.extensions.analytics
import com.lanvitia.android.extensions.attachRecyclerView
import com.lanvitia.android.extensions.isVisible
import com.lanvitia.android.extensions.navWithRoot
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.android.extensions.setApplicationId
import com.lanvitia.android.extensions.textChanges
import viewbinding.FragmentViewBindingProperty
import com.lanvitia.android.ui.invites.DeferredDeepLinkSuccess
import com.lanvitia.android.ui.invites.InvitePhoneNumber
import com.lanvitia.android.ui.invites.InviteSuggestedContact
import com.lanvitia.android.ui.invites.InvitesViewModel
import com.lanvitia.android.ui.invites.views.ExploreInvitesMatchedRowModel_
import com.lanvitia.android.ui.onboarding.views.ExploreInvitesRowModel_
import com.lanvitia.android.util.PhoneNumberHelper
import com.lanvitia.android.util.formatNumber
import dagger.hilt.android.AndroidEntryPoint
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class OnboardingInvitesFragment :
  BaseFragment(R.layout.fragment_onboarding_invites) {

  private val binding: FragmentOnboardingInvitesBinding by FragmentViewBindingProperty(
    FragmentOnboardingInvitesBinding::class.java,
    this
  )
  /**
   * Scoped to this fragment, so the state survives configuration changes but not leaving the
   * screen.
   */
  private val viewModel: InvitesViewModel by fragmentViewModel()

  /**
   * Runs on each state change, so everything here must be derived from state alone.
   */
  override fun invalidate() {
    withState(viewModel) { state ->
      binding.loading.isVisible = state.requestInFlight
      // Reruns the safeWithModels builder below so the rows match the new state.
      binding.invitesList.requestModelBuild()

      // Shows the next label once contacts are being invited, otherwise offers skipping.
      val ctaText = if (state.inviteContacts) {
        R.string.next_button
      } else R.string.skip_for_now

      binding.continueButton.text = getString(ctaText)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    analytics.log("Onboarding-Invites-Start")

    // Launched in the view lifecycle scope, so collection stops when the view is destroyed.
    viewModel.deferredDeepLinkFlow.onEach { deferredDeepLink ->
      when (deferredDeepLink) {
        is DeferredDeepLink.Error -> showBanner {
          // A null error message falls back to the generic retry text.
          this.binding.message.text = deferredDeepLink.error ?: getString(R.string.common_error_try_again)
          setStyle(Banner.Style.Negative)
        }
        is DeferredDeepLinkSuccess -> setApplicationId(requireContext(), deferredDeepLink.applicationId)
      }
    }.launchIn(viewLifecycleOwner.lifecycleScope)

    binding.continueButton.setOnClickListener {
      // State is read at click time, so skipped is true exactly when inviteContacts is false then.
      withState(viewModel) { state ->
        analytics.log("Onboarding-Invites-Done", mapOf("skipped" to !state.inviteContacts))

        navWithRoot(ActionOnlyNavDirections(R.id.action_onboardingInvitesFragment_to_followSuggestionsFragment))
      }
    }

    // Every text change becomes a SearchUserAction; the resulting state drives the builder below.
    binding.search.textChanges()
      .onEach {
        viewModel.set(SearchUserAction(it))
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)

    binding.invitesList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    // Rows are built in a fixed order: typed-number rows first, then contact rows.
    binding.invitesList.safeWithModels {
      attachRecyclerView(binding.invitesList)
      withState(viewModel) { state ->
        if (state.matchedNumbers.isNotBlank()) {
          // Offer the typed phone numbers when the search text is a number without matching contacts
          if (PhoneNumberHelper.isPhoneNumber(requireContext(), state.matchedNumbers) &&
            state.matchedContacts.isEmpty()
          ) {
            // For example, a typed number with no matching contact yields one row per parsed
            // number, shown in international format; tapping it invites that number.
            PhoneNumberHelper.findNumbers(
              requireContext(),
              state.matchedNumbers
            ).forEach { number ->
              add(
                ExploreInvitesMatchedRowModel_().apply {
                  // The number's string is the row id, so each parsed number gets its own stable
                  // row.
                  id(number.toString())
                  number(
                    requireContext().formatNumber(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                  )
                  actionClick { viewModel.set(InvitePhoneNumber(number)) }
                }
              )
            }
          }
        }

        // While a request is in flight, no contact rows are added; only typed-number rows can
        // appear.
        if (state.requestInFlight.not()) {
          // Empty search shows inviteLinks; any text, even whitespace-only, lists matchedContacts,
          // though whitespace skips the number rows.
          when (state.matchedNumbers.isEmpty()) {
            true -> state.inviteLinks.forEach { suggestion ->
              add(
                ExploreInvitesRowModel_().apply {
                  // Rows are keyed by phone number, so identity across rebuilds follows the
                  // contact's number.
                  id(suggestion.phoneNumber)
                  invite(suggestion)
                  actionClick { viewModel.set(InviteSuggestedContact(suggestion)) }
                }
              )
            }
            false -> state.matchedContacts.forEach { suggestion ->
              add(
                ExploreInvitesRowModel_().apply {
                  id(suggestion.phoneNumber)
                  invite(suggestion)
                  actionClick { viewModel.set(InviteSuggestedContact(suggestion)) }
                }
              )
            }
          }
        }
      }
    }
  }
}
