package com.lanvitia.android.ui.profile.reports

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.report.incident.ActionReportIncidentAddDetailsFragmentToReportIncidentThanksFragment
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentReportIncidentAddDetailsBinding
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.Close
import reportdetails.DescriptionChanged
import reportdetails.ImageSelected
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/** The last step of a report: what happened, in the reporter's words; submitting sends it. */
@AndroidEntryPoint
class ReportIncidentAddDetailsFragment : Hilt_ReportIncidentAddDetailsFragment(R.layout.fragment_report_incident_add_details) {
    val binding by FragmentViewBindingProperty(FragmentReportIncidentAddDetailsBinding::class.java, this)
    val viewModel: ReportIncidentAddDetailsViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener { NavigationUtils.navigateUp(this) }
        binding.submitText.setOnClickListener {
            viewModel.processAction(DescriptionChanged(binding.addDetailsInput.text.toString()))
            withState(viewModel) { viewModel.processAction(ImageSelected(it.details.reportImageUri)) }
        }
        viewModel.events.onEach {
            when (it) {
                Close -> withState(viewModel) { state ->
                    NavigationUtils.navigate(this, ActionReportIncidentAddDetailsFragmentToReportIncidentThanksFragment(
                        ReportIncidentThanksArgs(state.details.reportTarget, state.details.reportedChannelId)))
                }
                is ErrorMessage -> showNegativeBanner { message(it.message) }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.avatarView.setUser(state.details.user)
        binding.nameText.text = state.details.user?.name
        binding.reportingReasonText.text = state.details.categoryName
    }
}
