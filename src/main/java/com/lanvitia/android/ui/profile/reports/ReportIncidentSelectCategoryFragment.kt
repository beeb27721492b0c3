package com.lanvitia.android.ui.profile.reports

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import app.onboarding.NavigateToDirections
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentReportIncidentSelectCategoryBinding
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reportreason.reportReason
import reportreason.reportReasonLoading
import viewbinding.FragmentViewBindingProperty

/** What is wrong: the first step of a report, the incident categories of its target. */
@AndroidEntryPoint
class ReportIncidentSelectCategoryFragment : Hilt_ReportIncidentSelectCategoryFragment(R.layout.fragment_report_incident_select_category) {
    val binding by FragmentViewBindingProperty(FragmentReportIncidentSelectCategoryBinding::class.java, this)
    val viewModel: ReportIncidentSelectCategoryViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { closeReportFlow() }
        viewModel.events.onEach {
            if (it is NavigateToDirections) NavigationUtils.navigate(this, it.directions)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = withState(viewModel) { state ->
        val user = state.incidentReportDetails.user
        binding.avatarView.setUser(user)
        binding.nameText.text = user?.name
        binding.reportReasonsList.withModels {
            if (state.categories is Loading) reportReasonLoading { id("loading") }
            state.categories()?.forEach { category ->
                reportReason {
                    id(category.id)
                    label(category.name)
                    clickListener { _ -> viewModel.selectCategory(category) }
                }
            }
        }
    }

    /** Leaves the report: its sheet closes, or the steps and report screen opened from the full profile. */
    fun closeReportFlow() {
        generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<DialogFragment>().firstOrNull()?.dismiss()
            ?: findNavController().popBackStack(R.id.reportProfileFragment, true) // or, from the full profile, its report screen
    }
}
